package io.privonor.wave.sdk

import io.privonor.wave.PrivonorWaveSdk
import io.privonor.wave.SdkEventHub

class PrivonorWaveOnInitClosure(
    private val callback: (PrivonorWaveSdk) -> Unit,
) : () -> Unit {
    override fun invoke() {
        SdkEventHub.register(PrivonorWaveSdk.dispatcher) { callback(PrivonorWaveSdk) }
    }
}
