package com.chartboost.sdk.impl

/**
 * Converts density-independent pixels to pixels.
 */
interface DensityProvider {
    fun a(dp: Int): Int

    fun a(dp: Double): Int
}
