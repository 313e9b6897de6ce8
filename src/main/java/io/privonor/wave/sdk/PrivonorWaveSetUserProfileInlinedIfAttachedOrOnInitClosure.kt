/*
 * When invoked, passes the captured profile, which may be null, to the given SDK's consent
 * service.
 */
package io.privonor.wave.sdk

import io.privonor.wave.AdWaveSdk

internal class PrivonorWaveSetUserProfileInlinedIfAttachedOrOnInitClosure(
    private val sdk: AdWaveSdk,
    private val profile: PrivonorUserProfile?
) : () -> Unit {
    override fun invoke() {
        sdk.consentService.setUserProfile(profile)
    }
}
