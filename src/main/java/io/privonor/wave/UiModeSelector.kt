/*
 * Picks one of two stored integers based on a click-extension flag, and has a variant that checks
 * a third value first. Instances come only from create, which sets the third value to 0.
 */
package io.privonor.wave

import android.content.res.Configuration
import android.content.res.Resources

internal class UiModeSelector private constructor(
    private val firstValue: Int,
    internal val secondValue: Int,
    internal val thirdValue: Int,
    private val isDarkModeEnabled: (Resources) -> Boolean
) {
    /**
     * A false flag gives firstValue and a true flag gives secondValue, so create(1,
     * 2).select(true) returns 2.
     */
    internal fun select(clickExtension: Boolean): Int =
        when {
            !clickExtension -> firstValue
            else -> secondValue
        }

    // Yields 0 while the third value is unset.
    internal fun selectIfEnabled(clickExtension: Boolean): Int =
        when {
            thirdValue == 0 -> thirdValue

            !clickExtension -> firstValue
            else -> secondValue
        }

    companion object {
        fun create(
            mode: Int,
            hotClick: Int,
            detectDarkMode: (Resources) -> Boolean = DefaultDarkModeDetector
        ) = UiModeSelector(mode, hotClick, 0, detectDarkMode)

        object DefaultDarkModeDetector : (Resources) -> Boolean {
            // Masking uiMode with UI_MODE_NIGHT_MASK keeps only the night bits before they are
            // compared with UI_MODE_NIGHT_YES.
            override fun invoke(resources: Resources): Boolean =
                resources.configuration.uiMode.and(
                    Configuration.UI_MODE_NIGHT_MASK
                ) == Configuration.UI_MODE_NIGHT_YES
        }
    }
}
