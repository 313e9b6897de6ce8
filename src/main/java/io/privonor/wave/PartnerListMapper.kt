/*
 * Turns the consent model held by the loader into partner list items for the consent screen, and
 * writes the user's choices back into it. The model and language are read from the loader on every
 * access and never cached, so each call sees the loader's current state. The build methods look up
 * each vendor's numeric ids in the global vendor list maps and join the names they find into
 * bullet text; ids with no matching entry are dropped. applySelections and setPartnerConsent then
 * change the enabled and legitimate-interest flags on those same vendor objects in place.
 */
package io.privonor.wave

import io.privonor.wave.tcf.AdditionalVendor
import io.privonor.wave.tcf.GVLDetailModel
import io.privonor.wave.tcf.TCFModel
import io.privonor.wave.tcf.Vendor
import io.privonor.wave.tcf.VendorURL
import io.privonor.wave.tcf.ui.datacategory.DataCategory

class PartnerListMapper(private val tcfLoader: ConsentLoader) {
    /**
     * Orders vendors by lowercased name, so "adco" and "AdCo" compare equal; sortedWith is stable,
     * so such ties keep their incoming order.
     */
    class VendorNameComparator : Comparator<Pair<String, Vendor>> {
        override fun compare(o1: Pair<String, Vendor>, o2: Pair<String, Vendor>): Int {
            return o1.second.name.lowercase().compareTo(o2.second.name.lowercase())
        }

    }

    /**
     * Feeds featureDesc: maps the vendor's feature ids to names from the list's features map. Null
     * if the list, the vendor's ids or every name is missing.
     */
    private fun buildPurposesText(vendor: Vendor): String? {
        val vendorList = model?.tcfConfig?.gvl ?: return null
        val features = vendor.features ?: return null
        val purposes = features.map {
            // Ids arrive as Number, so 1.0 is converted to the key "1" before the lookup.
            val purpose = vendorList.features?.get(it.toInt().toString())
            purpose?.name
        }.filterNotNull()
        
        if (purposes.isEmpty()) return null
        
        // For names ["A", "B"] this yields "\n • A\n • B\n\n"; every builder here uses the same
        // bullet layout.
        return purposes.joinToString(prefix = "\n • ", separator = "\n • ", postfix = "\n\n")
    }

    /**
     * Feeds the legInt block: maps the vendor's legIntPurposes ids through the list's purposes
     * map. A null result makes buildVendorItems leave legInt out.
     */
    private fun buildSpecialPurposesText(vendor: Vendor): String? {
        val vendorList = model?.tcfConfig?.gvl ?: return null
        val legIntPurposes = vendor.legIntPurposes ?: return null
        val purposes = legIntPurposes.map {
            val purpose = vendorList.purposes?.get(it.toInt().toString())
            purpose?.name
        }.filterNotNull()

        if (purposes.isEmpty()) return null

        return purposes.joinToString(prefix = "\n • ", separator = "\n • ", postfix = "\n\n")
    }

    /**
     * Feeds specialFeatureDesc: maps specialFeatures ids through the list's specialFeatures map.
     */
    private fun buildFeaturesText(vendor: Vendor): String? {
        val vendorList = model?.tcfConfig?.gvl ?: return null
        val specialFeatures = vendor.specialFeatures ?: return null

        val purposes = specialFeatures.map {
            val purpose = vendorList.specialFeatures?.get(it.toInt().toString())
            purpose?.name
        }.filterNotNull()

        if (purposes.isEmpty()) return null

        return purposes.joinToString(prefix = "\n • ", separator = "\n • ", postfix = "\n\n")
    }

    /**
     * Prefers the first URL whose langId equals the configured language, otherwise falls back to
     * the last entry; an empty list gives null.
     */
    private fun findPrivacyUrl(vendor: Vendor): VendorURL? {
        val urls = vendor.urls
        if (urls.isEmpty()) return null
        return urls.firstOrNull { it.langId == language } ?: urls.last()
    }

    /**
     * Consent purposes paired with the per-purpose retention map.
     */
    private fun buildConsentPurposesText(
        vendor: Vendor,
        retentionHeader: String
    ): String? =
        buildPurposesText(vendor, vendor.purposes, vendor.dataRetention?.purposes,
            model?.tcfConfig?.gvl?.purposes, retentionHeader)

