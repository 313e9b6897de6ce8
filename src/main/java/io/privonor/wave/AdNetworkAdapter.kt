package io.privonor.wave

/**
 * Abstract base class for ad network adapters.
 *
 * This class defines the contract for implementing ad network integrations, providing a basic framework for handling
 * ad events and errors. It allows subclasses to implement the details of showing ads from a specific ad network,
 * while the base class manages common functionality such as checking for ad network availability.
 *
 * @property adNetworkBaseClassName The base class name of the ad network, used for availability checks.
 */
abstract class AdNetworkAdapter(
    private val adNetworkBaseClassName: String
) {

    /**
     * Checks if the ad network is available.
     *
     * This method attempts to load the class specified by [adNetworkBaseClassName]. If the class can be found, it indicates
     * that the ad network SDK is present and available for use. If the class cannot be found, a [ClassNotFoundException]
     * is caught, and the method returns `false`.
     *
     * @return `true` if the ad network is available, `false` otherwise.
     */
    private fun isAdNetworkAvailable() = try {
        // Only the existence of the class is checked; the class is looked up by its name but
        // nothing is instantiated.
        Class.forName(adNetworkBaseClassName)
        true
    } catch (e: ClassNotFoundException) {
        // Only ClassNotFoundException is caught. Any other error thrown by Class.forName, such as
        // a linkage or initializer error, still propagates to showAd.
        false
    }

    /**
     * Requests to show an ad from the network.
     *
     * This method checks if the ad network is available before attempting to show the ad. If the network is not available,
     * it does nothing. If the network is available, it calls [onShow] to perform the platform-specific logic for displaying
     * the ad.
     *
     * @param callback [AdCallback] An interface for handling ad events or errors (impression, close or error callbacks).
     */
    fun showAd(callback: AdCallback) {
        // When the network's SDK is missing, no callback of any kind is invoked, so a caller
        // waiting for onClose or onError gets nothing.
        if (isAdNetworkAvailable()) {
            onShow(callback)
        }
    }

    /**
     * Called to perform the platform-specific logic for showing the ad.
     *
     * This method should be implemented in subclasses to define how the ad should be shown using the specific ad network.
     * It is responsible for interacting with the ad network's SDK to display the ad and handle callbacks for events or errors.
     *
     * @param callback [AdCallback] An interface for handling ad events or errors (impression, close or error callbacks).
     */
    protected abstract fun onShow(callback: AdCallback)

    /**
     * Determines whether this impression should be reported.
     *
     * Defaults to `true` (always report).
     */
    open fun shouldReport(impressionData: ImpressionData): Boolean = true

    /**
     * Interface for handling ad events and errors.
     *
     * This interface defines callback methods for managing ad lifecycle events such as impressions, closures,
     * and errors. It is used to communicate the state of an ad (whether it was shown, closed, or encountered an error)
     * back to the caller.
     */
    interface AdCallback {
        /**
         * Called when the ad has been shown to the user.
         *
         * @param impressionData details about the impression.
         */
        fun onImpression(impressionData: ImpressionData)

        /**
         * Called when the ad is closed.
         */
        fun onClose()

        /**
         * Called when an error occurs during the ad lifecycle.
         *
         * @param error The exception that describes the error.
         */
        fun onError(error: Exception)
    }
}
