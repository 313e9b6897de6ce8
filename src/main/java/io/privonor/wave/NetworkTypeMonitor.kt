/*
 * Classifies the active connection as Wifi, as Mobile with a generation, or as Unknown. On
 * construction it registers a display-info listener: a TelephonyCallback from API 31 and a
 * PhoneStateListener on API 30. The listener's callbacks keep the volatile fiveGNsa flag current,
 * and the registration is renewed every minute. getNetworkType chooses a ConnectivityManager path
 * by API level. For cellular networks it calls getCellularGeneration, which maps the telephony
 * network type to a generation and upgrades LTE to FIVE while fiveGNsa is set. Calls that may
 * throw SecurityException run inside reportOpportunity, and a null result falls back to Unknown.
 */
package io.privonor.wave

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.PhoneStateListener
import android.telephony.TelephonyCallback
import android.telephony.TelephonyDisplayInfo
import android.telephony.TelephonyManager
import android.telephony.TelephonyManager.NETWORK_TYPE_1xRTT
import android.telephony.TelephonyManager.NETWORK_TYPE_CDMA
import android.telephony.TelephonyManager.NETWORK_TYPE_EDGE
import android.telephony.TelephonyManager.NETWORK_TYPE_EHRPD
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_0
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_A
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_B
import android.telephony.TelephonyManager.NETWORK_TYPE_GPRS
import android.telephony.TelephonyManager.NETWORK_TYPE_GSM
import android.telephony.TelephonyManager.NETWORK_TYPE_HSDPA
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPA
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPAP
import android.telephony.TelephonyManager.NETWORK_TYPE_HSUPA
import android.telephony.TelephonyManager.NETWORK_TYPE_IDEN
import android.telephony.TelephonyManager.NETWORK_TYPE_IWLAN
import android.telephony.TelephonyManager.NETWORK_TYPE_LTE
import android.telephony.TelephonyManager.NETWORK_TYPE_NR
import android.telephony.TelephonyManager.NETWORK_TYPE_TD_SCDMA
import android.telephony.TelephonyManager.NETWORK_TYPE_UMTS
import androidx.annotation.RequiresApi
import androidx.annotation.RequiresPermission
import io.privonor.wave.NetworkType.Mobile.MobileGeneration
import io.privonor.wave.threading.cpuExecutor
import java.util.concurrent.TimeUnit

class NetworkTypeMonitor(private val context: Context) {

    /**
     * The safe cast gives null when the service is unavailable. Every use goes through ?., so
     * telephony lookups are skipped rather than failing.
     */
    private val telephonyManagerLazy = lazy {
        context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    }
    private val telephonyManager by telephonyManagerLazy
    /**
     * Built only when first touched, which happens only in the API level branch that registers or
     * unregisters it.
     */
    private val displayInfoCallbackLazy = lazy { TelephonyDisplayInfoCallback() }
    private val displayInfoCallback by displayInfoCallbackLazy
    private val phoneListenerLazy = lazy { PhoneDisplayInfoListener(cpuExecutor()) }
    private val phoneListener by phoneListenerLazy

    /**
     * Written from listener callbacks on the executor thread and read by getNetworkType callers.
     * It stays false until a display-info update arrives.
     */
    @Volatile
    private var fiveGNsa = false

    init {
        registerListener()
    }

