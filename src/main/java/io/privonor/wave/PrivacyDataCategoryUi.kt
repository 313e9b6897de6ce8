package io.privonor.wave

import androidx.viewbinding.ViewBinding
import io.privonor.wave.tcf.ui.datacategory.DataCategory

/** One row of the data categories dialog: the category's title and description. */
internal class PrivacyDataCategoryUi(private val category: DataCategory) : BaseAdapterItem(DataCategoryBinding::bind) {

    override fun getLayoutId(): Int = R.layout.item_data_category

    override fun bindViewBinding(viewBinding: ViewBinding, position: Int, payloads: List<Any>) {
        val binding = viewBinding as DataCategoryBinding
        binding.title.text = category.title
        binding.description.text = category.description
    }

    override fun getData(): Any = category

    override fun isSameItem(other: AdapterItem): Boolean = category == (other as? PrivacyDataCategoryUi)?.category

    override fun hasSameContents(other: AdapterItem): Boolean = isSameItem(other)
}
