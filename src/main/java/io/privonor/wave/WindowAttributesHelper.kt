/*
 * Overrides the base cutout handling so the window always lays out into the display cutout area.
 */
package io.privonor.wave

import android.view.Window
import android.view.WindowManager
import androidx.annotation.DoNotInline

internal class WindowAttributesHelper : WindowAttributesBase() {
    @DoNotInline
    override fun applyCutoutMode(window: Window) {
        window.attributes.layoutInDisplayCutoutMode =
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
    }
}
