/*
 * Runs tasks on a scheduled thread pool and, when reportErrors is set, hands each task's failure
 * to errorHandler after the task ends. The schedule helper wraps a lambda in a Runnable, with
 * milliseconds as the default unit.
 */
package io.privonor.wave

import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

sealed class ExecutorBase(
    poolSize: Int,
    private val reportErrors: Boolean,
    protected val errorHandler: (Throwable) -> Unit
) : ScheduledThreadPoolExecutor(poolSize) {

    override fun afterExecute(runnable: Runnable, throwable: Throwable?) {
        super.afterExecute(runnable, throwable)
        if (reportErrors) reportFailure(runnable, throwable)
    }

    // Exceptions of completed futures are not passed to afterExecute, so they are unwrapped here.
    private fun reportFailure(r: Runnable?, ex: Throwable?) {
        var t = ex
        // Scheduled tasks are wrapped in futures, so any failure is read back through get(), which
        // returns at once when the future is done.
        if (t == null && r is Future<*>) {
            try {
                if (r.isDone) r.get()
            } catch (ce: CancellationException) {
                t = ce
            } catch (ee: ExecutionException) {
                t = ee.cause
            } catch (_: InterruptedException) {
                // Restores the interrupt flag instead of reporting anything.
                Thread.currentThread().interrupt()
            }
        }
        if (t != null) errorHandler(t)
    }

    open fun schedule(
        delay: Long,
        timeUnit: TimeUnit = TimeUnit.MILLISECONDS,
        f: () -> Unit
    ) {
        super.schedule(Runnable { f() }, delay, timeUnit)
    }
}
