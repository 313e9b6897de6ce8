/*
 * Interstitial ad whose show passes its id and the listener set at that moment to
 * FullscreenAdManager.
 */
package io.privonor.wave.dsp.ads

import io.privonor.wave.FullscreenAdManager

class PrivonorAdsInterstitialAd(id: String, placementId: String ) : PrivonorAdsFullscreenAd(id, placementId) {
    var listener: PrivonorAdsInterstitialAdListener? = null

    override fun show() {
        FullscreenAdManager.show(id, listener)
    }
}
