package com.linkedin.audiencenetwork.core.internal.data

import android.content.Context
import android.util.Base64
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.linkedin.audiencenetwork.core.CoroutineContextType
import com.linkedin.audiencenetwork.core.logging.Logger
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlin.coroutines.CoroutineContext

private const val TAG = "BidderTokenProvider"

/**
 * Provides the functionality of generating bidder tokens.
 *
 * @param appContext Required to fetch the advertising ID information of the device.
 * @param ioCoroutineContext IO coroutine context the token is built on.
 */
class BidderTokenProvider(
    private val logger: Logger,
    private val appContext: Context,
    @CoroutineContextType("IO_COROUTINE_CONTEXT") private val ioCoroutineContext: CoroutineContext
) {

    /**
     * Builds the Bidder Token.
     * This contains the following fields
     *  - version: type of Bidder Token being used
     *  - advertisingId: Google advertising ID, null if unavailable
     *  - limitAdTracking: "true" if the user prefers not to be tracked, "false" otherwise or if unavailable
     */
    private suspend fun getBidderToken(): BidderToken = withContext(ioCoroutineContext) {
        var adInfo: AdvertisingIdClient.Info? = null

        // Any failure is only logged; the token is still built, with a null advertising ID.
        try {
            // This call blocks on Google Play services and must stay off the main thread, hence
            // the IO context.
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(appContext)
        } catch (e: GooglePlayServicesNotAvailableException) {
            logger.error(TAG, { "Google Play Services not available" }, e)
        } catch (e: Exception) {
            logger.error(TAG, { "Exception thrown" }, e)
        }

        val id = adInfo?.id
        // Boolean.toString yields "true" or "false"; without info it falls back to "false", so lmt
        // is never null, unlike ifa.
        val limitAdTracking = adInfo?.isLimitAdTrackingEnabled?.toString() ?: "false"

        return@withContext BidderToken(BidderToken.SCHEMA_VERSION, id, limitAdTracking)
    }

    /**
     * Returns json string of Bidder Token and then encodes it using base64 encoding
     */
    suspend fun fetchBase64EncodedBidderToken(): String = withContext(ioCoroutineContext) {
        val bidderToken = getBidderToken()
        // With the default Json settings a null ID is written as "ifa":null rather than omitted.
        val bidderTokenJsonString = Json.encodeToString(BidderToken.serializer(), bidderToken)
        // NO_WRAP keeps the encoded token on a single line with no trailing newline.
        val bidderTokenBase64EncodedString = Base64.encodeToString(
            bidderTokenJsonString.toByteArray(),
            Base64.NO_WRAP
        )
        logger.info(
            TAG,
            {
                "Returning bidderTokenBase64EncodedString: $bidderTokenBase64EncodedString\n which contains bidderTokenJsonString: $bidderTokenJsonString"
            }
        )
        return@withContext bidderTokenBase64EncodedString
    }
}
