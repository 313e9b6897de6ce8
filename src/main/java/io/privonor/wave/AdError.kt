package io.privonor.wave

/**
 * An SDK error with a code naming where it was raised; the code is the tag of [AdError2].
 */
open class AdError(
    message: String,
    code: String = "PrivonorException",
    cause: Throwable? = null,
) : AdError2(message, cause, code) {
    companion object {
        /** No ad is held under the id that was asked to show. */
        val AdErrorCode = AdError("No ad to show under this id", "AD_NOT_FOUND")
    }
}
