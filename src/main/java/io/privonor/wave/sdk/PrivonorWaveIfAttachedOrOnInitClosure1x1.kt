package io.privonor.wave.sdk

import io.privonor.wave.PrivonorWaveSdk

class PrivonorWaveIfAttachedOrOnInitClosure1x1(
    private val callback: (PrivonorWaveSdk) -> Unit,
    private val sdk: PrivonorWaveSdk
) : () -> Unit {
    override fun invoke() {
        callback(sdk)
    }
}
