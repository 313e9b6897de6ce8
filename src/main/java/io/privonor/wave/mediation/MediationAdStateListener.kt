/*
 * Callbacks for a shown mediated ad: show, show failure, click and close, with a reward subtype;
 * pause, resume and custom events default to no-ops.
 */
package io.privonor.wave.mediation

interface MediationAdStateListener {

    fun onAdShown()

    fun onAdShowFailed(exception: AdapterAdShowFailureException)

    fun onAdClicked()

    fun onAdClosed()

    interface VideoRewarded : MediationAdStateListener {
        fun onUserRewarded()
    }

    interface Interstitial : MediationAdStateListener

    fun onAdPaused() {}

    fun onAdResumed() {}

    fun onCustomEvent(label: String, trackingUrls: List<String>, extras: Map<String, String>) {}
}