    /**
     * Special purposes paired with the special-purpose retention map.
     */
    private fun buildLegIntPurposesText(
        vendor: Vendor,
        retentionHeader: String
    ): String? =
        buildPurposesText(vendor, vendor.specialPurposes, vendor.dataRetention?.specialPurposes,
            model?.tcfConfig?.gvl?.specialPurposes, retentionHeader)

    /**
     * Shared builder that can add a retention note to each name. It returns null when there is no
     * vendor list, no ids or no resolvable names.
     */
    private fun buildPurposesText(
        vendor: Vendor,
        purposeNums: List<Number>?,
        purposesDataRetentionMap: Map<String, Int>?,
        purposeMap: Map<String, GVLDetailModel>?,
        retentionHeader: String
    ): String? {
        // Bails out when no vendor list is loaded, even though purposeMap is passed in.
        model?.tcfConfig?.gvl ?: return null
        val purposes = purposeNums?.map {
            var purposeName = purposeMap?.get(it.toInt().toString())?.name
            if (purposeName != null) {
                // Per-purpose retention wins over the vendor's standard retention
                val dataRetention =
                    purposesDataRetentionMap?.get(it.toInt().toString()) ?: vendor.dataRetention?.stdRetention ?:0
                if (dataRetention > 0) {
                    // If retentionHeader were "%d days", "Store info" would become "Store info. 30
                    // days".
                    purposeName = "$purposeName. ${String.format(retentionHeader, dataRetention)}"
                }

            }
            purposeName
        }?.filterNotNull() ?: return null

        if (purposes.isEmpty()) return null

        return purposes.joinToString(prefix = "\n • ", separator = "\n • ", postfix = "\n\n")
    }

    /**
     * Lists the global data categories whose id appears in the vendor's dataDeclaration. An
     * unknown vendor, no categories or a null declaration gives an empty list.
     */
    fun getDataCategories(adPartner: NamedKeyValue): List<DataCategory> {
        val vendorList = model?.tcfConfig?.gvl ?: return emptyList()
        val vendor = vendorList.vendors?.get(adPartner.key) ?: return emptyList()
        val categories = vendorList.dataCategories ?: return emptyList()

        // Keyed by category key, so each category appears at most once.
        val map = mutableMapOf<String, io.privonor.wave.tcf.DataCategory>()
        categories.forEach { entry ->
            vendor.dataDeclaration?.let {
                if (it.contains(entry.value.id)) {
                    map[entry.key] = entry.value
                }
            }
        }
        return map.map { entry ->
            DataCategory(title = entry.value.name, description = entry.value.description)
        }
    }

