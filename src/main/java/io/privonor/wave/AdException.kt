package io.privonor.wave

/**
 * The exception that the SDK hands to its listeners and throws where a value cannot be read.
 */
class AdException(
    message: String,
    cause: Throwable? = null,
) : AdError2(message, cause)
