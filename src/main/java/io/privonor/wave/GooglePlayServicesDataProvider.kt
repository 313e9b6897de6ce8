/*
 * Supplies the Google advertising id and Play Services availability from three tiers: an in-memory
 * field, shared preferences, then a live Google Play Services query. Queried results are returned
 * at once, but they are written to preferences and the field later on cpuExecutor.
 * requestAdvertisingId warms both values in the background.
 */
package io.privonor.wave

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight
import io.privonor.wave.threading.cpuExecutor
import io.privonor.wave.threading.ioExecutor

class GooglePlayServicesDataProvider(
    private val context: Context,
    private val sharedPrefRepository: SharedPref
) {
    private var advertisingId: String? = null
    private var advertisingIdRequested: Boolean = false
    private var playServicesAvailable: Boolean? = null

    /**
     * Returns null when neither memory nor preferences holds an id and fetch is false. With fetch
     * true, the blocking lookup runs on the calling thread.
     */
    fun getAdvertisingIdOrFetch(fetch: Boolean = false): String? {
        advertisingId?.let { return it }
        advertisingId = sharedPrefRepository.getString("io.privonor.wave.GOOGLE_ADVERTISER_ID")
        advertisingId?.let { return it }
        if (fetch) {
            return fetchAdvertisingId()
        }
        return null
    }

    private fun fetchAdvertisingId(): String? {
        val advertisingInfoId: String? = tryOptional {
            AdvertisingIdClient.getAdvertisingIdInfo(context).id
        }
        // Caching is asynchronous, so a call made right after this one may miss the memory field
        // and fall back to preferences or another fetch.
        advertisingInfoId?.let { infoId ->
            cpuExecutor {
                sharedPrefRepository.putString("io.privonor.wave.GOOGLE_ADVERTISER_ID", infoId)
                advertisingId = infoId
            }
        }
        return advertisingInfoId
    }

    fun requestAdvertisingId() {
        // Allows one request per instance. Both lookups run as separate ioExecutor tasks, and
        // their results arrive only through the caches.
        if (!advertisingIdRequested) {
            advertisingIdRequested = true
            ioExecutor {
                fetchAdvertisingId()
            }
            ioExecutor {
                checkPlayServices()
            }
        }
    }

    /**
     * This method checks the availability of Play Services
     */
    private fun checkPlayServices(): Boolean? {
        return tryOptional {
            val psAvailable = GoogleApiAvailabilityLight.getInstance()
                .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
            cpuExecutor {
                sharedPrefRepository.putBoolean(
                    "io.privonor.wave.GOOGLE_PLAY_SERVICES_AVAILABLE",
                    psAvailable
                )
                playServicesAvailable = psAvailable
            }
            return@tryOptional psAvailable
        }
    }

    fun getPlayServicesAvailable(allowCheck: Boolean): Boolean? {
        playServicesAvailable?.let { return it }
        // Checking contains first separates a stored false from having no stored answer at all. No
        // stored answer yields null below, unless allowCheck runs a live check.
        if (sharedPrefRepository.contains("io.privonor.wave.GOOGLE_PLAY_SERVICES_AVAILABLE")) {
            playServicesAvailable = sharedPrefRepository.getBoolean(
                "io.privonor.wave.GOOGLE_PLAY_SERVICES_AVAILABLE",
                false
            )
            return playServicesAvailable
        }

        if (allowCheck) {
            return checkPlayServices()
        }

        return null
    }

    companion object
}
