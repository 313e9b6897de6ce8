/*
 * Forwards each callback of a rewarded fullscreen presenter to one method of a mediation
 * video-rewarded state listener, reshaping custom events and errors to fit that listener's
 * parameters.
 */
package io.privonor.wave

import io.privonor.wave.AdPresenterListenerHolder.RewardedFullscreenListener
import io.privonor.wave.mediation.AdapterAdShowFailureException
import io.privonor.wave.mediation.MediationAdStateListener

class AdStateListenerAdapter(
    private val listener: MediationAdStateListener.VideoRewarded
) : RewardedFullscreenListener {

    override fun onOpen() {
        listener.onAdClicked()
    }

    override fun onReady() {
        listener.onAdShown()
    }

    override fun onComplete() {
        listener.onUserRewarded()
    }

    override fun onResume() {
        listener.onAdResumed()
    }

    override fun onPause() {
        listener.onAdPaused()
    }

    /**
     * Extras values are stringified with toString, so the listener receives a string-to-string map
     * with the same keys.
     */
    override fun onText(event: CustomEvent) {
        listener.onCustomEvent(
            event.name,
            event.trackers,
            event.extras.mapValues { it.value.toString() }
        )
    }

    override fun onClose() {
        listener.onAdClosed()
    }

    /**
     * A null message becomes an empty string, and the original error stays attached as the cause.
     */
    override fun onBinary(exception: AdError) {
        listener.onAdShowFailed(
            AdapterAdShowFailureException(exception.message.orEmpty(), exception)
        )
    }

}
