/*
 * Invoking registers an SdkEventHub handler on AdWaveSdk.dispatcher that calls the callback with
 * AdWaveSdk.
 */
package io.privonor.wave.sdk

import io.privonor.wave.AdWaveSdk
import io.privonor.wave.SdkEventHub

internal class PrivonorWaveOnInitClosure(
    private val callback: (AdWaveSdk) -> Unit,
) : () -> Unit {
    override fun invoke() {
        SdkEventHub.register(AdWaveSdk.dispatcher) { callback(AdWaveSdk) }
    }
}
