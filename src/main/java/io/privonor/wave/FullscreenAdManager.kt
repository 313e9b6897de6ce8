package io.privonor.wave

import io.privonor.wave.ad.AdType
import io.privonor.wave.dsp.ads.PrivonorAdsInterstitialAdListener
import io.privonor.wave.dsp.ads.PrivonorAdsRewardedAdListener

/** Availability and showing of the DSP's loaded fullscreen ads, by ad id, for their public types. */
internal object FullscreenAdManager {
    fun isAvailable(id: String) = ServiceLocator.instance.adEngine.hasAvailableAd(id)

    fun show(id: String, listener: PrivonorAdsInterstitialAdListener?) =
        ServiceLocator.instance.adEngine.showFullscreenAd(id, AdType.INTERSTITIAL, listener)

    fun show(id: String, listener: PrivonorAdsRewardedAdListener?) =
        ServiceLocator.instance.adEngine.showFullscreenAd(id, AdType.VIDEO_REWARDED, listener)
}
