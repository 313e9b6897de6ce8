/*
 * Wraps an exception as a no-argument function that, when invoked, reports it at warning level.
 */
package io.privonor.wave

class ErrorReportTask(private val sdk: AdWaveSdk, private val exception: Exception) : () -> Unit {
    override fun invoke() {
        SentryReport.report(sdk.sentryReport, "TRY_OPTIONAL", exception, SentryLevel.WARNING)
    }
}
