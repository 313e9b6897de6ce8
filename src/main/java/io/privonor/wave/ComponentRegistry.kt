package io.privonor.wave

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit

/**
 * The UI executor: its tasks run on the main thread, in the order posted. Like the other
 * dispatchers, a task's exception goes to the error handler and is not rethrown.
 */
internal class ComponentRegistry : TaskDispatcher() {
    private val handler = Handler(Looper.getMainLooper())

    override fun execute(command: Runnable) {
        handler.post { runReporting(command::run) }
    }

    override fun schedule(delay: Long, timeUnit: TimeUnit, f: () -> Unit) {
        handler.postDelayed({ runReporting(f) }, timeUnit.toMillis(delay))
    }

    private fun runReporting(f: () -> Unit) {
        try {
            f()
        } catch (t: Throwable) {
            errorHandler(t)
        }
    }
}