    /**
     * Merges additional vendors with Google vendors that have no otherPartnerId. Google entries
     * are added second, so one with the same key replaces the additional vendor.
     */
    fun buildAdditionalPartnerItems(enabled: Boolean, tcfString: (Int) ->String): List<AdditionalAdPartner> {
        val vendors =  mutableMapOf<String, AdditionalVendor>().apply {
            putAll(model?.tcfConfig?.additionalVendors?.toMap()?: mapOf())
            putAll(model?.tcfConfig?.googleVendors?.filter { it.value.otherPartnerId == null }?.map {
                it.key to AdditionalVendor(it.value.id, it.value.name, it.value.pp, it.value.enabled, true)
            }?.toMap()?: mapOf())
        }
        return vendors.map {
            AdditionalAdPartner(
                additionalId = it.value.id,
                additionalKey = it.key,
                additionalName = it.value.name,
                privacyPolicyButtonText = tcfString(ResourceIds.string.consent_view_partner_pp_button),
                pp = it.value.pp,
                additionalSwitchEnabled = enabled || it.value.enabled,
                isGoogle = it.value.isGoogle
            )
        }
    }
    /**
     * Produces one AdPrefPartner per vendor list entry in name order, or an empty list when no
     * vendors are loaded.
     */
    fun buildVendorItems(enabled: Boolean, tcfString: (Int) -> String): List<AdPrefPartner> {
        // Fetched once and reused as the retention format string for every vendor.
        val headerRetention = tcfString(ResourceIds.string.consent_data_retention_info)
        val vendorToSort = model?.tcfConfig?.gvl?.vendors?.toList() ?: return emptyList()
        return vendorToSort.sortedWith(VendorNameComparator()).map {
            val vendor = it.second
            val privacyUrl = findPrivacyUrl(vendor)
            val legInt = buildSpecialPurposesText(vendor)
            AdPrefPartner(
                partnerId = vendor.id,
                partnerKey = it.first,
                partnerName = vendor.name,
                partnerSwitchEnabled = enabled || vendor.enabled,
                vendorUrl = privacyUrl?.legIntClaim,
                privacyUrl = privacyUrl?.privacy,
                purposeTitle = tcfString(ResourceIds.string.consent_consent_based_purposes),
                purposeDesc = buildConsentPurposesText(vendor, headerRetention),
                specialPurposeTitle = tcfString(ResourceIds.string.consent_special_purposes_section_header),
                specialPurposeDesc = buildLegIntPurposesText(vendor, headerRetention),
                featureTitle = tcfString(ResourceIds.string.consent_features_section_header),
                featureDesc = buildPurposesText(vendor),
                specialFeatureTitle = tcfString(ResourceIds.string.consent_special_features_section_header),
                specialFeatureDesc = buildFeaturesText(vendor),
                dataCategoryText = tcfString(ResourceIds.string.consent_categories_of_data_button),
                privacyPolicyButtonText = tcfString(ResourceIds.string.consent_view_partner_pp_button),
                legInt = legInt?.let {
                    // Built only when the vendor has at least one named legitimate-interest
                    // purpose; the description is formatted with the vendor name.
                    AdPartnerData(
                        legIntEnabled = vendor.legIntEnabled,
                        legIntListDesc = legInt,
                        consentLegTitle = tcfString(ResourceIds.string.consent_legitimate_interest_section_header),
                        consentLegDesc = String.format(tcfString(ResourceIds.string.consent_legitimate_interest_description), vendor.name),
                        legExplanationText = tcfString(ResourceIds.string.consent_partners_legitimate_interest_explanation),
                        legIntTitle = tcfString(ResourceIds.string.consent_legitimate_interest)
                    )
                }
            )
        }

    }

    /**
     * Copies the list's switch states back onto model vendors. Entries are assumed to be
     * AdPrefPartner for Partner and AdditionalAdPartner for AdditionalPartner, or the casts throw.
     */
    fun applySelections(adPartnerMap: MutableMap<PartnerType, MutableList<NamedKeyValue>>) {
        adPartnerMap.forEach { (t, u) ->
            when(t) {
                PartnerType.Header -> {
                    // Requires a non-empty Header list, since first() throws on an empty one.
                    if (u.first().isEnabled) {
                        tcfLoader.setAllConsent(true)
                        // Consent to everything makes the remaining selections irrelevant
                        return
                    }
                }
                PartnerType.Partner -> {
                    u.forEach { e ->
                        val vendor = model?.tcfConfig?.gvl?.vendors?.get(e.key)
                        if (vendor != null) {
                            vendor.enabled = e.isEnabled
                            // Keeps the vendor's current value when the item carries no legInt
                            // data.
                            vendor.legIntEnabled = (e as AdPrefPartner).legInt?.legIntEnabled ?: vendor.legIntEnabled
                        }
                    }
                }
                PartnerType.AdditionalPartner -> {
                    u.forEach { e ->
                        if ((e as AdditionalAdPartner).isGoogle) {
                            val vendor = model?.tcfConfig?.googleVendors?.get(e.key)
                            if (vendor != null) {
                                vendor.enabled = e.isEnabled
                            }
                        } else {
                            val vendor = model?.tcfConfig?.additionalVendors?.get(e.key)
                            if (vendor != null) {
                                vendor.enabled = e.isEnabled
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Changes only legIntEnabled, not the consent flag; unknown keys do nothing.
     */
    fun setPartnerConsent(partner: NamedKeyValue, enabled: Boolean) {
        val vendor = model?.tcfConfig?.gvl?.vendors?.get(partner.key) ?: return
        vendor.legIntEnabled = enabled
    }

    /**
     * Reads the loader's model on every access, so writes go to whatever model it currently holds.
     */
    private val model: TCFModel?
        get() = tcfLoader.tcfModel

    /**
     * Matched against each URL's langId in findPrivacyUrl.
     */
    private val language: String?
        get() = tcfLoader.configLanguage

}
