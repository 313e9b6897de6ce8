/*
 * Errors handed to fullscreen listeners when showing an ad fails. Each subclass fixes the number,
 * code string and message that PrivonorAdsException's toString prints. The numbers used here are
 * 4, 5, 6 and 7, and 7 with NETWORK_ERROR matches the load-side ConnectionError.
 */
package io.privonor.wave.dsp.ads

open class PrivonorAdsAdDisplayFailureException(
    codeNumber: Int, code: String, description: String, cause: Throwable? = null
) : PrivonorAdsException(codeNumber, code, description, cause) {
    class NotAvailable : PrivonorAdsAdDisplayFailureException(
        6,
        "AD_NOT_LOADED",
        "The ad should be loaded before it can be shown. Try again after loading."
    )

    class AdExpired : PrivonorAdsAdDisplayFailureException(
        4,
        "AD_EXPIRED",
        "The ad in the cache has expired and can no longer be shown. Make another request with a new bid token."
    )

    class ShowError @JvmOverloads constructor(cause: Throwable? = null) :
        PrivonorAdsAdDisplayFailureException(
            5,
            "AD_UNABLE_TO_SHOW",
            "The loaded ad cannot be shown. Make another request with a new bid token.",
            cause
        )

    class ConnectionError : PrivonorAdsAdDisplayFailureException(
        7,
        "NETWORK_ERROR",
        "Request cannot be processed because of network issues. Try again when network connectivity is available."
    )
}
