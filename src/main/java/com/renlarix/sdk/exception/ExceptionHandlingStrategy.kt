package com.renlarix.sdk.exception

/**
 * What a guarded block does with a failure it catches.
 */
enum class ExceptionHandlingStrategy {
    LogAndIgnore,
    Ignore,
}
