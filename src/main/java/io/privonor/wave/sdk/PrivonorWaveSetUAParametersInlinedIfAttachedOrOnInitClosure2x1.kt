/*
 * When invoked, hands the captured user acquisition parameters to the SDK's user store through
 * setUaParameters.
 */
package io.privonor.wave.sdk

import io.privonor.wave.AdWaveSdk

internal class PrivonorWaveSetUAParametersInlinedIfAttachedOrOnInitClosure2x1(
    private val sdk: AdWaveSdk,
    private val parameters: UserAcquisitionParameters
) : () -> Unit {
    override fun invoke() {
        sdk.userStore.setUaParameters(parameters)
    }
}
