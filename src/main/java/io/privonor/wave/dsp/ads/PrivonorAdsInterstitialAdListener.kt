package io.privonor.wave.dsp.ads

/**
 * The fullscreen callbacks of an interstitial ad; it adds none of its own.
 */
interface PrivonorAdsInterstitialAdListener : PrivonorAdsFullscreenAdListener
