/*
 * Reads and writes consent-related values in a package-named SharedPreferences file. Some values
 * use IAB TCF keys, and others use io.privonor-prefixed keys. The TCF model is stored as JSON
 * through the injected JsonHelper. Additional vendors are stored as a flat "id:enabled" string. A
 * one-time migration rewrites certain TCF boolean entries as 1 or 0 integers.
 */
package io.privonor.wave

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import io.privonor.wave.IabTcfKey.GdprApplies
import io.privonor.wave.IabTcfKey.GoogleAdditionalConsent
import io.privonor.wave.IabTcfKey.PurposeOneTreatment
import io.privonor.wave.IabTcfKey.TCString
import io.privonor.wave.IabTcfKey.UseNonStandardTexts
import io.privonor.wave.tcf.AdditionalVendor
import io.privonor.wave.tcf.TCFModel

class Preferences(private val context: Context, private val serializer: JsonHelper) {
    private val prefsName = "${context.packageName}_preferences"
    /**
     * Opened lazily on first access, not at construction.
     */
    private val prefs by lazy { context.getSharedPreferences(prefsName, Context.MODE_PRIVATE) }

    fun getAdditionalVendors(): Map<Int, Boolean> {
        // Parses "12:true,34:false" into {12=true, 34=false}, and empty segments from stray commas
        // are dropped. A missing key gives an empty map.
        return prefs.getString("io.privonor_ADDITIONAL_VENDORS_CONSENTS", null)?.split(",")?.filter { it.isNotEmpty() }?.map {
            it.split(":")
        }?.map {
            it[0].toInt() to it[1].toBoolean()
        }?.toMap() ?: mapOf()
    }

    fun getTcfModel(): TCFModel? {
        return prefs.getString("io.privonor_TCF_MODEL", null)?.let {
            serializer.fromJsonOrNull(TCFModel::class.java, it)
        }
    }

    fun getConfigVersion(): Int? {
        // -1 is the absent marker, so a version actually saved as -1 also reads back as null.
        return prefs.getInt("io.privonor_CURRENT_CONFIG_VERSION", -1).takeIf { it != -1 }
    }

    fun getTcString(): String? = prefs.getString(TCString.key, null)

    fun hasTcString(): Boolean = prefs.contains(TCString.key)

    fun getNeedToShowUpdatedConsentScreen(): Boolean =
        prefs.getBoolean("io.privonor_NEED_TO_SHOW_UPDATED_CONSENT_SCREEN", true)

    fun saveTcfModel(tcfModel: TCFModel) {
        tryOptional {
            prefs.edit { putString("io.privonor_TCF_MODEL", serializer.toJson(TCFModel::class.java, tcfModel)) }
        }
    }

    fun getGoogleAdditionalConsent(): String? = prefs.getString(GoogleAdditionalConsent.key, null)

    fun getCmpAvailable(fallback: Boolean = true) = prefs.getBoolean("io.privonor_CMP_AVAILABLE", fallback)

    fun setCmpAvailable(value: Boolean) {
        prefs.edit { putBoolean("io.privonor_CMP_AVAILABLE", value) }
    }

    fun setNeedToShowUpdatedConsentScreen(value: Boolean) {
        prefs.edit { putBoolean("io.privonor_NEED_TO_SHOW_UPDATED_CONSENT_SCREEN", value) }
    }

    fun migrateBooleanDataToInt() {
        // The marker key is written only when a value was converted. If nothing needed converting,
        // the scan runs again on every call.
        if (prefs.contains("io.privonor_TCF_MODIFICATION")) {
            return
        }
        WaveLogger.instance.logInfo("TCFSharedPrefRepo#changeBooleanDataToInt: modifying tcf boolean to int")

        val booleanToIntKeys = listOf(
            GdprApplies.key,
            PurposeOneTreatment.key,
            UseNonStandardTexts.key,
        )

        var hasDataBeenModified = false

        prefs.all.forEach { (key, value) ->
            if (key in booleanToIntKeys && value is Boolean) {
                prefs.edit { putInt(key, if (value) 1 else 0) }
                hasDataBeenModified = true
            }
        }

        if (hasDataBeenModified) {
            prefs.edit { putLong("io.privonor_TCF_MODIFICATION", 105000L) }
        }
    }

    fun setAdPrefsButtonVisible(value: Boolean) {
        prefs.edit { putBoolean("io.privonor_AD_PREFS_BUTTON_VISIBLE", value) }
    }

    fun getAdPrefsButtonVisible(fallback: Boolean = true): Boolean =
        prefs.getBoolean("io.privonor_AD_PREFS_BUTTON_VISIBLE", fallback)

    fun saveValue(key: IabTcfKey, value: Any?) {
        when (value) {
            is String -> prefs.edit { putString(key.key, value) }
            is Int -> prefs.edit { putInt(key.key, value) }
            is Boolean -> prefs.edit { putBoolean(key.key, value) }
        }
    }

    fun saveTcString(tcString: String) {
        prefs.edit { putString(TCString.key, tcString) }
    }

    fun saveAdditionalVendors(map: Map<Int, AdditionalVendor>?) {
        prefs.edit {
            putString(
                "io.privonor_ADDITIONAL_VENDORS_CONSENTS",
                map?.filter { it.value.isGoogle == false }?.map {
                    "${it.value.id}:${it.value.enabled}"
                }?.joinToString(",")
            )
        }
    }

    fun saveConfigVersion(version: Int) {
        prefs.edit { putInt("io.privonor_CURRENT_CONFIG_VERSION", version) }
    }
}
