/*
 * Failure type for adapter ad loads that carries a message, an optional cause and an optional
 * code. It has fixed cases for a timeout, a wrong config type and an invalid config.
 */
package io.privonor.wave.mediation

open class AdapterAdLoadFailureException(message: String, cause: Throwable? = null, val code: Int? = null) :
    Exception(message, cause) {

    data object Timeout : AdapterAdLoadFailureException("WaveTimeout")

    data object InvalidAdapter :
        AdapterAdLoadFailureException("Invalid load config type was received in adapter")

    class InvalidConfig(message: String) :
        AdapterAdLoadFailureException(message)

}
