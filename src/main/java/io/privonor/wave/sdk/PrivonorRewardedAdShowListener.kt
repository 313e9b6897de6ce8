package io.privonor.wave.sdk

/**
 * A show listener of a rewarded ad: the shared show callbacks, and the reward amount of the
 * placement once the user has earned it.
 */
interface PrivonorRewardedAdShowListener : PrivonorAdShowListener {
    fun onAdRewarded(amount: Float)
}
