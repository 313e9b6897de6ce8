/*
 * When invoked, opens the consent screen through the SDK's click tracker, using the given activity
 * and silent flag.
 */
package io.privonor.wave.sdk

import android.app.Activity
import io.privonor.wave.AdWaveSdk

internal class PrivonorWaveOpenConsentScreenInlinedIfAttachedOrOnInitClosure2x1(
    private val sdk: AdWaveSdk,
    private val listener: PrivonorCMPListener?,
    private val activity: Activity,
    private val silent: Boolean
) : () -> Unit {
    override fun invoke() {
        sdk.clickTracker.showConsent(
            activity,
            listener?.let { PrivonorWaveOpenConsentScreenClosure1x1x1(it) },
            silent
        )
    }
}
