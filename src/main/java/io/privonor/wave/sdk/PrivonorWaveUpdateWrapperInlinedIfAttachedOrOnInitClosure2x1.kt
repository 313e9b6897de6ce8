/*
 * When invoked, passes the captured name and version to the SDK's network monitor through
 * updateWrapper.
 */
package io.privonor.wave.sdk

import io.privonor.wave.AdWaveSdk

internal class PrivonorWaveUpdateWrapperInlinedIfAttachedOrOnInitClosure2x1(
    private val sdk: AdWaveSdk,
    private val name: String,
    private val version: String
) : () -> Unit {
    override fun invoke() {
        sdk.networkMonitor.updateWrapper(name, version)
    }
}
