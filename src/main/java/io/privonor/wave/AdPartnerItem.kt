/*
 * Shows one ad partner as a collapsible row in a consent list. Each bind writes the name and
 * switch, hides every optional section and collapses the row. The purpose, feature and
 * legitimate-interest texts are filled only when the name or the arrow expands the row. Whether
 * the row is expanded is read back from the container's visibility rather than stored. Clicks go
 * to companion handlers, which wrap the partner and the current view state in AdEvent objects and
 * pass them to currentAdapter().
 */
package io.privonor.wave

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding

@Suppress("FunctionName")
class AdPartnerItem(private val adPartner: AdPrefPartner) :
    BaseAdapterItem(bindingFactory = { ConsentItemBinding.bind(it) }) {

    override fun bindViewBinding(binding: ViewBinding, position: Int, payloads: List<Any>) {
        // bind click listeners
        val binding = (binding as ConsentItemBinding)

        // This only logs when the two flags differ; the switch below always shows
        // partnerSwitchEnabled, not isEnabled.
        if (adPartner.partnerSwitchEnabled != adPartner.isEnabled) {
            WaveLogger.logInfo("AdPartnerItem#bind: Not Equal")
        }

        with(binding) {
            partnerName.text = adPartner.partnerName
            partnerSwitch.isChecked = adPartner.partnerSwitchEnabled

            // Every optional section and the arrow are reset before collapsing, so nothing shown
            // by an earlier expand on the same binding stays visible.
            hideOptionalSections(this)

            collapsibleContainer.hide()
            // Listeners are set again on each bind so that their lambdas capture this item and
            // this binding.
            bindClickListeners(binding)
        }
    }

    private fun hideOptionalSections(binding: ConsentItemBinding) {
        binding.consentBasedPurposesTitle.isVisible = false
        binding.consentBasedPurposesDesc.isVisible = false
        binding.consentSpecialPurposesTitle.isVisible = false
        binding.consentSpecialPurposesDesc.isVisible = false
        binding.consentFeaturesTitle.isVisible = false
        binding.consentFeaturesDesc.isVisible = false
        binding.consentSpecialFeaturesTitle.isVisible = false
        binding.consentSpecialFeaturesDesc.isVisible = false

        binding.dataCategoryTextButton.isVisible = false
        binding.partnerPrivacyPolicyButton.isVisible = false

        binding.collapseArrow.setImageResource(ResourceIds.drawable.privonor_arrow_right)
    }

    private fun bindClickListeners(binding: ConsentItemBinding) {
        // partner title toggles collapsedExpand view
        binding.partnerName.setOnClickListener { onCollapseToggleClick(this, binding, it) }

        binding.collapseArrow.setOnClickListener { onCollapseClick(this, binding, it) }

        binding.partnerSwitch.setOnClickListener { onConsentToggled(this, binding, it) }

        binding.consentLegitimateCheckbox.setOnClickListener {
            onConsentCheckChanged(binding, this, it)
        }

        // The explanation button opens vendorUrl, the privacy-policy button opens privacyUrl, and
        // the data-category button sends DataCategory with the whole partner. The two URL handlers
        // send nothing when their URL is null.
        binding.legitimateExplanationButton.setOnClickListener { onPartnerPolicyClick(this, it) }

        binding.partnerPrivacyPolicyButton.setOnClickListener { onLegitimateLinkClick(this, it) }

        binding.dataCategoryTextButton.setOnClickListener { onPrivacyPolicyClick(this, it) }
    }

    // The container's visibility serves as the expanded state and is read once. The second check
    // therefore sees the old value, and exactly one branch runs per click.
    private fun toggleCollapsed(binding: ConsentItemBinding) {
        val expanded = binding.collapsibleContainer.isVisible
        if (expanded) {
            binding.collapsibleContainer.hide()
            binding.collapseArrow.setImageResource(ResourceIds.drawable.privonor_arrow_right)
        }

        if (!expanded) {
            // Texts are bound on every expand rather than at bind time, so the adPartner fields
            // are read each time the row opens.
            bindPurposeTexts(binding)

            binding.collapsibleContainer.show()
            binding.collapseArrow.setImageResource(ResourceIds.drawable.privonor_arrow_down)
        }
    }

    private fun bindPurposeTexts(binding: ConsentItemBinding) {

        // Each title/description pair is shown only when its description is non-null; otherwise it
        // keeps the hidden state set by hideOptionalSections. Descriptions are trimmed, but titles
        // are not.
        adPartner.purposeDesc?.let {
            binding.consentBasedPurposesTitle.setTextIfPresent(adPartner.purposeTitle)
            binding.consentBasedPurposesDesc.setTextIfPresent(it.trim())
        }

        // specialPurposeDesc is Optional
        adPartner.specialPurposeDesc?.let {
            binding.consentSpecialPurposesTitle.setTextIfPresent(adPartner.specialPurposeTitle)
            binding.consentSpecialPurposesDesc.setTextIfPresent(it.trim())
        }

        // featureDesc is Optional
        adPartner.featureDesc?.let {
            binding.consentFeaturesTitle.setTextIfPresent(adPartner.featureTitle)
            binding.consentFeaturesDesc.setTextIfPresent(it.trim())
        }

        // specialFeatureDesc is Optional
        adPartner.specialFeatureDesc?.let {
            binding.consentSpecialFeaturesTitle.setTextIfPresent(adPartner.specialFeatureTitle)
            binding.consentSpecialFeaturesDesc.setTextIfPresent(it.trim())
        }

        // These two buttons become visible on every expand, because setTextIfPresent shows its
        // view even when the text is null.
        binding.dataCategoryTextButton.setTextIfPresent(adPartner.dataCategoryText)
        binding.partnerPrivacyPolicyButton.setTextIfPresent(adPartner.privacyPolicyButtonText)

        bindLegitimateInterest(binding)
    }

    // When legInt is present, the whole block is shown and the checkbox mirrors legIntEnabled.
    // When legInt is null, the block is hidden and the checkbox is not touched.
    private fun bindLegitimateInterest(binding: ConsentItemBinding) {
        adPartner.legInt?.let {
            binding.legitimateInterestContainer.show()
            binding.consentLegitimateTitle.show()
            binding.legitimateListDesc.show()
            binding.legitimateExplanationButton.show()
            binding.consentLegitimateDesc.show()
            binding.consentLegitimateCheckbox.isChecked = it.legIntEnabled
            binding.consentLegitimateTitle.text = it.consentLegTitle
            binding.consentLegitimateDesc.text = it.consentLegDesc.trim()
            binding.legitimateListTitle.text = it.legIntTitle
            binding.legitimateExplanationButton.text = it.legExplanationText
            binding.legitimateListDesc.text = it.legIntListDesc.trim()
        } ?: run {
            binding.legitimateInterestContainer.hide()
            binding.consentLegitimateTitle.hide()
            binding.legitimateListDesc.hide()
            binding.legitimateExplanationButton.hide()
            binding.consentLegitimateDesc.hide()
        }
    }

    override fun getLayoutId(): Int = ResourceIds.layout.item_partner_detail

    // Items match when they have the same partner id, the same switch flag and the same
    // legitimate-interest flag. A null legInt counts as disabled, so legInt null and legIntEnabled
    // false compare equal. Any other item type gives false.
    override fun isSameItem(other: AdapterItem): Boolean {
        return (other as? AdPartnerItem)?.let {
            adPartner.partnerId == it.adPartner.partnerId &&
                    adPartner.partnerSwitchEnabled == it.adPartner.partnerSwitchEnabled &&
                    (adPartner.legInt?.legIntEnabled == true) == (it.adPartner.legInt?.legIntEnabled == true)
        } ?: false
    }

    override fun getData(): Any = adPartner

    // Only layout ids are compared, so this is true against any item that uses this layout;
    // partner fields enter the comparison only through isSameItem.
    override fun hasSameContents(other: AdapterItem): Boolean = getLayoutId() == other.getLayoutId()

    // Sets the text and then shows the view in every case, including when the text is null.
    private fun TextView.setTextIfPresent(text: String?) {
        setText(text)
        isVisible = true
    }

    // The handlers take the item explicitly. Each one reaches the adapter through
    // item.currentAdapter() and sends nothing when that returns null.
    companion object {
        private fun onPartnerPolicyClick(item: AdPartnerItem, view: View) {
            item.adPartner.vendorUrl?.let {
                item.currentAdapter()?.onEvent(AdEvent.Navigate(AdsAction.ContentAction.LaunchUrl(it)))
            }
        }

        private fun onLegitimateLinkClick(item: AdPartnerItem, view: View) {
            item.adPartner.privacyUrl?.let {
                item.currentAdapter()?.onEvent(AdEvent.Navigate(AdsAction.ContentAction.LaunchUrl(it)))
            }
        }

        private fun onPrivacyPolicyClick(item: AdPartnerItem, view: View) {
            item.currentAdapter()?.onEvent(AdEvent.Navigate(AdsAction.ContentAction.DataCategory(item.adPartner)))
        }

        private fun onCollapseToggleClick(
            item: AdPartnerItem,
            binding: ConsentItemBinding,
            view: View
        ) {
            item.toggleCollapsed(binding)
        }

        private fun onCollapseClick(
            item: AdPartnerItem,
            binding: ConsentItemBinding,
            view: View
        ) {
            item.toggleCollapsed(binding)
        }

        private fun onConsentToggled(
            item: AdPartnerItem,
            binding: ConsentItemBinding,
            view: View
        ) {
            // isChecked is read after the click, when the switch has already toggled, and is
            // reported with the partner as an EnabledToggle.
            item.currentAdapter()?.onEvent(
                AdEvent.PartnerEvent.EnabledToggle(
                    item.adPartner,
                    binding.partnerSwitch.isChecked
                )
            )
        }

        private fun onConsentCheckChanged(
            binding: ConsentItemBinding,
            item: AdPartnerItem,
            view: View
        ) {
            // The checkbox has already toggled when the click listener runs, so this value is the
            // new consent state.
            val isChecked = binding.consentLegitimateCheckbox.isChecked
            item.currentAdapter()?.onEvent(AdEvent.PartnerEvent.ConsentToggle(item.adPartner, isChecked))
        }
    }
}
