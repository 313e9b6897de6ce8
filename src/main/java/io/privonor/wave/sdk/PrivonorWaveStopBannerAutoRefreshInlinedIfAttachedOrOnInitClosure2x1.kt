package io.privonor.wave.sdk

import io.privonor.wave.PrivonorWaveSdk

class PrivonorWaveStopBannerAutoRefreshInlinedIfAttachedOrOnInitClosure2x1(
    private val sdk: PrivonorWaveSdk,
    private val placementId: String
) : () -> Unit {
    override fun invoke() {
        sdk.storageComponent.stopBannerAutoRefresh(placementId)
    }
}
