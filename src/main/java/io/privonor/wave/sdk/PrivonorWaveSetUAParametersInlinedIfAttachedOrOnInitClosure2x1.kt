package io.privonor.wave.sdk

import io.privonor.wave.PrivonorWaveSdk

class PrivonorWaveSetUAParametersInlinedIfAttachedOrOnInitClosure2x1(
    private val sdk: PrivonorWaveSdk,
    private val parameters: UserAcquisitionParameters
) : () -> Unit {
    override fun invoke() {
        sdk.userStore.uaParameters = parameters
    }
}
