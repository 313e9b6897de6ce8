package io.privonor.wave

/** The wait before a retry: the base delay, doubled for each attempt already made. */
internal object Backoff {
    fun computeBackoff(attempt: Int, baseDelay: Long): Long = baseDelay shl attempt
}
