/*
 * Sends billing notifications for retrieved ads and keeps the ones that fail in shared preferences
 * so they can be resent later. start registers two listeners. Each retrieved ad goes straight to
 * sendBurl, and each ad state change runs processPendingRequests. On failure, sendBurl stores the
 * request as a PendingRequestInfo JSON string in a string set under SP_KEY_BURL.
 * processPendingRequests takes the whole set out of storage and resends each entry, writing back
 * only those that have failed fewer than three times; the failure count is an int preference keyed
 * by auction id.
 */
package io.privonor.wave.repo

import android.content.Context
import io.privonor.wave.AdLoader
import io.privonor.wave.AdStateNotifier
import io.privonor.wave.BillingTrackerClient
import io.privonor.wave.ConnectivityChecker
import io.privonor.wave.DateUtils2
import io.privonor.wave.DeviceRegistry
import io.privonor.wave.withRequestMetadata
import com.squareup.moshi.JsonClass
import io.privonor.wave.JsonHelper
import io.privonor.wave.SentryReport
import io.privonor.wave.SharedPref
import io.privonor.wave.TrackingParametersFactory
import io.privonor.wave.WaveLogger
import io.privonor.wave.api.billing_tracker.service.v1.NotifyRequest
import io.privonor.wave.api.ssp.service.v1.RequestAdResponse
import io.privonor.wave.threading.cpuExecutor

