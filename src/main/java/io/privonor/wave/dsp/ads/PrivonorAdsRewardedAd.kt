/*
 * Rewarded ad whose show passes its id and the listener set at call time, possibly null, to
 * FullscreenAdManager.
 */
package io.privonor.wave.dsp.ads

import io.privonor.wave.FullscreenAdManager

class PrivonorAdsRewardedAd(id: String, placementId: String) : PrivonorAdsFullscreenAd(id, placementId) {
    var listener: PrivonorAdsRewardedAdListener? = null

    override fun show() {
        FullscreenAdManager.show(id, listener)
    }
}
