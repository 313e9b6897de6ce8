/*
 * Gathers per-adapter request extras for one ad type. provide asks the state holder for each
 * manifest's bid info, and every answer, success or failure, bumps a shared counter. When the
 * counter reaches the number of manifest entries, onComplete receives the map. The map holds an
 * AdapterRequestExtra only for manifests that returned a bid token and whose credentials carry a
 * non-null second value. The counter object also serves as the lock for map writes.
 */
package io.privonor.wave.mediation

import io.privonor.wave.SentryReport
import io.privonor.wave.ad.AdType
import io.privonor.wave.mediation.adapter.AdapterBidInfoFailureException
import io.privonor.wave.mediation.adapter.AdapterStateHolder
import io.privonor.wave.mediation.adapter.BidInfo
import kotlin.jvm.internal.Ref

class MediationAdRequestExtraProvider(
    private val adapterStateHolder: AdapterStateHolder,
    private val sentryReport: SentryReport
) {

    // Calls onComplete once every known adapter has answered (successfully or not)
    private fun checkForCompletion(
        completedCount: Ref.IntRef,
        onComplete: (Map<AdapterManifest, AdapterRequestExtra>) -> Unit,
        map: Map<AdapterManifest, AdapterRequestExtra>
    ) {
        // Increment and comparison happen under one lock, so only the answer that brings the count
        // to the total sees true; with three manifests, the third answer triggers onComplete.
        val allAnswered = synchronized(completedCount) {
            completedCount.element++
            completedCount.element == AdapterManifest.entries.size
        }
        if (allAnswered) {
            onComplete.invoke(map)
        }
    }

    fun provide(
        adType: AdType,
        onComplete: (Map<AdapterManifest, AdapterRequestExtra>) -> Unit
    ) {
        val map = mutableMapOf<AdapterManifest, AdapterRequestExtra>()
        // A fresh counter and map are made per call and shared by all listeners of this request;
        // each listener answers at most once, so the count cannot pass the total.
        val completedCount = Ref.IntRef()
        for (manifest in AdapterManifest.entries) {
            adapterStateHolder.getAdapterBidInfo(manifest, adType,
                object : StateFullAdapterBidInfoListener(ADAPTER_BID_INFO_REQUEST_TIMEOUT) {
                    override fun success(bidInfo: BidInfo) {
                        val token = bidInfo.bidToken
                        if (token != null) {
                            val credentials = adapterStateHolder.getAdapterCredentials(
                                manifest,
                                adType
                            )
                            if (credentials != null) {
                                val extra = credentials.second
                                if (extra != null) {
                                    synchronized(completedCount) {
                                        map[manifest] = AdapterRequestExtra(
                                            token,
                                            extra
                                        )
                                    }
                                }
                            }
                        }
                        checkForCompletion(completedCount, onComplete, map)
                    }

                    override fun failure(exception: AdapterBidInfoFailureException) {
                        // An AdapterNotAvailable failure is counted without a report; any other
                        // failure is reported before counting.
                        if (exception !is AdapterBidInfoFailureException.AdapterNotAvailable) {
                            sentryReport.report(
                                "FAILED_ADAPTER_BID_INFO_CAPTURE",
                                exception,
                                null
                            )
                        }
                        checkForCompletion(completedCount, onComplete, map)
                    }
                })
        }
    }

    companion object {
        private const val ADAPTER_BID_INFO_REQUEST_TIMEOUT = 1000L
    }
}
