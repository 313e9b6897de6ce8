/*
 * Defines the VAST parsing failures, which all share one message. The three singleton cases carry
 * no cause, while the wrapped and file cases keep the cause they are given.
 */
package io.privonor.wave

open class VastAdModel(cause: Throwable? = null) : AdError2("Failed to parse Vast file.", cause) {
    object VastEmptyException : VastAdModel()
    object VastUnsupportedException : VastAdModel()
    object VastInvalidException : VastAdModel()
    class VastWrappedCauseException(cause: Throwable) : VastAdModel(cause)
    class VastFileException(cause: Throwable) : VastAdModel(cause)
}
