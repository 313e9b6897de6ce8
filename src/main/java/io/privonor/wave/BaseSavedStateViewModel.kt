/*
 * Holds ad view state for the MRAID format. restoreState reloads the two notification flags and
 * the view state from the handle, while touch points and elapsed time are not restored here and
 * start at zero.
 */
package io.privonor.wave

import android.graphics.PointF
import androidx.lifecycle.SavedStateHandle
import io.privonor.wave.dsp.domain.fullscreen.FullscreenAd

open class BaseSavedStateViewModel(protected val handle: SavedStateHandle) : AdStateHandler {
    override val format: FullscreenAd.ViewType = FullscreenAd.ViewType.MRAID
    /**
     * Stays NoState until it is restored or set by a subclass.
     */
    override var viewState: ClickLocationHolder = NoState
    override val startPoint: PointF = PointF()
    override val endPoint: PointF = PointF()
    override var elapsedTime: Long = 0L
    open var isNotifiedShown: Boolean = false
    open var isNotifiedClosed: Boolean = false

    // Restores flags and view state saved in the handle, keeping current values for missing keys
    override fun restoreState() {
        isNotifiedShown = handle["notifiedShown"] ?: isNotifiedShown
        isNotifiedClosed = handle["notifiedClosed"] ?: isNotifiedClosed
        viewState = handle["currentViewState"] ?: viewState
    }
}
