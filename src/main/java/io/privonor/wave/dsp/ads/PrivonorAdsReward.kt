/*
 * Reward amount and currency. As a data class, it is compared by value.
 */
package io.privonor.wave.dsp.ads

data class PrivonorAdsReward(
    val amount: Float,
    val currency: String,
)
