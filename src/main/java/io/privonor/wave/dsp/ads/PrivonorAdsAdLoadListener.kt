/*
 * Shared failure callback that both the rewarded and interstitial load listeners extend.
 */
package io.privonor.wave.dsp.ads

interface PrivonorAdsAdLoadListener {
    fun onAdLoadFailed(exception: PrivonorAdsAdLoadFailureException)
}
