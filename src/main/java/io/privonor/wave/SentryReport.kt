package io.privonor.wave

import io.privonor.wave.api.ssp.service.v1.RequestAdResponse

/**
 * The SDK's error report: the SDK's parts report a tagged failure, with the ad response it
 * concerns or a level; ThreadPool sends it through SentryReporter.
 */
interface SentryReport {
    fun reportWithLevel(
        key: String,
        exception: Throwable,
        level: SentryLevel,
        extraMap: Map<String, Any> = emptyMap(),
    )

    fun reportWithResponse(
        key: String,
        exception: Throwable,
        response: RequestAdResponse?,
        extraMap: Map<String, Any> = emptyMap(),
    )

    fun report(errorTag: String, exception: Throwable, responseData: RequestAdResponse? = null) =
        reportWithResponse(errorTag, exception, responseData)

    fun report(errorTag: String, exception: Throwable, level: SentryLevel) =
        reportWithLevel(errorTag, exception, level)

    fun capture(errorTag: String, exception: Throwable) = report(errorTag, exception)

    fun reportError(errorTag: String, exception: Throwable, extras: Map<String, Any> = emptyMap()) =
        reportWithResponse(errorTag, exception, null, extras)

    companion object {
        fun report(sentryReport: SentryReport, message: String, exception: Throwable, level: SentryLevel) =
            sentryReport.reportWithLevel(message, exception, level)
    }
}
