package io.privonor.wave.sdk

import io.privonor.wave.PrivonorWaveSdk

class PrivonorWaveUpdateWrapperInlinedIfAttachedOrOnInitClosure2x1(
    private val sdk: PrivonorWaveSdk,
    private val name: String,
    private val version: String
) : () -> Unit {
    override fun invoke() {
        sdk.networkMonitor.updateWrapper(name, version)
    }
}
