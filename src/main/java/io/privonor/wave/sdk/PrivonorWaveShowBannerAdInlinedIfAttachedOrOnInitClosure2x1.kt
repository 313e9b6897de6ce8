package io.privonor.wave.sdk

import io.privonor.wave.PrivonorWaveSdk

class PrivonorWaveShowBannerAdInlinedIfAttachedOrOnInitClosure2x1(
    private val sdk: PrivonorWaveSdk,
    private val placementId: String
) : () -> Unit {
    override fun invoke() {
        sdk.storageComponent.showBanner(placementId)
    }
}
