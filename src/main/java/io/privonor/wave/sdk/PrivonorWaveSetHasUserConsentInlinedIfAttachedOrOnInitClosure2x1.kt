package io.privonor.wave.sdk

import io.privonor.wave.PrivonorWaveSdk

class PrivonorWaveSetHasUserConsentInlinedIfAttachedOrOnInitClosure2x1(
    private val sdk: PrivonorWaveSdk,
    private val value: Boolean
) : () -> Unit {
    override fun invoke() {
        sdk.privacyStore.hasUserConsent = value
    }
}
