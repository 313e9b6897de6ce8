package io.privonor.wave.mediation.adapter

/**
 * Exception which provides an information why bid info can't be provided.
 */
open class AdapterBidInfoFailureException(message: String, cause: Throwable? = null, val code: Int? = null) :
    Exception(message, cause) {

    /**
     * Adapter is currently not available.
     * It means that there was an initialization error or adapter is not enabled.
     */
    data object AdapterNotAvailable : AdapterBidInfoFailureException("AdapterNotAvailable")

    /**
     * Wave is not able to fetch the bid info in given timeout.
     */
    data object Timeout : AdapterBidInfoFailureException("WaveTimeout")
}
