/*
 * Styles the system bars for edge-to-edge drawing. The window stops fitting system windows, and
 * each bar gets the color its style selects for its dark hint. A WindowInsetsControllerCompat on
 * the window and view is then given the inverted hints.
 */
package io.privonor.wave

import android.view.View
import android.view.Window
import androidx.annotation.DoNotInline
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

open class SystemBarsStyler : BaseBarStyleApplier() {

    @DoNotInline
    override fun applyStyle(
        statusBarStyle: SystemBarStyle,
        navigationBarStyle: SystemBarStyle,
        window: Window,
        view: View,
        statusDarkHint: Boolean,
        navigationDarkHint: Boolean,
    ) {
        // With decor fitting off, content draws behind the bars, so the bar colors set below show
        // over it.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        @Suppress("DEPRECATION")
        window.statusBarColor = statusBarStyle.select(statusDarkHint)
        @Suppress("DEPRECATION", "KotlinRedundantDiagnosticSuppress")
        window.navigationBarColor = navigationBarStyle.select(navigationDarkHint)

        val controller = WindowInsetsControllerCompat(window, view)
        controller.d(!statusDarkHint)
        controller.c(!navigationDarkHint)
    }
}
