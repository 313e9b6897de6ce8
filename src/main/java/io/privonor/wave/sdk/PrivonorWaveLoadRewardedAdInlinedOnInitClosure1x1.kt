package io.privonor.wave.sdk

import io.privonor.wave.PrivonorWaveSdk
import io.privonor.wave.ad.AdType

class PrivonorWaveLoadRewardedAdInlinedOnInitClosure1x1(
    private val sdk: PrivonorWaveSdk,
    private val placementId: String,
    private val listener: PrivonorAdListener
) : () -> Unit {
    override fun invoke() {
        if (!PrivonorWave.validatePlacementId(sdk, placementId, listener)) {
            return
        }
        sdk.adManager.load(
            placementId,
            AdType.VIDEO_REWARDED,
            listener
        )
    }
}
