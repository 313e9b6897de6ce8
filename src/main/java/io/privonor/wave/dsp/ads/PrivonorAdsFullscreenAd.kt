/*
 * Base of loaded fullscreen ads. Each isAvailable call asks FullscreenAdManager by id.
 */
package io.privonor.wave.dsp.ads

import io.privonor.wave.FullscreenAdManager

sealed class PrivonorAdsFullscreenAd(
    val id: String,
    val placementId: String,
) {
    fun isAvailable() = FullscreenAdManager.isAvailable(id)

    abstract fun show()
}
