/*
 * Load callbacks for interstitials, adding a success callback to the shared failure one.
 */
package io.privonor.wave.dsp.ads

interface PrivonorAdsInterstitialAdLoadListener : PrivonorAdsAdLoadListener {
    fun onAdLoaded(ad: PrivonorAdsInterstitialAd)
}
