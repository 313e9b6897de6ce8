/*
 * When invoked, stores the captured user-consent flag in the SDK's privacy store.
 */
package io.privonor.wave.sdk

import io.privonor.wave.AdWaveSdk

internal class PrivonorWaveSetHasUserConsentInlinedIfAttachedOrOnInitClosure2x1(
    private val sdk: AdWaveSdk,
    private val value: Boolean
) : () -> Unit {
    override fun invoke() {
        sdk.privacyStore.setUserConsent(value)
    }
}
