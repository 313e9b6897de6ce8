package io.privonor.wave.sdk

import io.privonor.wave.PrivonorWaveSdk
import io.privonor.wave.SdkEventHub

class PrivonorWaveSetUserProfileInlinedIfAttachedOrOnInitClosure2(
    private val profile: PrivonorUserProfile
) : () -> Unit {
    override fun invoke() {
        SdkEventHub.register(PrivonorWaveSdk.dispatcher) {
            PrivonorWaveSdk.consentService.userProfile = profile
        }
    }
}
