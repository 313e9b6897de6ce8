/*
 * When invoked, passes the captured user id, which may be null, to the consent service's
 * setExternalUserId.
 */
package io.privonor.wave.sdk

import io.privonor.wave.AdWaveSdk

internal class PrivonorWaveSetUserIdInlinedIfAttachedOrOnInitClosure2x1(
    private val sdk: AdWaveSdk,
    private val userId: String?
) : () -> Unit {
    override fun invoke() {
        sdk.consentService.setExternalUserId(userId)
    }
}
