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

    fun getConsentDetails(tcfString: (Int) -> String): Map<Purpose, List<AdPreference>> {
        val stringMap = mutableMapOf<Purpose, List<AdPreference>>()

        getTcfModel()?.tcfConfig?.gvl?.let { gvl ->

            val purposes =
                gvl.purposes
                    .buildDetailModels(Purpose.PURPOSES, tcfString)

            stringMap[Purpose.PURPOSES] = purposes

            gvl.specialPurposes?.let { specialPurposes ->
                val specialPurpose =
                    specialPurposes.buildDetailModels(Purpose.SPECIAL_PURPOSES, tcfString)

                stringMap[Purpose.SPECIAL_PURPOSES] = specialPurpose
            }

            gvl.features?.let { featureModels ->
                val features =
                    featureModels.buildDetailModels(Purpose.FEATURES, tcfString)

                stringMap[Purpose.FEATURES] = features
            }

            gvl.specialFeatures?.let { specialFeatureModels ->
                val specialFeatures =
                    specialFeatureModels.buildDetailModels(Purpose.SPECIAL_FEATURES, tcfString)

                stringMap[Purpose.SPECIAL_FEATURES] = specialFeatures
            }
        }

        return stringMap
    }

    fun getPreferenceValue(adPref: AdPreference): String? =
        getTcfModel()?.tcfConfig?.gvl?.let { gvl ->
            when (adPref.purpose) {
                Purpose.PURPOSES -> gvl.purposes.values
                Purpose.SPECIAL_PURPOSES -> gvl.specialPurposes?.values ?: emptyList()
                Purpose.FEATURES -> gvl.features?.values ?: emptyList()
                Purpose.SPECIAL_FEATURES -> gvl.specialFeatures?.values ?: emptyList()
            }
                .find { detailModel ->
                    detailModel.id.toString() == adPref.id
                }
                ?.illustrations
                ?.toIllustrationText()
        }

    fun applyAdPreferences(adPrefMap: Map<Purpose, List<AdPreference>>) {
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

    private fun Map<Int, GVLDetailModel>?.buildDetailModels(
        purpose: Purpose,
        getString: (Int) -> String
    ): List<AdPreference> {
        if (this == null) return emptyList()

        val consentType = purpose
        val shouldMaskCategory =
            purpose == Purpose.PURPOSES || purpose == Purpose.SPECIAL_FEATURES

        val numberOfVendors: String = getString(R.string.consent_number_of_vendors_per_purpose)
        val legitimateInterestText: String = getString(R.string.consent_legitimate_interest)
        val legIntDescription: String = getString(R.string.consent_partners_legitimate_interest_description)

        return this
            .values
            .sortedWith(VendorIdComparator())
            .map { descriptor ->

                val associatedVendors = descriptor.getVendorsForPurpose(consentType)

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
                    isPurpose = purpose == Purpose.PURPOSES,
                )
            }
    }

    fun GVLDetailModel.getVendorsForPurpose(type: Purpose): List<Vendor> =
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
