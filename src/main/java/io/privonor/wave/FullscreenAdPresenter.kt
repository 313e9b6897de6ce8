/*
 * Shows a stored fullscreen ad. It looks the ad up by id in the holder, connects the caller's
 * listener to the notifier's per-ad callbacks, and then starts a separate activity to display the
 * ad. Listeners are registered before the launch, so the callbacks are in place when the screen
 * starts. A missing id is reported through the listener's error callback rather than by throwing.
 */
package io.privonor.wave

import android.content.Context
import android.content.Intent
import io.privonor.wave.dsp.domain.fullscreen.FullscreenAd
import io.privonor.wave.dsp.domain.fullscreen.show.ui.WaveAdViewActivity

class FullscreenAdPresenter(
    private val context: Context,
    private val fullscreenAdsHolder: FullscreenAdsHolder,
    private val dspAdStateNotifier: AdStateNotifier
) {

    fun showAd(
        id: String,
        listener: AdPresenterListenerHolder.PlainFullscreenListener
    ) {
        val ad = fullscreenAdsHolder.getAd(id)
        if (ad != null) {
            registerListeners(ad, listener)
            launchActivity(ad)
        } else {
            // When no ad is stored under the id, the listener gets AdError.AdErrorCode and no
            // activity is started.
            listener.onBinary(AdError.AdErrorCode)
        }
    }

    /**
     * This is the same flow as showAd; only the rewarded listener type lets the COMPLETE tracking
     * event reach onComplete.
     */
    fun showRewardedAd(
        id: String,
        listener: AdPresenterListenerHolder.RewardedFullscreenListener
    ) {
        val ad = fullscreenAdsHolder.getAd(id)
        if (ad != null) {
            registerListeners(ad, listener)
            launchActivity(ad)
        } else {
            listener.onBinary(AdError.AdErrorCode)
        }
    }

    private fun registerListeners(ad: FullscreenAd, listener: AdPresenterListenerHolder) {
        dspAdStateNotifier.apply {
            addImpressionListener(ad.id) { listener.onReady() }
            addClickListener(ad.id) { listener.onOpen() }
            addCloseListener(ad.id) { listener.onClose() }
            // A failure that is already an AdError passes through unchanged; any other throwable
            // is wrapped using its message, or an empty string if it has none, with the original
            // kept as the cause.
            addFailureListener(ad.id) { listener.onBinary(it as? AdError ?: AdError(it.message ?: "", cause = it)) }
            // The screen's tracking events: pausing and resuming in the background, and the
            // completed video, which earns the reward; every event is handed on as it is.
            addTrackingListener(ad.id) { event ->
                when (event.name) {
                    "PAUSE" -> listener.onPause()
                    "RESUME" -> listener.onResume()
                    // Only rewarded listeners get a reward callback.
                    "COMPLETE" -> (listener as? AdPresenterListenerHolder.RewardedFullscreenListener)?.onComplete()
                }
                // This runs after the matching specific callback, and it also runs for event names
                // not matched above.
                listener.onText(event)
            }
        }
    }

    private fun launchActivity(ad: FullscreenAd) {
        val intent = Intent(context, WaveAdViewActivity::class.java).apply {
            // Android requires this flag when starting an activity from a context that is not
            // itself an activity, such as the application context.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // These keys match the ones SdkViewModelFactory reads from its SavedStateHandle; the
            // view type is sent as its enum name so it can be rebuilt there with valueOf.
            putExtra("adId", ad.id)
            putExtra("adViewType", ad.viewType.name)
        }
        context.startActivity(intent)
    }

}
