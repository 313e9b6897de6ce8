/*
 * Recycler item for the partner list's enable-all header. It binds the header's texts and switch
 * state, and it reports switch taps to the current adapter as a toggle event.
 */
package io.privonor.wave

import android.view.View
import androidx.viewbinding.ViewBinding

internal class EnableAllPartnerItem(private val headerPartner: AdHeaderPartner) : BaseAdapterItem(ItemAdPartnerEnableAllBinding::bind) {
    override fun getData(): AdHeaderPartner = headerPartner

    override fun hasSameContents(item: AdapterItem): Boolean {
        return headerPartner == (item as? EnableAllPartnerItem)?.headerPartner
    }

    /**
     * Matches any item with the same layout, so diffing treats them as one slot and relies on
     * hasSameContents to detect changed header data.
     */
    override fun isSameItem(item: AdapterItem): Boolean {
        return getLayoutId() == item.getLayoutId()
    }

    override fun getLayoutId(): Int = R.layout.item_ad_partner_enable_all

    override fun bindViewBinding(viewBinding: ViewBinding, position: Int, payloads: List<Any>) {
        val binding = viewBinding as ItemAdPartnerEnableAllBinding
        binding.enableAllSwitch.isChecked = headerPartner.isAllEnabled

        binding.switchTitle.setText(headerPartner.switchTitle)
        binding.description.setText(headerPartner.description)
        binding.partnerHeaderText.setText(headerPartner.partnerHeaderText)

        binding.enableAllSwitch.setOnClickListener { onEnableAllClicked(binding, it) }
    }

    /**
     * Reads isChecked after the tap has already flipped the switch. If there is no current
     * adapter, the tap is dropped.
     */
    private fun onEnableAllClicked(binding: ItemAdPartnerEnableAllBinding, view: View) {
        currentAdapter()?.onEvent(AdEvent.ToggleEvent(binding.enableAllSwitch.isChecked))
    }
}
