/*
 * Fullscreen show callbacks plus one that reports the reward earned.
 */
package io.privonor.wave.dsp.ads

interface PrivonorAdsRewardedAdListener: PrivonorAdsFullscreenAdListener {
    fun onUserRewarded(reward: PrivonorAdsReward)
}
