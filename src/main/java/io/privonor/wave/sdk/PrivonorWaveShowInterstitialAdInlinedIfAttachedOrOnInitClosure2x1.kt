/*
 * When invoked, asks the SDK's ad manager to show an interstitial for the captured placement in
 * the given activity, passing the show listener, which may be null.
 */
package io.privonor.wave.sdk

import android.app.Activity
import io.privonor.wave.AdWaveSdk
import io.privonor.wave.ad.AdType

internal class PrivonorWaveShowInterstitialAdInlinedIfAttachedOrOnInitClosure2x1(
    private val sdk: AdWaveSdk,
    private val activity: Activity,
    private val placementId: String,
    private val listener: PrivonorAdShowListener?
) : () -> Unit {
    override fun invoke() {
        sdk.adManager.showAd(
            activity,
            placementId,
            AdType.INTERSTITIAL,
            listener
        )
    }
}
