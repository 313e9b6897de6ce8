/*
 * When invoked, loads a rewarded video ad for one placement, after first validating the placement
 * id.
 */
package io.privonor.wave.sdk

import io.privonor.wave.AdWaveSdk
import io.privonor.wave.ad.AdType

internal class PrivonorWaveLoadRewardedAdInlinedOnInitClosure1x1(
    private val sdk: AdWaveSdk,
    private val placementId: String,
    private val listener: PrivonorAdListener?
) : () -> Unit {
    override fun invoke() {
        // validatePlacementId is called inside PrivonorWave.run, and a false result ends the call
        // without loading anything.
        if (!PrivonorWave.run { sdk.validatePlacementId(placementId, listener) }) {
            return
        }
        sdk.adManager.loadAd(
            placementId,
            AdType.VIDEO_REWARDED,
            listener
        )
    }
}
