/*
 * Sealed set of show callbacks, which only code in this module and package can implement.
 */
package io.privonor.wave.dsp.ads

sealed interface PrivonorAdsFullscreenAdListener {
    fun onAdDisplayed()
    fun onAdDisplayFailed(exception: PrivonorAdsAdDisplayFailureException)
    fun onAdClicked()
    fun onAdClosed()
}
