package io.privonor.wave

import io.privonor.wave.mediation.AdapterAdShowFailureException
import io.privonor.wave.mediation.MediationAdStateListener

class AdStateListenerAdapter(
    private val listener: MediationAdStateListener.VideoRewarded
) : RewardedFullscreenListener {

    override fun onAdClicked() {
        listener.onAdClicked()
    }

    override fun onAdShown() {
        listener.onAdShown()
    }

    override fun onUserRewarded() {
        listener.onUserRewarded()
    }

    override fun onAdResumed() {
        listener.onAdResumed()
    }

    override fun onAdPaused() {
        listener.onAdPaused()
    }

    override fun onCustomEvent(event: CustomEvent) {
        listener.onCustomEvent(
            event.type,
            event.name,
            event.payload
        )
    }

    override fun onClose() {
        listener.onAdClosed()
    }

    override fun onAdShowFailed(exception: AdError) {
        listener.onAdShowFailed(
            AdapterAdShowFailureException(exception.message.orEmpty(), exception)
        )
    }

}
