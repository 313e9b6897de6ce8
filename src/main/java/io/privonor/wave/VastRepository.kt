/*
 * Listens for retrieved ads and, for each ad that shouldInspect selects, captures a screenshot of
 * the current foreground activity and posts it as an inspect event. start registers two listeners.
 * The one on adStateNotifier triggers the capture. The one on activity lifecycle events keeps
 * activity pointing at the most recently resumed activity. Capture failures and failed posts are
 * reported to sentryReport rather than thrown.
 */
package io.privonor.wave

import android.app.Activity
import io.privonor.wave.ad.RetrievedAd
import io.privonor.wave.api.shared.advanced_bidding.v1.AdvancedBidding
import io.privonor.wave.api.shared.placement.v1.PlacementType
import io.privonor.wave.exceptions.ActivityAdapterNotFoundException
import io.privonor.wave.threading.cpuExecutor

/*
 An ad is only inspected if it's rewarded or interstitial and the advanced bidding is not META.
*/
class VastRepository(
    private val adStateNotifier: AdStateNotifier,
    private val activityLifecycleNotifier: ActivityLifecycleObserver,
    private val inspectDataProvider: ScreenshotCapturer,
    private val eventPoster: InspectRepository,
    private val sentryReport: SentryReport
) {

    private var started = false
    private var activity: Activity? = null

    /**
     * Only the first call registers the listeners; later calls return at once, so the listeners
     * are never added twice.
     */
    fun start() {
        if (started) {
            return
        }
        started = true
        adStateNotifier.observe { ad ->
            if (shouldInspect(ad)) {
                inspectAd(ad)
            }
        }
        activityLifecycleNotifier.addCallback(object : ActivityCallback {

            override fun onActivityResumed(activity: Activity) {
                this@VastRepository.activity = activity
            }

            // Clears the reference only if the destroyed activity is the one last resumed, so
            // destroying a background activity keeps the current one.
            override fun onActivityDestroyed(activity: Activity) {
                if (this@VastRepository.activity == activity)
                    this@VastRepository.activity = null
            }
        })
    }

    /**
     * Does nothing when no activity has been resumed yet or when the last resumed one has been
     * destroyed.
     */
    private fun inspectAd(ad: RetrievedAd) {
        val foregroundActivity = activity
        if (foregroundActivity != null) {
            // Both failure branches report from cpuExecutor and yield an empty array, so the
            // inspect event is still posted, just with no capture data.
            val data = try {
                inspectDataProvider.captureScreenshot(foregroundActivity)
            } catch (e: ActivityAdapterNotFoundException) {
                cpuExecutor {
                    sentryReport.reportWithResponse(
                        "NO_INSPECT_ACTIVITY_ADAPTER_FOUND",
                        e,
                        ad.response,
                        mapOf(
                            "Activity" to (foregroundActivity.javaClass.canonicalName
                                ?: foregroundActivity.javaClass.simpleName)
                        )
                    )
                }
                ByteArray(0)
            } catch (e: Throwable) {
                cpuExecutor {
                    sentryReport.report(
                        "NATIVE_CODE_EXCEPTION", e, ad.response
                    )
                }
                ByteArray(0)
            }
            if (data != null) {
                // The callback receives an error from posting. It is always logged, and it is also
                // reported unless ExceptionFilter ignores it.
                eventPoster
                    .postInspectEvent(ad.response, data) { exception ->
                        WaveLogger.instance.logWarning("Error trying to send inspect event.", exception)
                        if (!ExceptionFilter.isIgnored(exception)) {
                            sentryReport.report("FAILED_INSPECT_EVENT", exception, ad.response)
                        }
                    }
            }
        }
    }

    private fun shouldInspect(ad: RetrievedAd): Boolean {
        return isRewardedOrInterstitial(ad) && isNotMetaBidding(ad)
    }

    private fun isRewardedOrInterstitial(ad: RetrievedAd) = ad.response.placement.type ==
            PlacementType.VIDEO_REWARDED
            || ad.response.placement.type == PlacementType.VIDEO_INTERSTITIAL

    private fun isNotMetaBidding(ad: RetrievedAd) =
        ad.response.advancedBidding != AdvancedBidding.META
}
