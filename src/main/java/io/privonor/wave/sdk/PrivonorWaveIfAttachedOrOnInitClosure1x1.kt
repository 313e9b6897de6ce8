/*
 * Invoking this object calls the captured callback with the captured SDK instance.
 */
package io.privonor.wave.sdk

import io.privonor.wave.AdWaveSdk

internal class PrivonorWaveIfAttachedOrOnInitClosure1x1(
    private val callback: (AdWaveSdk) -> Unit,
    private val sdk: AdWaveSdk
) : () -> Unit {
    override fun invoke() {
        callback(sdk)
    }
}
