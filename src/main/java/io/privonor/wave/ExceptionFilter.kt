package io.privonor.wave

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Failures of the SDK's server calls that come from the device having no working connection:
 * they are logged, not reported.
 */
internal object ExceptionFilter {
    fun isIgnored(error: Throwable): Boolean =
        error is UnknownHostException || error is ConnectException || error is SocketTimeoutException ||
            error.cause?.let(::isIgnored) == true
}
