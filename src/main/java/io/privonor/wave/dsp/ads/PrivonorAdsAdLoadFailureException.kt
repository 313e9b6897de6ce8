/*
 * Errors reported through onAdLoadFailed when a token-based load cannot finish. Each subclass
 * fixes its number, code and message: 1 means not initialized, 2 a server error, 3 a generic load
 * error, 7 a network error, and 8 and 9 the placement mismatches.
 */
package io.privonor.wave.dsp.ads

open class PrivonorAdsAdLoadFailureException(
    codeNumber: Int,
    code: String,
    description: String,
    cause: Throwable? = null
) : PrivonorAdsException(codeNumber, code, description, cause) {

    class NotInitialized : PrivonorAdsAdLoadFailureException(
        1,
        "PRIVONOR_ADS_NOT_INITIALIZED",
        "Privonor Ads SDK is not initialized. Initialize Privonor Ads SDK before loading an ad."
    )

    /**
     * The cause is required here, unlike in the other subclasses.
     */
    class RetrievalError(cause: Throwable) : PrivonorAdsAdLoadFailureException(
        2,
        "SERVER_ERROR",
        "Internal server error.",
        cause = cause
    )

    /**
     * Open and given defaults so subclasses can reuse it with their own values.
     * PlacementTypeMismatch and PlacementIdMismatch extend it, so an "is LoadError" check also
     * matches them.
     */
    open class LoadError(
        codeNumber: Int = 3,
        code: String = "AD_UNABLE_TO_LOAD",
        description: String = "The received ad cannot be loaded. Make another request with a new bid token.",
        cause: Throwable? = null
    ) : PrivonorAdsAdLoadFailureException(
        codeNumber, code, description, cause
    )

    class ConnectionError : PrivonorAdsAdLoadFailureException(
        7,
        "NETWORK_ERROR",
        "Request cannot be processed because of network issues. Try again when network connectivity is available."
    )

    class PlacementTypeMismatch : LoadError(
        8,
        "PLACEMENT_TYPE_MISMATCH",
        "The passed ad token was loaded for a different placement type. Make sure the ad token's placement type corresponds to the load method."
    )

    class PlacementIdMismatch : LoadError(
        9,
        "PLACEMENT_ID_MISMATCH",
        "The passed ad token was loaded for a different placement id. Make sure the ad token's placement id matches the placement id in the argument."
    )
}
