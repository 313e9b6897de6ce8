package io.privonor.wave.sdk

import android.app.Activity
import io.privonor.wave.PrivonorWaveSdk

class PrivonorWaveOpenConsentScreenInlinedIfAttachedOrOnInitClosure2x1(
    private val sdk: PrivonorWaveSdk,
    private val listener: PrivonorCMPListener?,
    private val activity: Activity,
    private val silent: Boolean
) : () -> Unit {
    override fun invoke() {
        sdk.clickTracker.openConsentScreen(
            activity,
            listener?.let { PrivonorWaveOpenConsentScreenClosure1x1x1(it) },
            silent
        )
    }
}
