package io.privonor.wave.mediation.adapter

import android.app.Activity

import io.privonor.wave.ad.AdType
import io.privonor.wave.mediation.MediationAdLoadConfiguration
import io.privonor.wave.mediation.MediationAdLoadListener
import io.privonor.wave.mediation.MediationAdStateListener

/**
 * Special [Adapter] for Interstitial ad type.
 */
abstract class InterstitialAdapter : PreloadingAdAdapter() {
    /**
     * Final so the state holder always maps this adapter to INTERSTITIAL.
     */
    final override val type: AdType = AdType.INTERSTITIAL

    /**
     * Routes generic preload calls; a non-interstitial configuration reports an invalid adapter
     * error instead of loading.
     */
    final override fun loadAd(
        id: String,
        config: MediationAdLoadConfiguration,
        activity: Activity?,
        listener: MediationAdLoadListener.Preloading
    ) {
        when (config) {
            is MediationAdLoadConfiguration.Interstitial -> loadAd(id, config, activity, listener)
            else -> invokeInvalidAdapterError(listener)
        }
    }

    /**
     * Loads with an interstitial specific configuration; the activity may be null.
     */
    abstract fun loadAd(
        id: String,
        config: MediationAdLoadConfiguration.Interstitial,
        activity: Activity?,
        listener: MediationAdLoadListener.Preloading
    )

    /**
     * Method responsible for showing ad for a proper [id].
     *
     * @param id identifier for ad to show. Identifier is the same used when [loadAd] was called.
     * @param activity activity used to show the ad.
     * @param listener listener for ad state events.
     *
     */
    abstract fun showAd(
        id: String,
        activity: Activity,
        listener: MediationAdStateListener.Interstitial
    )
}
