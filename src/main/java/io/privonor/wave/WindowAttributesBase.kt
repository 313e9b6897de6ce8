/*
 * Applies edge-to-edge bar styling: content is laid out behind the system bars, each bar's color
 * is picked by its selector from its dark flag, and the insets controller is updated from the same
 * flags.
 */
package io.privonor.wave

import android.view.View
import android.view.Window
import androidx.annotation.DoNotInline
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

internal open class WindowAttributesBase : WindowStyler() {

    @DoNotInline
    override fun applyBarStyles(
        statusBarStyle: UiModeSelector,
        navigationBarStyle: UiModeSelector,
        window: Window,
        view: View,
        darkStatusBar: Boolean,
        darkNavigationBar: Boolean
    ) {
        WindowCompat.setDecorFitsSystemWindows(window, false)

        window.statusBarColor = statusBarStyle.selectIfEnabled(darkStatusBar)
        window.navigationBarColor = navigationBarStyle.selectIfEnabled(darkNavigationBar)

        window.isStatusBarContrastEnforced = false
        // The navigation bar keeps contrast enforcement only when its selector's thirdValue is 0;
        // the status bar never does.
        window.isNavigationBarContrastEnforced = navigationBarStyle.thirdValue == 0

        val insetsController = WindowInsetsControllerCompat(window, view)
        insetsController.d(!darkStatusBar)
        insetsController.c(!darkNavigationBar)
    }
}
