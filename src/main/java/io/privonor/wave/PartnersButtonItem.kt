package io.privonor.wave

import android.widget.Button
import androidx.viewbinding.ViewBinding

/** The ad preferences list's last row: a button that opens the partners dialog. */
internal class PartnersButtonItem(private val text: String) : BaseAdapterItem({ view -> ViewBinding { view } }) {

    override fun getLayoutId(): Int = R.layout.item_partners

    override fun bindViewBinding(viewBinding: ViewBinding, position: Int, payloads: List<Any>) {
        (viewBinding.root as Button).apply {
            setText(this@PartnersButtonItem.text)
            setOnClickListener {
                currentAdapter()?.onEvent(AdEvent.Navigate(AdsAction.ViewAction.PartnersView))
            }
        }
    }

    override fun getData(): Any = text

    override fun isSameItem(other: AdapterItem): Boolean = getLayoutId() == other.getLayoutId()

    override fun hasSameContents(other: AdapterItem): Boolean = text == (other as? PartnersButtonItem)?.text
}