class BillingRepository(
    private val context: Context,
    private val trackingParameterProvider: TrackingParametersFactory,
    private val billingTrackerServiceClient: BillingTrackerClient,
    private val sentryReport: SentryReport,
    private val sharedPref: SharedPref,
    private val adStateNotifier: AdStateNotifier,
    private val headers: DeviceRegistry,
    private val jsonHelper: JsonHelper
) {
    companion object {
        /**
         * Preference key of the string set that holds pending requests as JSON; the per-auction
         * failure counters live in the same preferences under auction ids.
         */
        private const val SP_KEY_BURL = "io.privonor.wave.BILLING_REQUEST"
    }

    /**
     * Set while a batch of pending requests is in flight, so a second trigger returns at once
     * instead of sending the same stored entries again.
     */
    private var isProcessing = false
    /**
     * Guards start so the listeners are registered and the first drain runs only once.
     */
    private var started = false

    fun start() {
        if (started) {
            return
        }
        started = true
        // Sends anything left from earlier runs before waiting for ad events.
        processPendingRequests()
        adStateNotifier.addAdStateListener {
            processPendingRequests()
        }
        adStateNotifier.addRetrievedAdListener { ad ->
            sendBurl(ad.response)
        }
    }

    private fun processPendingRequests() {
        cpuExecutor {
            if (isProcessing) {
                return@cpuExecutor
            }
            // Without a connection nothing is taken out of storage, so pending entries stay for
            // the next trigger.
            if (!ConnectivityChecker.isConnected(context)
            ) {
                return@cpuExecutor
            }

            isProcessing = true

            // Loading also removes the stored set, so from here the entries exist only in memory
            // until the last callback writes the failed ones back.
            val pendingRequest = loadPendingRequests()
            if (pendingRequest.isEmpty()) {
                isProcessing = false
                return@cpuExecutor
            }
            val failedRequestInfo = mutableSetOf<PendingRequestInfo>()
            // Counts outstanding callbacks; the failed set is saved and the guard released only
            // when all have reported, so with 3 entries it happens on the third completion.
            var remaining = pendingRequest.size

            fun onOneRequestCompleted() {
                remaining--
                if (remaining == 0) {
                    savePendingRequests(failedRequestInfo)
                    isProcessing = false
                }
            }

            pendingRequest.forEach { info ->
                AdLoader.factory
                    .create(
                        info.request,
                        billingTrackerServiceClient.newNotifyCall().withRequestMetadata(headers.map)
                    )
                    .enqueue(
                        onSuccess = {
                            sharedPref.remove(info.request.tracking.auction.id)
                            onOneRequestCompleted()
                        },
                        onFailure = { error ->
                            val auctionId = info.request.tracking.auction.id
                            val retry = sharedPref.getInt(auctionId, 0)
                            cpuExecutor {
                                // Reports the count read before this attempt, so a first failure
                                // is reported with retry 0.
                                sentryReport.reportWithResponse(
                                    key = "FAIL_PENDING_BURL",
                                    exception = error,
                                    response = null,
                                    extraMap = buildTrackingParams(retry, info.request)
                                )
                            }
                            // failed attempts are counted per auction id; the request is dropped after the third
                            val nextRetry = retry + 1
                            if (nextRetry < 3) {
                                // Example: a stored count of 1 becomes 2, which is below 3, so the
                                // entry is kept; a stored 2 becomes 3, so the entry and its
                                // counter are dropped.
                                sharedPref.putInt(auctionId, nextRetry)
                                failedRequestInfo.add(info)
                            } else {
                                sharedPref.remove(auctionId)
                            }
                            onOneRequestCompleted()
                        }
                    )
            }
        }
    }

    private fun sendBurl(response: RequestAdResponse) {
        val parameters = trackingParameterProvider.createTrackingParameters(
            adResponse = response
        )
        // The notify timestamp is taken now, and a stored request keeps this same time when it is
        // resent later.
        val timestamp = DateUtils2.now()
        val price = response.bid_response.billing

        val request = NotifyRequest(DateUtils2.toTimestamp(timestamp), parameters, price)
        // withRetry is applied only here; stored requests are sent once per processPendingRequests
        // run and their failures are counted there instead.
        AdLoader.factory
            .create(
                request,
                billingTrackerServiceClient.newNotifyCall().withRequestMetadata(headers.map)
            )
            .withRetry()
            .enqueue(
                onSuccess = {
                    WaveLogger.logError("onSuccess: burl is called")
                },
                onFailure = { error ->
                    WaveLogger.logWarning("onFailure: failed to call burl", error)
                    cpuExecutor {
                        sentryReport.report(errorTag = "FAIL_BURL", exception = error, responseData = response)
                    }
                    savePendingRequests(
                        setOf(
                            PendingRequestInfo(
                                request = request,
                                adRevenue = response.price?.raw
                            )
                        )
                    )
                }
            )
    }

    /**
     * Takes the stored set out of preferences and parses each string; strings that do not parse
     * give null and are dropped, so they are not kept.
     */
    private fun loadPendingRequests(): Set<PendingRequestInfo> {
        val burlRequestStrings = sharedPref.getStringSet(SP_KEY_BURL, emptySet())
        sharedPref.remove(SP_KEY_BURL)
        return burlRequestStrings.mapNotNull { jsonHelper.fromJsonOrNull(PendingRequestInfo::class.java, it) }
            .toSet()
    }

    /**
     * Merges the given requests with whatever is stored now, so entries saved by sendBurl during a
     * batch survive when the batch writes back its failures; equal data class values collapse into
     * one entry.
     */
    private fun savePendingRequests(requests: Set<PendingRequestInfo>) {
        val allBurlRequests = loadPendingRequests().toMutableSet()
        allBurlRequests.addAll(requests)
        val burlRequestStrings = allBurlRequests.map { jsonHelper.toJson(PendingRequestInfo::class.java, it) }.toSet()
        sharedPref.putStringSet(SP_KEY_BURL, burlRequestStrings)
    }

    /**
     * A missing placement yields empty strings for its id and type, so every map value is
     * non-null.
     */
    private fun buildTrackingParams(retry: Int, request: NotifyRequest): Map<String, String> {
        val placement = request.tracking.placement
        return mapOf(
            "retry" to retry.toString(),
            "placement.id" to (placement?.id ?: ""),
            "placement.type" to (placement?.type?.name ?: ""),
            "bidder.name" to request.tracking.auction.bidder_name,
            "res.auctionId" to request.tracking.auction.id
        )
    }

    /**
     * Read and written by BillingRepository_PendingRequestInfoJsonAdapter; adRevenue may be absent
     * from the JSON and then defaults to null.
     */
    @JsonClass(generateAdapter = true)
    data class PendingRequestInfo(
        val request: NotifyRequest,
        val adRevenue: Double? = null
    )
}
