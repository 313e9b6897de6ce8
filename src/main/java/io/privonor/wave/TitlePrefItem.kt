/*
 * Shows one preference-section title, in upper case, as a list adapter item. Any two title items
 * count as the same item because identity compares only layout ids, while their contents match
 * only when the title strings are equal.
 */
package io.privonor.wave

import androidx.viewbinding.ViewBinding

internal class TitlePrefItem(private val title: String) : BaseAdapterItem(bindingFactory = { view -> ItemAdPrefTitleBinding.bind(view) }) {

    override fun getLayoutId(): Int = R.layout.item_ad_pref_title

    override fun bindViewBinding(binding: ViewBinding, position: Int, payloads: List<Any>) {
        (binding as ItemAdPrefTitleBinding).title.text = title.uppercase()
    }

    override fun getData(): Any = title

    override fun isSameItem(other: AdapterItem): Boolean = getLayoutId() == other.getLayoutId()

    override fun hasSameContents(other: AdapterItem): Boolean = title == (other as? TitlePrefItem)?.title
}
