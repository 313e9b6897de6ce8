/*
 * When invoked, asks the given SDK's storage component to release the stored placement id.
 */
package io.privonor.wave.sdk

import io.privonor.wave.AdWaveSdk

internal class PrivonorWaveDestroyBannerAdInlinedIfAttachedOrOnInitClosure2x1(
    private val sdk: AdWaveSdk,
    private val placementId: String
) : () -> Unit {
    override fun invoke() {
        sdk.storageComponent.releasePlacement(placementId)
    }
}
