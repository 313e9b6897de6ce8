/*
 * Shows one additional ad partner as a list row and turns taps into adapter events. Binding fills
 * the title, privacy button text and switch from the partner, then attaches listeners that forward
 * to the companion's handlers. The switch sends an EnabledToggle event with its checked state, and
 * the privacy button sends a Navigate event for the partner's pp URL. The title and the arrow only
 * expand or collapse the privacy button in place. When there is no current adapter, events are
 * dropped.
 */
package io.privonor.wave

import android.view.View
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding

class AdditionalVendorPartnerItem(
    private val additionalAdPartner: AdditionalAdPartner
) : BaseAdapterItem(PartnerBindingFactory) {

    companion object {

        private fun onPartnerCheckedChanged(
            item: AdditionalVendorPartnerItem,
            binding: ItemAdditionalVendorPartnerBinding,
            view: View
        ) {
            // Reads isChecked inside the click listener, after the switch has already toggled, so
            // the event carries the new state.
            item.currentAdapter()?.onEvent(
                AdEvent.PartnerEvent.EnabledToggle(item.additionalAdPartner, binding.itemSwitch.isChecked)
            )
        }


        private fun onArrowClick(
            item: AdditionalVendorPartnerItem,
            binding: ItemAdditionalVendorPartnerBinding,
            view: View
        ) = item.togglePrivacyPolicy(binding)

        private fun onPrivacyTextClick(
            item: AdditionalVendorPartnerItem,
            binding: ItemAdditionalVendorPartnerBinding,
            view: View
        ) = item.togglePrivacyPolicy(binding)


        private fun onPrivacyPolicyClick(
            item: AdditionalVendorPartnerItem,
            v: View
        ) = item.currentAdapter()?.onEvent(
            AdEvent.Navigate(
                AdsAction.ContentAction.LaunchUrl(
                    item.additionalAdPartner.pp
                )
            )
        )
    }

    /**
     * Compares only layout ids, so any two rows of this layout count as the same item, and a
     * changed partner shows up through hasSameContents.
     */
    override fun isSameItem(other: AdapterItem): Boolean {
        return getLayoutId() == other.getLayoutId()
    }

    override fun hasSameContents(other: AdapterItem): Boolean {
        return additionalAdPartner == (other as? AdditionalVendorPartnerItem)?.additionalAdPartner
    }

    override fun bindViewBinding(binding: ViewBinding, position: Int, payloads: List<Any>) {
        (binding as ItemAdditionalVendorPartnerBinding).apply {
            itemTitle.setText(additionalAdPartner.additionalName)
            partnerPrivacyPolicyButton.setText(additionalAdPartner.privacyPolicyButtonText)
            itemSwitch.isChecked = additionalAdPartner.additionalSwitchEnabled
        }
        // Listeners are set on every bind so that they capture this item, not one that a recycled
        // view held before.
        this.bindClickListeners(binding)
    }

    private fun bindClickListeners(binding: ItemAdditionalVendorPartnerBinding) {
        binding.itemTitle.setOnClickListener { v -> onPrivacyTextClick(this@AdditionalVendorPartnerItem, binding, v ) }
        binding.expandIndicator.setOnClickListener { v -> onArrowClick(this@AdditionalVendorPartnerItem, binding, v ) }
        binding.partnerPrivacyPolicyButton.setOnClickListener { v -> onPrivacyPolicyClick(this@AdditionalVendorPartnerItem, v ) }
        binding.itemSwitch.setOnClickListener { v -> onPartnerCheckedChanged(
            this@AdditionalVendorPartnerItem, binding, v
        ) }
    }

    override fun getLayoutId(): Int = R.layout.item_additional_vendor_partner

    override fun getData(): Any = additionalAdPartner

    private fun togglePrivacyPolicy(binding: ItemAdditionalVendorPartnerBinding) = with(binding) {
        val isPrivacyVisible = partnerPrivacyPolicyButton.isVisible
        if (isPrivacyVisible) {
            partnerPrivacyPolicyButton.hide()
            expandIndicator.setImageResource(R.drawable.privonor_arrow_right)
        }
        // Tests the value captured before the first branch, so only one branch runs; re-reading
        // isVisible here would reopen a button that was just hidden.
        if (!isPrivacyVisible) {
            partnerPrivacyPolicyButton.show()
            expandIndicator.setImageResource(R.drawable.privonor_arrow_down)
        }
    }

}
