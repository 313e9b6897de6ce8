package io.privonor.wave

import android.graphics.PointF
import io.privonor.wave.dsp.domain.fullscreen.FullscreenAd

/**
 * The fullscreen ad screen's state that outlives a configuration change (BaseSavedStateViewModel
 * keeps it in the saved state): the ad's view type, the shown view, the last touch and close
 * positions and the played time.
 */
interface AdStateHandler {
    val format: FullscreenAd.ViewType
    var viewState: ClickLocationHolder
    val startPoint: PointF
    val endPoint: PointF
    var elapsedTime: Long

    fun restoreState()
}
