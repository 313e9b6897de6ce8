/*
 * Exception for failed adapter initialization, with an optional numeric code; nested subclasses
 * cover invalid config, timeout and an unimplemented adapter.
 */
package io.privonor.wave.mediation.adapter.init

open class AdapterInitializationException(
    message: String,
    cause: Throwable? = null,
    val code: Int? = null,
) : Exception(message, cause) {
    class InvalidConfig(message: String) : AdapterInitializationException(message)
    /**
     * Timeout and NotImplemented are singleton data objects, so one shared instance is thrown each
     * time.
     */
    data object Timeout : AdapterInitializationException("WaveTimeout")
    data object NotImplemented : AdapterInitializationException("AdapterNotImplemented")
}
