/*
 * Load callbacks for rewarded ads, where success delivers the loaded ad.
 */
package io.privonor.wave.dsp.ads

interface PrivonorAdsRewardedAdLoadListener : PrivonorAdsAdLoadListener {
    fun onAdLoaded(ad: PrivonorAdsRewardedAd)
}
