/*
 * Brings back a VAST fullscreen ad's elapsed time from saved state. When no "currentDuration" is
 * stored, it keeps the current value.
 */
package io.privonor.wave

import androidx.lifecycle.SavedStateHandle
import io.privonor.wave.dsp.domain.fullscreen.FullscreenAd

internal class VastFullscreenViewModel(
    savedState: SavedStateHandle
) : BaseSavedStateViewModel(savedState) {

    override val format = FullscreenAd.ViewType.VAST

    override fun restoreState() {
        super.restoreState()
        val duration = handle.get<Long>("currentDuration")
        elapsedTime = duration ?: elapsedTime
    }

}
