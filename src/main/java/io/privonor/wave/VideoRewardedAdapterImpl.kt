/*
 * Connects mediation rewarded-video calls to the fullscreen loader and presenter, all keyed by the
 * same id. A load parses the ad from the load configuration and hands it to the loader, a show
 * goes to the presenter, and a release removes the ad from the loader. Listeners are wrapped in
 * adapters that translate callbacks in both directions.
 */
package io.privonor.wave

import android.app.Activity

import io.privonor.wave.mediation.AdapterAdLoadFailureException
import io.privonor.wave.mediation.MediationAdLoadConfiguration
import io.privonor.wave.mediation.MediationAdLoadListener
import io.privonor.wave.mediation.MediationAdStateListener
import io.privonor.wave.mediation.adapter.VideoRewardedAdapter

class VideoRewardedAdapterImpl(
    private val adLoader: FullscreenAdLoader,
    private val adPresenter: FullscreenAdPresenter,
) : VideoRewardedAdapter() {

    /**
     * Returns true for any id, whether or not a load has happened.
     */
    override fun isAdAvailable(id: String): Boolean {
        return true
    }

    override fun loadAd(
        id: String,
        config: MediationAdLoadConfiguration.VideoRewarded,
        activity: Activity?,
        listener: MediationAdLoadListener.Preloading
    ) {
        val ad = config.parseAdResponse()
        // When parsing yields null the failure is reported at once and the loader is never called.
        if (ad != null) {
            adLoader.loadAd(id, ad, PreloadingListenerAdapter(listener))
        } else {
            listener.onAdLoadFailed(
                AdapterAdLoadFailureException("Could not read ad response from load config extras")
            )
        }
    }

    override fun release(id: String) {
        adLoader.removeAd(id)
    }

    override fun showAd(id: String, activity: Activity, listener: MediationAdStateListener.VideoRewarded) {
        adPresenter.showRewardedAd(id, AdStateListenerAdapter(listener))
    }

}
