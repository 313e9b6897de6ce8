package io.privonor.wave.sdk

import io.privonor.wave.PrivonorWaveSdk

class PrivonorWaveSetUserProfileInlinedIfAttachedOrOnInitClosure(
    private val sdk: PrivonorWaveSdk,
    private val profile: PrivonorUserProfile
) : () -> Unit {
    override fun invoke() {
        sdk.consentService.userProfile = profile
    }
}
