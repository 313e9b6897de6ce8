/*
 * Failure type for showing an ad, with an optional cause and code. AdNotAvailable is its internal
 * case.
 */
package io.privonor.wave.mediation

open class AdapterAdShowFailureException(message: String, cause: Throwable? = null, val code: Int? = null) :
    Exception(message, cause) {

    internal class AdNotAvailable(message: String = "AdNotAvailable") : AdapterAdShowFailureException(message)

}
