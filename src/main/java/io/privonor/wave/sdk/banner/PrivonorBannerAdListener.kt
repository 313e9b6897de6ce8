package io.privonor.wave.sdk.banner

/**
 * Load callbacks report success or failure; shown and dismissed follow display and user dismissal.
 */
interface PrivonorBannerAdListener {

    /**
     * Triggered when a Banner Ad was loaded successfully.
     */
    fun onBannerAdLoaded()

    /**
     * Triggered when a Banner Ad failed to load.
     */
    fun onBannerAdLoadFailed(exception: Exception)

    /**
     * Triggered when a Banner Ad was shown successfully.
     */
    fun onBannerAdShown()

    /**
     * Triggered when a Banner Ad was dismissed by the user.
     */
    fun onBannerAdDismissed()
}
