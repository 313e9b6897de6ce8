package io.privonor.wave

/**
 * Logs failures of sending a logger event and reports those that are not filtered out.
 */
internal class LoggerErrorHandler(private val analytics: Analytics) : (Exception) -> Unit {
    override fun invoke(error: Exception) {
        WaveLogger.logWarning("Error trying to send logger event.", error)
        if (ExceptionFilter.isIgnored(error)) {
            return
        }
        analytics.sentryReport.report(
            "FAILED_EXTERNAL_EVENT_REQUEST",
            error,
            null
        )
    }
}
