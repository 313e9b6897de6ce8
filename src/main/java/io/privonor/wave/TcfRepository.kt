/*
 * Keeps the SDK's consent-framework state: a TCF model and several flags held in atomics, along
 * with the consent values persisted through Preferences. initialize runs once. It restores the
 * model and flags from preferences, then registers a config listener. Each delivered config
 * updates the flags, may replace the model and fetch the config file it points to, and ends in
 * dispatchTcfConfig. Query methods such as isGdprApplicable and canSkipConsent read the in-memory
 * values, while saveConsent writes the user's choices under IAB keys. Calls made before initialize
 * see the default flag values and no model.
 */
package io.privonor.wave

import io.privonor.wave.tcf.AdditionalVendor
import io.privonor.wave.api.config.service.v1.Config
import io.privonor.wave.api.config.service.v1.TCF
import io.privonor.wave.api.ssp.service.v1.Consent
import io.privonor.wave.tcf.TCFConfig
import io.privonor.wave.tcf.TCFModel
import io.privonor.wave.threading.cpuExecutor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

class TcfRepository constructor(
    private val pref: Preferences,
    private val httpCall: NetworkClient,
    private val sentryReport: SentryReport,
    private val waveLifecycle: SdkEventHub,
    private val privonorManifest: PrivonorManifest,
    private val jsonHelper: JsonHelper,
) {

    /**
     * Defaults to false and changes only through setCmpDisabled; while it is true,
     * isGdprApplicable returns false whatever the model says.
     */
    private val cmpDisabled: AtomicBoolean = AtomicBoolean(false)

    /**
     * These defaults hold only until initialize overwrites them with the persisted values, and a
     * later config can change them again.
     */
    private val adPrefsButtonVisible: AtomicBoolean = AtomicBoolean(true)
    private val cmpAvailable: AtomicBoolean = AtomicBoolean(true)
    private val updatedConsentScreenDue: AtomicBoolean = AtomicBoolean(false)
    /**
     * Null until a model is restored from preferences or built from a received config.
     */
    private val tcfModelRef: AtomicReference<TCFModel> = AtomicReference<TCFModel>()

    /**
     * Makes initialize run its setup, including listener registration, only on the first call.
     */
    private var initialized: Boolean = false

    private fun loadConfig() {
        // The flags are applied before any branch dispatches, so listeners reacting to the
        // dispatch read the updated flag values.
        waveLifecycle.addConfigListener { config ->
            applyConfigValues(config)
            val tcf = config?.tcf
            if (tcf != null) {
                storeTcf(tcf)
            } else {
                // The config has no tcf section, so the cached model is reused. Its config file is
                // fetched only if it was never obtained; otherwise the dispatch happens
                // immediately so listeners still get a signal.
                val model = tcfModelRef.get()
                if (model != null) {
                    if (model.tcfConfig == null) {
                        downloadTcfConfig(model)
                    } else {
                        waveLifecycle.dispatchTcfConfig()
                    }
                } else {
                    waveLifecycle.dispatchTcfConfig()
                }
            }
        }
    }

    fun getConfigVersion() = pref.getConfigVersion()

    fun getTcfModel() = tcfModelRef.get()

    fun getConsentString() = pref.getTcString()

    /**
     * True when the consent screen need not be shown: GDPR does not apply at all, or a consent
     * string exists and no updated consent screen is due.
     */
    fun canSkipConsent() = !isGdprApplicable() || isConsentUpToDate()

    fun initialize() {
        if (initialized) {
            return
        }
        initialized = true

        // Runs before any flag below is read from preferences.
        pref.migrateBooleanDataToInt()
        // If the stored model cannot be read, the failure is logged and reported, and the model is
        // treated as absent.
        val model = try {
            pref.getTcfModel()
        } catch (e: Exception) {
            WaveLogger.instance.logVerbose("tryOptional WARNING", e)
            // The error is reported on cpuExecutor only when AdWaveSdk is initialized; otherwise
            // an error message about the missing initialize call is logged instead.
            if (AdWaveSdk.isInitialized) {
                cpuExecutor(ErrorReportTask(
                    AdWaveSdk,
                    e
                ))
            } else {
                WaveLogger.instance.logError(
                    "Please make sure you call PrivonorWave.initialize(applicationContext);"
                )
            }
            null
        }
        if (model != null) {
            // The model is set before the dispatch, so a listener that reads getTcfModel
            // synchronously sees the loaded value.
            tcfModelRef.set(model)
            waveLifecycle.dispatchTcfConfig()
        }

        adPrefsButtonVisible.set(pref.getAdPrefsButtonVisible())
        cmpAvailable.set(pref.getCmpAvailable())
        updatedConsentScreenDue.set(pref.getNeedToShowUpdatedConsentScreen())

        // Registered last so the restored values are already in place when the first config
        // arrives.
        loadConfig()
    }

    /**
     * All conditions must hold. For example, tcf_applies true with an empty publisher_country_code
     * still yields false.
     */
    fun isGdprApplicable(): Boolean {
        if (!cmpAvailable.get() || cmpDisabled.get()) {
            return false
        }
        val model = getTcfModel()
        return model != null
                && model.tcf.tcf_applies == true
                && hasPublisherCountry(model)
    }

    fun isConsentStored() = pref.hasTcString()

    fun getStoredAcString() = pref.getGoogleAdditionalConsent()

    fun isAdPrefsButtonVisible() = adPrefsButtonVisible.get()

    fun getVendorConsentMap() = pref.getAdditionalVendors()

    /**
     * Returns null whenever no consent string is stored.
     */
    fun buildConsent(): Consent? {
        return getConsentString()?.let { IAB ->
            Consent(
                tc_string = IAB,
                gdpr_applies = getTcfModel()?.tcf?.tcf_applies,
                additional_vendors = getVendorConsentMap(),
            )
        }
    }

    /**
     * The shared model instance is mutated in place, so getTcfModel callers see the result. When
     * the download fails, tcfConfig is set to null, and the model is still saved and the dispatch
     * still happens.
     */
    private fun downloadTcfConfig(model: TCFModel) {
        downloadConfig(url = model.tcf.config_url) {
            model.tcfConfig = it
            pref.saveTcfModel(model)
            waveLifecycle.dispatchTcfConfig()
        }
    }

    private fun hasPublisherCountry(model: TCFModel): Boolean {
        val publisherCountryCode = model.tcf.publisher_country_code.orEmpty()
        return publisherCountryCode.isNotEmpty()
    }

    /**
     * Every branch invokes callback exactly once with null on failure; a null url calls it
     * synchronously.
     */
    private fun downloadConfig(url: String?, callback: (TCFConfig?) -> Unit) {
        if (url == null) {
            callback(null)
        } else {
            httpCall.executeAsync(url = url, onResponse = {
                if (it.isSuccessful) {
                    it.body?.string()?.let {
                        json -> callback(jsonHelper.fromJsonOrNull(TCFConfig::class.java, json, true))
                    } ?: callback(null)
                } else {
                    it.close()
                    callback(null)
                }
            }, onFailure = {
                WaveLogger.instance.logWarning("error retrieving $url", it)
                callback(null)
                sentryReport.report("CMP_CONFIG_FILE_DOWNLOADING_FAILED", it, null)
            })
        }
    }

    /**
     * Only fields present in the config change anything, and each one is written both to memory
     * and to preferences.
     */
    private fun applyConfigValues(config: Config?) {
        config?.ad_prefs_button_visible?.let {
            adPrefsButtonVisible.set(it)
            pref.setAdPrefsButtonVisible(it)
        }
        config?.cmp_available?.let {
            cmpAvailable.set(it)
            pref.setCmpAvailable(it)
        }
    }

    /**
     * The new model replaces the old one, so any tcfConfig downloaded earlier is dropped until the
     * fetch below completes.
     */
    private fun storeTcf(tcf: TCF) {
        val model = TCFModel(tcf)
        tcfModelRef.set(model)

        // When config_version is null, neither the flag nor the stored version is touched.
        tcf.config_version?.toInt()?.let {
            val stored = pref.getConfigVersion()
            // The flag is set true when the server's config version differs from the stored one or
            // none was stored, and false when they match; isConsentUpToDate only returns true
            // while this flag is false.
            setUpdatedConsentScreenDue(stored == null || it != stored)
            pref.saveConfigVersion(it)
        }

        downloadTcfConfig(model)
    }

    fun saveConsent(privonorTCFModel: PrivonorTCFModel) {
        try {
            with(pref) {
                saveTcString(privonorTCFModel.tcString)
                saveValue(IabTcfKey.CmpSdkID, IabTcfKey.CMP_PRIVONOR_ID)
                saveValue(IabTcfKey.CmpSdkVersion, privonorTCFModel.configVersion)
                saveValue(IabTcfKey.PolicyVersion, privonorTCFModel.tcfPolicyVersion)
                privonorTCFModel.tcfApplies?.let {
                    // Boolean.compareTo(false) gives 1 for true and 0 for false, so the key stores
                    // 1 or 0.
                    saveValue(IabTcfKey.GdprApplies, it.compareTo(false))
                }
                saveValue(IabTcfKey.PublisherCC, privonorTCFModel.publisherCountryCode)
                // A null purposeOneTreatment is written as 0.
                saveValue(IabTcfKey.PurposeOneTreatment, (privonorTCFModel.purposeOneTreatment ?: false).compareTo(false))
                saveValue(IabTcfKey.UseNonStandardTexts, 0)
                saveValue(IabTcfKey.VendorConsents, privonorTCFModel.enabledVendorsBit)
                saveValue(IabTcfKey.VendorLegitimateInterests, privonorTCFModel.enabledLegIntVendorsBit)
                saveValue(IabTcfKey.PurposeConsents, privonorTCFModel.enabledPurposesBit)
                saveValue(IabTcfKey.PurposeLegitimateInterests, privonorTCFModel.enabledLegIntPurposesBit)
                saveValue(IabTcfKey.SpecialFeaturesOptIns, privonorTCFModel.enabledSpecialFeaturesBit)
                saveValue(IabTcfKey.GoogleAdditionalConsent, privonorTCFModel.acString)
                @Suppress("UNCHECKED_CAST")
                saveAdditionalVendors(privonorTCFModel.additionalVendors as Map<Int, AdditionalVendor>?)
            }
        } catch (e: Exception) {
            sentryReport.report("CMP_FAILED_TO_SAVE_TCSTRING", e, null)
        }
    }

    /**
     * A null argument falls back to the manifest's cmpDisabled value.
     */
    fun setCmpDisabled(b: Boolean?) {
        cmpDisabled.set(b ?: privonorManifest.cmpDisabled)
    }

    /**
     * Persisting the flag lets initialize restore it after a restart.
     */
    fun setUpdatedConsentScreenDue(b: Boolean) {
        updatedConsentScreenDue.set(b)
        pref.setNeedToShowUpdatedConsentScreen(b)
    }

    /**
     * An empty consent string counts the same as none.
     */
    fun isConsentUpToDate(): Boolean {
        return !getConsentString().isNullOrEmpty() && updatedConsentScreenDue.get() == false
    }
}
