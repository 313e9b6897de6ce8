package io.privonor.wave.dsp.ads

/**
 * Hears that PrivonorAds.initialize has completed.
 */
interface PrivonorAdsInitializationListener {
    fun onInitializationCompleted()
}
