/*
 * Reads the app's manifest meta-data bundle once, on the first lookup, and answers boolean and
 * string queries from it. A boolean is resolved by trying a text flag, then a 0/1 integer, then a
 * stored boolean, and then the caller's default. If the package lookup throws, the error is logged
 * and reported, and a null bundle is cached, so every later query returns its default.
 */
package io.privonor.wave

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import io.privonor.wave.threading.cpuExecutor
import java.util.Locale

class ApplicationMetaData(private val context: Context) {

    private val metaDataLazy = lazy { loadMetaData() }

    private val metaData: Bundle? by metaDataLazy

    /**
     * The match ignores case, so "Yes" or "TRUE" give true and "No" gives false. Any other text, a
     * missing key or a non-string value gives null, so the next parser is tried.
     */
    private fun parseBooleanFlag(key: String): Boolean? {
        return when (metaData?.getString(key)?.lowercase(Locale.ROOT)) {
            "1", "yes", "true" -> true
            "0", "no", "false" -> false
            else -> null
        }
    }

    /**
     * Reads with -1 as the default, so a missing key or any integer other than 0 or 1 gives null.
     */
    private fun parseIntFlag(key: String): Boolean? = when (metaData?.getInt(key, -1)) {
        1 -> true
        0 -> false
        else -> null
    }

    private fun loadMetaData(): Bundle? {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.packageManager.getApplicationInfo(
                    context.packageName,
                    PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong()),
                )
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getApplicationInfo(
                    context.packageName,
                    PackageManager.GET_META_DATA,
                )
            }.metaData
        } catch (e: Exception) {
            WaveLogger.logWarning("tryOptional WARNING", e)
            if (AdWaveSdk.isInitialized) {
                cpuExecutor(ErrorReportTask(AdWaveSdk, e))
            } else {
                WaveLogger.logError("Please make sure you call PrivonorWave.initialize(applicationContext);")
            }
            null
        }
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return parseBooleanFlag(key)
            ?: parseIntFlag(key)
            ?: metaData?.getBoolean(key, defaultValue)
            ?: defaultValue
    }

    fun getString(
        key: String,
        defaultValue: String? = null,
    ): String? = metaData?.getString(key, defaultValue)
}
