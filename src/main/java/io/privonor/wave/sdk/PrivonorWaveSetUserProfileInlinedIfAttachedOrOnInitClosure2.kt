/*
 * Invoking registers an SdkEventHub handler on AdWaveSdk.dispatcher; the profile reaches
 * AdWaveSdk's consent service only when that handler runs.
 */
package io.privonor.wave.sdk

import io.privonor.wave.AdWaveSdk
import io.privonor.wave.SdkEventHub

internal class PrivonorWaveSetUserProfileInlinedIfAttachedOrOnInitClosure2(
    private val profile: PrivonorUserProfile?
) : () -> Unit {
    override fun invoke() {
        SdkEventHub.register(AdWaveSdk.dispatcher) {
            AdWaveSdk.consentService.setUserProfile(profile)
        }
    }
}
