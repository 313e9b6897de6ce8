/*
 * Reports whether the active network offers a cellular, Wi-Fi, Ethernet or Bluetooth transport.
 * When the lookup throws, it logs the failure, reports it if the SDK is initialized, and returns
 * the caller's default.
 */
package io.privonor.wave

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import io.privonor.wave.threading.cpuExecutor

object ConnectivityChecker {

    /**
     * No active network or null capabilities yields false, not defaultValue. defaultValue is used
     * only after an exception, because the catch block evaluates to null and the trailing elvis
     * replaces that null.
     */
    fun isConnected(context: Context, defaultValue: Boolean = false): Boolean = try {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

        capabilities?.let { networkCapabilities ->
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
        } ?: false
    } catch (e: Exception) {
        WaveLogger.instance.logWarning("tryOptional WARNING", e)
        val dependencyContainer = AdWaveSdk
        if (dependencyContainer.isInitialized) {
            // Report the failure in the background once the SDK is set up
            cpuExecutor(ErrorReportTask(dependencyContainer, e))
        } else {
            // Without initialization no report is queued; this log line is the only trace of the
            // failure.
            WaveLogger.instance.logError("Please make sure you call PrivonorWave.initialize(applicationContext);")
        }
        null
    } ?: defaultValue
}
