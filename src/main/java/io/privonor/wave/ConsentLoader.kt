/*
 * Holds a TCF consent model from TcfRepository and overlays the user's stored choices on it.
 * loadConsent queues a callback, fetches the model, applies stored consent, publishes it and then
 * runs every queued callback. applyConsentModel first sets legitimate-interest defaults, then
 * overwrites flags from the decoded TC string and Google vendor flags from the stored AC string.
 * setAllConsent and createTcfLink work on the published model and do nothing before one is loaded.
 */
package io.privonor.wave

import com.iabtcf.decoder.TCString

import io.privonor.wave.tcf.GVLDetailModel
import io.privonor.wave.tcf.TCFModel

class ConsentLoader(
    private val tcfRepository: TcfRepository
) {
    var tcfModel: TCFModel? = null
        private set
    /**
     * True when the repository reported stored consent at load time, independent of whether a
     * model exists; reset leaves it unchanged.
     */
    var isLoaded = false
        private set
    /**
     * Callbacks waiting for a model; cleared by notifyReady and reset.
     */
    private val readyCallbacks = mutableListOf<() -> Unit>()
    val translationsLanguage: String?
        get() = tcfModel?.tcf?.translations_language

    val configLanguage: String?
        get() = tcfModel?.tcf?.config_language


    /**
     * Orders by ascending id; SpecialFeatureIdComparator below applies the same rule.
     */
    private class PurposeIdComparator : Comparator<GVLDetailModel> {
        override fun compare(arg0: GVLDetailModel, arg1: GVLDetailModel): Int {
            val id1 = arg0.id
            val id2 = arg1.id
            return id1.compareTo(id2)
        }
    }

    private class SpecialFeatureIdComparator : Comparator<GVLDetailModel> {
        override fun compare(arg0: GVLDetailModel, arg1: GVLDetailModel): Int {
            val id1 = arg0.id
            val id2 = arg1.id
            return id1.compareTo(id2)
        }
    }

    private fun notifyReady() {
        // Copying and then clearing first lets a callback queue a new callback without altering
        // the list being iterated; each queued callback runs once.
        val callbacks = readyCallbacks.toList()
        readyCallbacks.clear()
        for (callback in callbacks) {
            callback()
        }
    }

    fun reset() {
        readyCallbacks.clear()
        tcfModel = null
    }

    /**
     * A callback queued here is dropped if reset runs before the next successful load.
     */
    fun whenReady(ready: (() -> Unit)) {
        if (tcfModel != null) {
            ready()
        } else {
            readyCallbacks.add(ready)
        }
    }

    /**
     * A purpose, special feature or GVL vendor is enabled exactly when its id appears in the
     * matching decoded set; e.g. purposesConsent {1, 3} enables purposes 1 and 3 and disables 2.
     * These assignments overwrite the legitimate-interest defaults set by applyConsentModel.
     */
    private fun applyConsentOptIns(tcfModel: TCFModel, consentString: String) {
        val data = TCString.decode(consentString)
        val mapOfAdditionalVendors = tcfRepository.getVendorConsentMap()

        // Apply purposes and special features first
        tcfModel.tcfConfig?.gvl?.purposes?.values?.forEach {
            it.enabled = data.purposesConsent.firstOrNull { purposeId -> purposeId == it.id } != null
        }
        tcfModel.tcfConfig?.gvl?.specialFeatures?.values?.forEach {
            it.enabled = data.specialFeatureOptIns.firstOrNull { featureId -> featureId == it.id } != null
        }

        // Apply legitimate interest purposes
        tcfModel.tcfConfig?.gvl?.purposes?.values?.forEach {
            it.legIntEnabled = data.purposesLITransparency.firstOrNull { purposeId -> purposeId == it.id } != null
        }

        // Apply regular vendors first
        tcfModel.tcfConfig?.gvl?.vendors?.values?.forEach {
            it.enabled = data.vendorConsent.firstOrNull { vendorId -> vendorId == it.id } != null
        }

        tcfModel.tcfConfig?.gvl?.vendors?.values?.forEach {
            it.legIntEnabled = data.vendorLegitimateInterest.firstOrNull { vendorId -> vendorId == it.id } != null
        }

        // Then apply additional vendors
        tcfModel.tcfConfig?.additionalVendors?.values?.forEach {
            // An additional vendor takes its flag from the repository map, and an id missing from
            // the map counts as false.
            it.enabled = mapOfAdditionalVendors[it.id] ?: false == true
        }
    }

    /**
     * Segments are split on "~" and ids within them on "."; only ids in segment index 1 are
     * enabled, numeric ids in every other segment are disabled, and non-numeric pieces are
     * skipped. Ids are reparsed before lookup, so "07" matches key "7".
     */
    private fun applyGoogleVendorConsents(tcfModel: TCFModel, acString: String) {
        acString.split("~").forEachIndexed { index, value ->
            value.split(".").forEach { gNumber ->
                val googleVendorNumber = gNumber.toIntOrNull()
                if (googleVendorNumber != null) {
                    tcfModel.tcfConfig?.googleVendors?.get(googleVendorNumber.toString())?.let {
                        it.enabled = index == 1
                    }
                }
            }
        }
    }

    /**
     * Defaults: a vendor's legIntEnabled is true when it lists any legIntPurposes, and a purpose's
     * is true when at least one vendor lists its id. A null or empty consent or AC string leaves
     * these defaults in place.
     */
    fun applyConsentModel(tcfModel: TCFModel) {
        tcfModel.tcfConfig?.gvl?.vendors?.values?.forEach {
            it.legIntEnabled = it.legIntPurposes?.isNotEmpty() ?: false
        }
        tcfModel.tcfConfig?.gvl?.purposes?.values?.forEach {
            it.legIntEnabled =
                tcfModel.tcfConfig?.gvl?.vendors?.filter { vendor ->
                    vendor.value.legIntPurposes?.contains(it.id) ?: false
                }?.isNotEmpty() ?: false
        }
        //apply consent string to model
        val consentString = tcfRepository.getConsentString()
        if (consentString != null && consentString.isNotEmpty()) {
            applyConsentOptIns(tcfModel, consentString)
        }

        val acString = tcfRepository.getStoredAcString()
        if (acString != null && acString.isNotEmpty()) {
            applyGoogleVendorConsents(tcfModel, acString)
        }
    }

    /**
     * Only the vendor enabled flags change; purposes, special features and legIntEnabled are
     * untouched.
     */
    fun setAllConsent(isAllEnabled: Boolean) {
        tcfModel?.tcfConfig?.gvl?.vendors?.values?.forEach {
            it.enabled = isAllEnabled
        }
        tcfModel?.tcfConfig?.additionalVendors?.values?.forEach {
            it.enabled = isAllEnabled
        }
        tcfModel?.tcfConfig?.googleVendors?.values?.forEach {
            it.enabled = isAllEnabled
        }
    }

    fun createTcfLink(linkColor: Int, tcfLinkOnClick: ((String) -> Unit)): ClickableLinkText? {
        return tcfModel?.let { buildTcfText(it, linkColor, tcfLinkOnClick) }
    }

    private fun buildTcfText(
        tcfModel: TCFModel,
        linkColor: Int,
        onConsentClick: ((String) -> Unit)
    ): ClickableLinkText? {
        var tcfText = tcfModel.tcfConfig?.optInScreenMainDescription
        if (tcfText.isNullOrEmpty()) {
            return null
        }
        val partnersSize =
            (tcfModel.tcfConfig?.additionalVendors?.size ?: 0) + (tcfModel.tcfConfig?.gvl?.vendors?.size
                ?: 0)
        // Google vendors are not counted; e.g. 3 additional and 120 GVL vendors give "123".
        tcfText = tcfText.replace("{partners-number}", partnersSize.toString())
        val privacyPolicyUrl = tcfModel.tcf.publisher_privacy_policy_url
        // With no URL the placeholder stays in the text.
        if (privacyPolicyUrl != null) {
            tcfText = tcfText.replace("{publisher-pp-url}", privacyPolicyUrl)
        }
        // Purposes come first, sorted by id, then special features, also sorted by id. Purpose
        // names are trimmed, while special feature names only lose a trailing newline.
        tcfText = tcfText.replace(
            "{list-of-purposes-and-special-features}",
            listOf(*(tcfModel.tcfConfig?.gvl?.purposes?.values?.sortedWith(
                    PurposeIdComparator()
                )?.map {
                    it.name.trim().removeSuffix("\n")
                } ?: emptyList()).toList().toTypedArray(),
                    *(tcfModel.tcfConfig?.gvl?.specialFeatures?.values?.sortedWith(
                        SpecialFeatureIdComparator()
                    )?.map {
                        it.name.removeSuffix("\n")
                    }
                        ?: emptyList()).toList().toTypedArray()
                ).joinBulletList()
        )
        return ClickableLinkText(tcfText, linkColor, onConsentClick)
    }

    /**
     * The callback is queued before fetching, so if the repository returns no model it stays
     * queued and runs on a later successful load or via whenReady's queue.
     */
    fun loadConsent(ready: (() -> Unit)) {
        readyCallbacks.add(ready)
        tcfRepository.getTcfModel()?.let { model ->
            applyConsentModel(model)
            // The model is published only after stored choices are applied, so whenReady callers
            // never see it half-updated.
            tcfModel = model
            isLoaded = tcfRepository.isConsentStored()
            notifyReady()
        }
    }
}