    /**
     * Unregisters with the same API split used for registration before registering again, so the
     * same listener instance is not added twice.
     */
    private fun resetListener() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            telephonyManager?.unregisterTelephonyCallback(displayInfoCallback)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            telephonyManager?.listen(phoneListener, PhoneStateListener.LISTEN_NONE)
        }
        registerListener()
    }

    /**
     * Each run schedules resetListener one minute later, and resetListener calls back here, so
     * registration repeats every minute. Because the scheduling sits inside the same block, an
     * exception from registration skips it and ends the cycle. Below API 30 nothing is registered,
     * but the rescheduling still happens.
     */
    private fun registerListener() = reportOpportunity(listOf(SecurityException::class.java)) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            telephonyManager?.registerTelephonyCallback(
                cpuExecutor(),
                displayInfoCallback,
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            @Suppress("DEPRECATION")
            telephonyManager?.listen(phoneListener, PhoneStateListener.LISTEN_DISPLAY_INFO_CHANGED)
        }
        cpuExecutor(1, TimeUnit.MINUTES) {
            resetListener()
        }
    }

    /**
     * Uses NetworkCapabilities from API 29 and the deprecated NetworkInfo path below it. A null
     * result from reportOpportunity becomes Unknown.
     */
    fun getNetworkType(): NetworkType {
        return reportOpportunity(
            exceptions = listOf(SecurityException::class.java),
        ) {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                resolveNetworkType(context, connectivityManager)
            } else {
                resolveLegacyNetworkType(context, connectivityManager)
            }
        } ?: NetworkType.Unknown
    }

    @RequiresPermission("android.permission.READ_PHONE_STATE")
    private fun resolveNetworkType(
        context: Context,
        cm: ConnectivityManager,
    ): NetworkType {
        // Having no active network, or no capabilities for it, gives Unknown.
        val activeNetwork = cm.activeNetwork ?: return NetworkType.Unknown
        val capabilities = cm.getNetworkCapabilities(activeNetwork) ?: return NetworkType.Unknown

        // Cellular is checked before Wi-Fi, so a network that reports both transports counts as
        // Mobile. Any other transport gives Unknown.
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.Mobile(
                getCellularGeneration(context),
            )

            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.Wifi
            else -> NetworkType.Unknown
        }
    }

    @Suppress("DEPRECATION")
    private fun resolveLegacyNetworkType(context: Context, cm: ConnectivityManager): NetworkType {
        // Only TYPE_MOBILE and TYPE_WIFI are recognised. Any other type, or no active network,
        // gives Unknown.
        val networkInfo = cm.activeNetworkInfo ?: return NetworkType.Unknown
        return when (networkInfo.type) {
            ConnectivityManager.TYPE_MOBILE -> NetworkType.Mobile(getCellularGeneration(context))
            ConnectivityManager.TYPE_WIFI -> NetworkType.Wifi
            else -> NetworkType.Unknown
        }
    }

    /**
     * Used on API 30, where TelephonyCallback is not available. Its callbacks are delivered on the
     * dispatcher passed to the constructor.
     */
    private inner class PhoneDisplayInfoListener(executor: TaskDispatcher) :
        PhoneStateListener(executor) {
        @RequiresApi(Build.VERSION_CODES.R)
        override fun onDisplayInfoChanged(telephonyDisplayInfo: TelephonyDisplayInfo) =
            updateNsaState(telephonyDisplayInfo)
    }

    /**
     * The API 31+ counterpart, registered with cpuExecutor(). Both listener types only forward to
     * updateNsaState.
     */
    private inner class TelephonyDisplayInfoCallback :
        TelephonyCallback(), TelephonyCallback.DisplayInfoListener {
        override fun onDisplayInfoChanged(telephonyDisplayInfo: TelephonyDisplayInfo) {
            updateNsaState(telephonyDisplayInfo)
        }
    }

    @SuppressLint("MissingPermission")
    @RequiresPermission("android.permission.READ_PHONE_STATE")
    private fun getCellularGeneration(context: Context): MobileGeneration {
        return reportOpportunity(
            exceptions = listOf(SecurityException::class.java),
        ) {
            // Reads dataNetworkType from API 24 and the deprecated networkType before that. A null
            // telephonyManager or an unlisted type gives UNKNOWN.
            telephonyManager?.let {
                when (
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        it.dataNetworkType
                    } else {
                        @Suppress("DEPRECATION")
                        it.networkType
                    }
                ) {
                    NETWORK_TYPE_GPRS,
                    NETWORK_TYPE_EDGE,
                    NETWORK_TYPE_CDMA,
                    NETWORK_TYPE_1xRTT,
                    NETWORK_TYPE_IDEN,
                    NETWORK_TYPE_GSM,
                    -> MobileGeneration.TWO

                    NETWORK_TYPE_UMTS,
                    NETWORK_TYPE_EVDO_0,
                    NETWORK_TYPE_EVDO_A,
                    NETWORK_TYPE_HSDPA,
                    NETWORK_TYPE_HSUPA,
                    NETWORK_TYPE_HSPA,
                    NETWORK_TYPE_EVDO_B,
                    NETWORK_TYPE_EHRPD,
                    NETWORK_TYPE_HSPAP,
                    NETWORK_TYPE_TD_SCDMA,
                    -> MobileGeneration.THREE

                    // LTE with an NR non-standalone display override counts as 5G
                    NETWORK_TYPE_LTE -> {
                        // Example: if dataNetworkType is LTE and the last display info had
                        // override NR_NSA, the result is FIVE. With override NONE or LTE_CA the
                        // result is FOUR.
                        if (fiveGNsa) {
                            MobileGeneration.FIVE
                        } else {
                            MobileGeneration.FOUR
                        }
                    }

                    // These types map straight to FOUR, without the NSA check that plain LTE gets.
                    NETWORK_TYPE_IWLAN,
                    // hidden NETWORK_TYPE_LTE_CA
                    19,
                    -> {
                        MobileGeneration.FOUR
                    }
                    NETWORK_TYPE_NR -> MobileGeneration.FIVE
                    else -> MobileGeneration.UNKNOWN
                }
            } ?: MobileGeneration.UNKNOWN
        } ?: MobileGeneration.UNKNOWN
    }

    private fun updateNsaState(info: TelephonyDisplayInfo) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // NR_NSA and every higher override value set the flag, while lower ones such as NONE
            // and LTE_CA clear it. Below API 30 the flag is left unchanged.
            fiveGNsa = info.overrideNetworkType >=
                TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
        }
    }
}
