package io.privonor.wave.sdk

import io.privonor.wave.PrivonorWaveSdk

class PrivonorWaveSetUserIdInlinedIfAttachedOrOnInitClosure2x1(
    private val sdk: PrivonorWaveSdk,
    private val userId: String?
) : () -> Unit {
    override fun invoke() {
        sdk.consentService.userId = userId
    }
}
