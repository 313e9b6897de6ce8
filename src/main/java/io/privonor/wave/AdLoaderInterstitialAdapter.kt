/*
 * Connects a mediation interstitial adapter to the SDK's own FullscreenAdLoader and
 * FullscreenAdPresenter, with the ad id tying the steps together. loadAd reads an ad response from
 * the load config, hands it to the loader and turns the loader callbacks into mediation load
 * results. showAd presents the ad with the same id and passes each presenter callback to the
 * mediation state listener. release removes that id from the loader. isAdAvailable reports true
 * for any id, whether or not a load has finished.
 */
package io.privonor.wave

import android.app.Activity
import io.privonor.wave.AdPresenterListenerHolder.PlainFullscreenListener
import io.privonor.wave.mediation.AdapterAdLoadFailureException
import io.privonor.wave.mediation.AdapterAdShowFailureException
import io.privonor.wave.mediation.MediationAdLoadConfiguration
import io.privonor.wave.mediation.MediationAdLoadListener
import io.privonor.wave.mediation.MediationAdStateListener
import io.privonor.wave.mediation.adapter.InterstitialAdapter

class AdLoaderInterstitialAdapter(
    private val adLoader: FullscreenAdLoader,
    private val adPresenter: FullscreenAdPresenter
) : InterstitialAdapter() {
    override fun isAdAvailable(id: String): Boolean = true

    override fun loadAd(
        id: String,
        config: MediationAdLoadConfiguration.Interstitial,
        activity: Activity?,
        listener: MediationAdLoadListener.Preloading
    ) {
        val response = config.parseAdResponse()
        // When the config holds no readable response, the failure is reported at once and the
        // loader is never called.
        if (response == null) {
            listener.onAdLoadFailed(AdapterAdLoadFailureException("Could not read ad response from load config extras"))
            return
        }

        adLoader.loadAd(id, response, object : PreloadingListener {
            override fun onError(exception: AdLoadException) {
                // A missing message becomes an empty string, and the loader's exception is kept as
                // the cause.
                listener.onAdLoadFailed(
                    AdapterAdLoadFailureException(
                        exception.message ?: "",
                        exception
                    )
                )
            }

            override fun onLoaded() {
                listener.onAdLoaded()
            }
        })
    }

    override fun showAd(
        id: String,
        activity: Activity,
        listener: MediationAdStateListener.Interstitial
    ) {
        fun handleError(exception: AdError) = listener.onAdShowFailed(
            AdapterAdShowFailureException(
                exception.message ?: "",
                exception
            )
        )

        // The presenter's callbacks are renamed on the way through: onOpen is reported as a click
        // and onReady as the ad being shown.
        adPresenter.showAd(id, object : PlainFullscreenListener {
            override fun onOpen() {
                listener.onAdClicked()
            }

            override fun onReady() {
                listener.onAdShown()
            }

            override fun onResume() {
                listener.onAdResumed()
            }

            override fun onPause() {
                listener.onAdPaused()
            }

            override fun onClose() {
                listener.onAdClosed()
            }

            override fun onText(event: CustomEvent) {
                // Extras are flattened with toString so the mediation layer receives only string
                // values.
                listener.onCustomEvent(event.name, event.trackers, event.extras.mapValues { it.value.toString() })
            }

            // onBinary is the only callback here that leads to onAdShowFailed.
            override fun onBinary(exception: AdError) {
                handleError(exception)
            }
        })
    }

    override fun release(id: String) {
        adLoader.removeAd(id)
    }
}
