/*
 * Shows an AdHeaderPref as a title, subtitle and toggle row, and reports each toggle click to the
 * adapter as a ToggleEvent.
 */
package io.privonor.wave

internal class AdPrefEnableAllItem(
    private val prefHeader: AdHeaderPref,
) :
    BaseAdapterItem(ItemAdPrefEnableAllBinding::bind) {

    override fun isSameItem(other: AdapterItem): Boolean {
        // Identity depends only on the layout id, so any two rows of this type are treated as the
        // same item, and hasSameContents decides whether to rebind.
        return getLayoutId() == other.getLayoutId()
    }

    override fun getLayoutId(): Int {
        return R.layout.item_ad_pref_enable_all
    }

    override fun hasSameContents(other: AdapterItem): Boolean {
        return prefHeader == (other as? AdPrefEnableAllItem)?.prefHeader
    }

    override fun bindViewBinding(viewBinding: androidx.viewbinding.ViewBinding, position: Int, payloads: List<Any>) = with(viewBinding as ItemAdPrefEnableAllBinding) {
        tvTitle.text = prefHeader.switchTitle
        tvSubtitle.text = prefHeader.description
        toggle.isChecked = prefHeader.isAllEnabled
        toggle.setOnClickListener { this@AdPrefEnableAllItem.onToggleClicked(this) }
    }
    private fun onToggleClicked(viewBinding: ItemAdPrefEnableAllBinding) {
        // The event carries the toggle's checked state when the click is handled; if
        // currentAdapter() returns null, the click is dropped.
        currentAdapter()?.onEvent(AdEvent.ToggleEvent(viewBinding.toggle.isChecked))
    }

    override fun getData(): Any = prefHeader
}
