/*
 * Installs a process-wide uncaught exception handler. It reports throwables whose stack, or any
 * cause's stack, holds a frame from an io.privonor class, then passes every exception on to the
 * handler that was set before it. Reports go out on the CPU executor, and only once the SDK is
 * initialized; before that, an error is logged instead.
 */
package io.privonor.wave

import io.privonor.wave.threading.cpuExecutor

object ErrorReporter : Thread.UncaughtExceptionHandler {

    private var previousHandler: Thread.UncaughtExceptionHandler? = null
    private var installed = false

    private fun Throwable.isFromPrivonor(): Boolean {
        // Matches a throwable if any frame's class name starts with "io.privonor". Otherwise it walks
        // the cause chain and returns false once a cause is null.
        if (stackTrace.firstOrNull { it.className.startsWith("io.privonor") } != null) return true
        return cause?.isFromPrivonor() ?: false
    }

    fun reportIfFromPrivonor(throwable: Throwable) {
        if (throwable.isFromPrivonor()) {
            report(throwable)
        }
    }

    fun report(
        throwable: Throwable,
        message: String = "UNCAUGHT_EXCEPTION",
        level: SentryLevel = SentryLevel.FATAL,
    ) {
        if (AdWaveSdk.isInitialized) {
            // Reporting is queued on the CPU executor rather than done on the calling thread.
            cpuExecutor {
                SentryReport.report(
                    AdWaveSdk.sentryReport,
                    message,
                    throwable,
                    level,
                )
            }
        } else {
            WaveLogger.logError("Please make sure you call PrivonorWave.initialize(applicationContext);")
        }
    }

    fun install() {
        // This guard matters: a second install would store this object as previousHandler, and
        // uncaughtException would then call itself without end.
        if (installed) return
        installed = true
        previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        reportIfFromPrivonor(e)
        // Hands every exception, reported or not, to the earlier handler if there was one, so that
        // handler's behaviour is kept.
        previousHandler?.uncaughtException(t, e)
    }
}
