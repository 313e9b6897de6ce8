package com.chartboost.sdk.impl

import android.content.Context
import kotlin.math.roundToInt

/**
 * Uses the display density of [context].
 */
class DefaultDensityProvider(private val context: Context) : DensityProvider {
    override fun a(dp: Int): Int = a(dp.toDouble())

    override fun a(dp: Double): Int = (dp * context.resources.displayMetrics.density).roundToInt()
}
