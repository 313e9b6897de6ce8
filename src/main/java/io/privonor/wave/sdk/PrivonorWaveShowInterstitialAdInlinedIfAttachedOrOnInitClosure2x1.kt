package io.privonor.wave.sdk

import android.app.Activity
import io.privonor.wave.PrivonorWaveSdk
import io.privonor.wave.ad.AdType

class PrivonorWaveShowInterstitialAdInlinedIfAttachedOrOnInitClosure2x1(
    private val sdk: PrivonorWaveSdk,
    private val activity: Activity,
    private val placementId: String,
    private val listener: PrivonorAdShowListener
) : () -> Unit {
    override fun invoke() {
        sdk.adManager.show(
            activity,
            placementId,
            AdType.INTERSTITIAL,
            listener
        )
    }
}
