/*
 * Turns a TCFModel's purpose, special-feature and vendor flags into a PrivonorTCFModel holding
 * three kinds of output: an encoded TCF consent string, an additional-consent string for Google
 * vendors, and per-id bit strings. The public buildTcString is the entry point. It runs the
 * private builder and turns any thrown Exception into a SentryReport event and a null result. The
 * builder first collects enabled ids from the GVL maps and feeds them to TCStringEncoder. It then
 * reuses the same lists with encodeBits to make '0'/'1' strings whose lengths come from the
 * configuration.
 */
package io.privonor.wave

import com.iabtcf.encoder.TCStringEncoder
import com.iabtcf.utils.BitSetIntIterable
import java.time.Instant

import io.privonor.wave.tcf.TCFModel
import java.util.Date

class TcStringGenerator(
    private val sentryReport: SentryReport
) {
    /**
     * When tcfConfig is null, every id list stays empty and the version fields fall back to 0, so
     * a string is still encoded with no consents.
     */
    private fun buildTcModel(tcfModel: TCFModel, isUserOptIn: Int): PrivonorTCFModel {
        val enabledPurposes = mutableListOf<Int>()
        val enabledLegIntPurposes = mutableListOf<Int>()
        val enabledSpecialFeatures = mutableListOf<Int>()
        val enabledVendors = mutableListOf<Int>()
        val enabledLegIntVendors = mutableListOf<Int>()
        // A purpose or vendor can land in both its consent list and its legitimate-interest list.
        // Special features are optional and are skipped when their map is null.
        tcfModel.tcfConfig?.let {
            it.gvl.purposes.values.forEach { purpose ->
                if (purpose.enabled) enabledPurposes.add(purpose.id)
                if (purpose.legIntEnabled) enabledLegIntPurposes.add(purpose.id)
            }
            it.gvl.specialFeatures?.values?.forEach { sf ->
                if (sf.enabled) enabledSpecialFeatures.add(sf.id)
            }
            it.gvl.vendors.values.forEach { vendor ->
                if (vendor.enabled) enabledVendors.add(vendor.id)
                if (vendor.legIntEnabled) enabledLegIntVendors.add(vendor.id)
            }
        }

        WaveLogger.instance.logInfo(
            """
            TCFGenerator#prepareTCFModel:
             enabledPurposes: $enabledPurposes
             enabledLegInPurposes: $enabledLegIntPurposes
             enabledSpecialFeatures: $enabledSpecialFeatures
             enabledVendors: $enabledVendors
             enabledLegIntVendors: $enabledLegIntVendors
        """
        )
        // Missing settings fall back to cmpVersion 0, language EN, vendor list and policy versions
        // 0, and purpose-one treatment true. consentScreen takes isUserOptIn unchanged.
        val tcString = TCStringEncoder.newBuilder()
            .version(IabTcfKey.TC_STRING_VERSION)
            .created(Instant.now())
            .lastUpdated(Instant.now())
            .cmpId(IabTcfKey.CMP_PRIVONOR_ID)
            .cmpVersion(tcfModel.tcf.config_version ?: 0)
            .consentScreen(isUserOptIn)
            .consentLanguage(tcfModel.tcf.config_language ?: "EN")
            .vendorListVersion(tcfModel.tcfConfig?.gvl?.vendorListVersion ?: 0)
            .tcfPolicyVersion(tcfModel.tcfConfig?.gvl?.tcfPolicyVersion ?: 0)
            .isServiceSpecific(true)
            .useNonStandardStacks(false)
            .addSpecialFeatureOptIns(BitSetIntIterable.from(enabledSpecialFeatures))
            .addPurposesConsent(BitSetIntIterable.from(enabledPurposes))
            .addPurposesLITransparency(BitSetIntIterable.from(enabledLegIntPurposes))
            .purposeOneTreatment(tcfModel.tcf.purpose_one_treatment ?: true)
            .publisherCC(tcfModel.tcf.publisher_country_code)
            .addVendorConsent(BitSetIntIterable.from(enabledVendors))
            .addVendorLegitimateInterest(BitSetIntIterable.from(enabledLegIntVendors))
            .encode()
        WaveLogger.instance.logInfo(
            "TCFGenerator#prepareTCFModel: value: $tcString"
        )
        var acString = ""
        // Only built when googleVendors has entries; otherwise acString stays empty.
        if (tcfModel.tcfConfig?.googleVendors.isNullOrEmpty().not()) {
            val enabledGoogleVendors =
                tcfModel.tcfConfig?.googleVendors?.filterValues { it.enabled }?.keys?.toList()
                    ?.joinToString(".")
            val disabledGoogleVendors =
                tcfModel.tcfConfig?.googleVendors?.filterValues { !it.enabled }?.keys?.toList()
                    ?.joinToString(".")
            // Enabled and disabled keys are each dot-joined in map iteration order, so {1 on, 5
            // off, 7 on} gives 2~1.7~dv.5, and no disabled vendors gives 2~1.7~dv.
            acString = "2~${enabledGoogleVendors}~dv.${disabledGoogleVendors}"
        }
        WaveLogger.instance.logInfo(
            "TCFGenerator#generateTcString: acString: $acString"
        )
        return PrivonorTCFModel(
            tcString = tcString!!,
            acString = acString,
            configVersion = tcfModel.tcf.config_version,
            tcfPolicyVersion = tcfModel.tcfConfig?.gvl?.tcfPolicyVersion,
            tcfApplies = tcfModel.tcf.tcf_applies,
            publisherCountryCode = tcfModel.tcf.publisher_country_code,
            purposeOneTreatment = tcfModel.tcf.purpose_one_treatment,
            enabledVendorsBit = encodeBits(
                enabledVendors,
                tcfModel.tcfConfig?.gvl?.vendors?.values?.maxOfOrNull { it.id } ?: 1
            ),
            enabledLegIntVendorsBit = encodeBits(
                enabledLegIntVendors,
                tcfModel.tcfConfig?.gvl?.vendors?.values?.filterNot { it.legIntPurposes.isNullOrEmpty() }
                    ?.maxOfOrNull { it.id } ?: 1
            ),
            enabledPurposesBit = encodeBits(
                enabledPurposes,
                tcfModel.tcfConfig?.gvl?.purposes?.size ?: 1
            ),
            enabledLegIntPurposesBit = encodeBits(
                enabledLegIntPurposes,
                (tcfModel.tcfConfig?.gvl?.vendors?.values?.flatMap { it.legIntPurposes ?: emptyList() }
                    ?: emptyList()).toSortedSet().lastOrNull() ?: 0
            ),
            enabledSpecialFeaturesBit = encodeBits(
                enabledSpecialFeatures,
                tcfModel.tcfConfig?.gvl?.specialFeatures?.size ?: 1
            ),
            additionalVendors = tcfModel.tcfConfig?.additionalVendors,
        )
    }

    /**
     * Returns null instead of throwing, after reporting the exception under the key
     * CMP_FAILED_TO_BUILD_TCSTRING.
     */
    fun buildTcString(tcfModel: TCFModel, isUserOptIn: Int): PrivonorTCFModel? {
        return try {
            buildTcModel(tcfModel, isUserOptIn)
        } catch (e: Exception) {
            sentryReport.report("CMP_FAILED_TO_BUILD_TCSTRING", e, null)
            null
        }
    }

    /**
     * Position i, counted from 1, is '1' when i is in the list. Ids above settings are dropped,
     * and settings of 0 or less gives an empty string. For example, [2, 4] with settings 5 gives
     * 01010.
     */
    private fun encodeBits(vendorConsents: List<Int>, settings: Int): String =
        (1..settings).joinToString("") {
            if (vendorConsents.contains(it)) "1" else "0"
        }
}
