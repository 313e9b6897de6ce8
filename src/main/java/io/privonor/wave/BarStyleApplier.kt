/*
 * Makes the window draw behind the system bars, sets the status bar color from its selector by
 * theme, sets the navigation bar color from its selector's second value whatever the theme, and
 * passes the inverse of darkTheme to the insets controller's d.
 */
package io.privonor.wave

import android.view.View
import android.view.Window

import androidx.annotation.DoNotInline
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

internal class BarStyleApplier : BaseBarStyleApplier() {

    @DoNotInline
    override fun applyBarStyles(
        statusBarStyle: UiModeSelector,
        navigationBarStyle: UiModeSelector,
        window: Window,
        view: View,
        darkTheme: Boolean,
        drawDecorFitsSystemWindows: Boolean
    ) {
        // Drawing behind bars
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Base background
        window.statusBarColor = statusBarStyle.select(darkTheme)
        // Unlike the status bar, this takes secondValue directly without using darkTheme.
        window.navigationBarColor = navigationBarStyle.secondValue

        // Bar icons appearance
        WindowInsetsControllerCompat(window, view).d(!darkTheme)
    }
}
