package io.privonor.wave

import androidx.viewbinding.ViewBinding

internal class TitlePrefItem(private val title: String) : BaseAdapterItem(bindingFactory = { view -> ItemAdPrefTitleBinding.bind(view) }) {

    override val layoutRes: Int
        get() = R.layout.item_ad_pref_title

    override fun bindTitle(binding: ViewBinding, position: Int, payload: List<Any?>) {
        (binding as ItemAdPrefTitleBinding).title.text = title.uppercase()
    }

    override val payload: Any
        get() = title

    override fun isSameItem(other: AdapterItem): Boolean = layoutRes == other.layoutRes

    override fun hasSameContent(other: AdapterItem): Boolean = title == (other as? TitlePrefItem)?.title
}
