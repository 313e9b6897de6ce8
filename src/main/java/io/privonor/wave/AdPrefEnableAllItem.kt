package io.privonor.wave

internal class AdPrefEnableAllItem(
    private val prefHeader: AdHeaderPref,
) :
    BaseAdapterItem<ItemAdPrefEnableAllBinding>(ItemAdPrefEnableAllBinding::bind) {

    override fun isSameItem(other: AdapterItem<*>): Boolean {
        return layoutId == other.layoutId
    }

    override fun getLayoutId(): Int {
        return R.layout.item_ad_pref_enable_all
    }

    override fun hasSameContents(other: AdapterItem<*>): Boolean {
        return prefHeader == (other as? AdPrefEnableAllItem)?.prefHeader
    }

    override fun ItemAdPrefEnableAllBinding.bindViewBinding(position: Int, payload: List<Any>) {
        tvTitle.text = prefHeader.switchTitle
        tvSubtitle.text = prefHeader.description
        toggle.isChecked = prefHeader.isAllEnabled
        toggle.setOnClickListener { this@AdPrefEnableAllItem.onToggleClicked(this) }
    }
    private fun onToggleClicked(viewBinding: ItemAdPrefEnableAllBinding) {
        adapter?.onEvent(AdEvent.ToggleEvent(viewBinding.toggle.isChecked))
    }

    override fun getData(): Any = prefHeader
}
