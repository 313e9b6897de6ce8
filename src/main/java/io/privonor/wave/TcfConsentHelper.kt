/*
 * Reads consent state from a ConsentLoader and turns the loaded TCF model's vendor list into
 * per-category preference rows for display, then writes edited rows back. getConsentDetails builds
 * rows for purposes, special purposes, features and special features, counting the vendors that
 * claim each item; applyAdPreferences matches rows to models by stringified id and changes those
 * models in place. Each method re-reads the model from the loader, so results follow what the
 * loader holds at that moment, and a missing model gives false, null or empty results.
 */
package io.privonor.wave

import io.privonor.wave.tcf.GVLDetailModel
import io.privonor.wave.tcf.TCFModel
import io.privonor.wave.tcf.Vendor

class TcfConsentHelper(
    private val tcfLoader: ConsentLoader,
) {
    fun hasConsent(): Boolean =
        tcfLoader.isLoaded

    fun setConsent(value: Boolean) {
        tcfLoader.setAllConsent(isAllEnabled = value)
    }

    fun getTcString() = tcfLoader.translationsLanguage

    fun getTcfModel(): TCFModel? =
        tcfLoader.tcfModel

    /**
     * True only when every entry in the additional, GVL and Google vendor maps is enabled; empty
     * maps pass, a missing model or config gives false, and the first map holding a disabled
     * vendor ends the check early.
     */
    fun allVendorsConsented(): Boolean =
        getTcfModel()?.tcfConfig
            ?.let { config ->
                val allElementsAreTrueElementWise1 =
                    config.additionalVendors.all { (_, vendors) ->
                        vendors.enabled
                    }

                if (!allElementsAreTrueElementWise1) return false

                val allElementsAreTrueElementWise2 =
                    config.gvl.vendors.all { (_, vendors) ->
                        vendors.enabled
                    }

                if (!allElementsAreTrueElementWise2) return false

                config.googleVendors.all { (_, vendors) ->
                    vendors.enabled
                }
            }
            ?: false

    fun whenReady(ready: () -> Unit) {
        tcfLoader.whenReady(ready)
    }

    /**
     * Purposes always get an entry once the vendor list exists, possibly an empty one; the other
     * three categories are added only when their maps are non-null. Without a vendor list the
     * result is empty.
     */
    fun getConsentDetails(tcfString: (Int) -> String): Map<ConsentCategory, List<AdPreference>> {
        val stringMap = mutableMapOf<ConsentCategory, List<AdPreference>>()

        getTcfModel()?.tcfConfig?.gvl?.let { gvl ->

            val purposes =
                gvl.purposes
                    .buildDetailModels(ConsentCategory.PURPOSES, tcfString)

            stringMap[ConsentCategory.PURPOSES] = purposes

            gvl.specialPurposes?.let { specialPurposes ->
                val specialPurpose =
                    specialPurposes.buildDetailModels(ConsentCategory.SPECIAL_PURPOSES, tcfString)

                stringMap[ConsentCategory.SPECIAL_PURPOSES] = specialPurpose
            }

            gvl.features?.let { featureModels ->
                val features =
                    featureModels.buildDetailModels(ConsentCategory.FEATURES, tcfString)

                stringMap[ConsentCategory.FEATURES] = features
            }

            gvl.specialFeatures?.let { specialFeatureModels ->
                val specialFeatures =
                    specialFeatureModels.buildDetailModels(ConsentCategory.SPECIAL_FEATURES, tcfString)

                stringMap[ConsentCategory.SPECIAL_FEATURES] = specialFeatures
            }
        }

        return stringMap
    }

    /**
     * Finds the model whose id, as a string, equals the row id within the row's category, then
     * joins its illustrations. Returns null when the model, config, vendor list or a matching id
     * is missing; a missing optional category map is searched as empty.
     */
    fun getPreferenceValue(adPref: AdPreference): String? =
        getTcfModel()?.tcfConfig?.gvl?.let { gvl ->
            when (adPref.purpose) {
                ConsentCategory.PURPOSES -> gvl.purposes.values
                ConsentCategory.SPECIAL_PURPOSES -> gvl.specialPurposes?.values ?: emptyList()
                ConsentCategory.FEATURES -> gvl.features?.values ?: emptyList()
                ConsentCategory.SPECIAL_FEATURES -> gvl.specialFeatures?.values ?: emptyList()
            }
                .find { detailModel ->
                    detailModel.id.toString() == adPref.id
                }
                ?.illustrations
                ?.toIllustrationText()
        }

    /**
     * Rows whose id matches no model are skipped. The legitimate-interest flag is copied only for
     * rows that use legitimate interest, so other models keep their current value.
     */
    fun applyAdPreferences(adPrefMap: Map<ConsentCategory, List<AdPreference>>) {
        adPrefMap.forEach { (purpose, preferences) ->
            getTcfModel()?.tcfConfig?.gvl?.getByType(purpose)?.values

            preferences.forEach { preference ->
                getTcfModel()?.tcfConfig?.gvl?.getByType(purpose)
                    ?.values
                    ?.find { model ->
                        model.id.toString() == preference.id
                    }
                    ?.also { model ->
                        model.enabled = preference.enabled

                        if (preference.usesLegitimateInterest)
                            model.legIntEnabled = preference.legIntEnabled
                    }
            }
        }
    }

    /**
     * Returns an empty list for a null map. The three texts are fetched once per call; each row's
     * vendors field formats the vendor-count text with its count, so three claiming vendors fill
     * it with 3.
     */
    private fun Map<String, GVLDetailModel>?.buildDetailModels(
        purpose: ConsentCategory,
        getString: (Int) -> String
    ): List<AdPreference> {
        if (this == null) return emptyList()

        val consentType = purpose
        // Only purposes and special features get this flag, and only purposes set isPurpose.
        val shouldMaskCategory =
            purpose == ConsentCategory.PURPOSES || purpose == ConsentCategory.SPECIAL_FEATURES

        val numberOfVendors: String = getString(R.string.consent_number_of_vendors_per_purpose)
        val legitimateInterestText: String = getString(R.string.consent_legitimate_interest)
        val legIntDescription: String = getString(R.string.consent_partners_legitimate_interest_description)

        // Rows come out in ascending model id order, not map order.
        return this
            .values
            .sortedWith(VendorIdComparator())
            .map { descriptor ->

                val associatedVendors = descriptor.getVendorsForPurpose(consentType)

                // The legitimate-interest texts are set only when a claiming vendor lists this
                // item's id in legIntPurposes.
                val usesLegitimateInterests =
                    hasLegitimateInterests(descriptor, associatedVendors)

                AdPreference(
                    id = descriptor.id.toString(),
                    title = descriptor.name,
                    purpose = purpose,
                    enabled = descriptor.enabled,
                    legIntEnabled = descriptor.legIntEnabled,
                    usesLegitimateInterest = usesLegitimateInterests,
                    vibisbilityMask = shouldMaskCategory,
                    descriptions = descriptor.description,
                    vendors = String.format(numberOfVendors, associatedVendors.size),
                    hasExamples = descriptor.illustrations.isNotEmpty(),
                    legitimateInterestDescription = if (usesLegitimateInterests) legIntDescription else null,
                    legitimateInterestsSubtitle = if (usesLegitimateInterests) legitimateInterestText else null,
                    isPurpose = purpose == ConsentCategory.PURPOSES,
                )
            }
    }

    /**
     * Keeps the vendors whose items for this category include this model's id; a vendor with no
     * item list for the category is left out.
     */
    fun GVLDetailModel.getVendorsForPurpose(type: ConsentCategory): List<Vendor> =
        getTcfModel()?.tcfConfig?.gvl?.vendors
            ?.filter { (_, vendor) ->
                vendor.getItemsByType(type)?.contains(this.id) == true
            }
            ?.values
            ?.toList()
            ?: emptyList()

    private fun hasLegitimateInterests(
        descriptor: GVLDetailModel,
        associatedVendors: List<Vendor>,
    ): Boolean =
        associatedVendors
            .any { vendor ->
                vendor.legIntPurposes?.contains(descriptor.id) == true
            }
}

/** A purpose's illustrations (the vendor list's examples), one paragraph each. */
private fun List<String>.toIllustrationText(): String = joinToString("\n\n")
