/*
 * Sets the window attributes' display cutout mode to SHORT_EDGES, the mode that lets content lay
 * out into cutouts on the screen's short edges.
 */
package io.privonor.wave

import android.view.Window
import android.view.WindowManager
import androidx.annotation.DoNotInline

internal open class WindowAttributesHelper2 : SystemBarsStyler() {

    @DoNotInline override fun applyWindowFlags(window: Window) {
        with(window.attributes) {
            layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }
}
