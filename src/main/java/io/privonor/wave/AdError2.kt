package io.privonor.wave

/**
 * The base class for SDK's exceptions
 *
 * This class may be subclassed to handle specific errors more precisely
 *
 * The [tag] identifies where the error was raised.
 */
public open class AdError2(
    msg: String = "PrivonorException",
    cause: Throwable? = null,
    val tag: String = "PrivonorException"
) : Exception(msg, cause) {
    /**
     * Appends the message of the cause
     * @return string describing error and the cause's message
     */
    override fun getLocalizedMessage(): String =
        buildString {
            // Message, then the cause's message on the next line; without a cause the text "null"
            // is appended.
            append("Error Message: $message \n")
            append(cause?.message)
        }
}
