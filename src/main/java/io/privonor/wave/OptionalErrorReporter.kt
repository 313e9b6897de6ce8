/*
 * Wraps an exception so that invoking it reports that exception to sentryReport under the tag
 * TRY_OPTIONAL.
 */
package io.privonor.wave

class OptionalErrorReporter(private val source: AdWaveSdk, private val error: Exception, private val context: ErrorLevel) : () -> Unit {
  fun report() = source.sentryReport.report("TRY_OPTIONAL", error, context)
  override fun invoke() = report()
}
