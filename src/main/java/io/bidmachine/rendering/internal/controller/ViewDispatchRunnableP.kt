/*
 * Wraps ViewDispatcher.dispatch on an untyped target as an ErrorAwareTask that reports throwables
 * to ErrorReporter.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.ErrorAwareTask
import io.bidmachine.rendering.internal.ErrorReporter
import io.bidmachine.rendering.internal.ViewDispatcher

internal class ViewDispatchRunnableP(
    private val target: Any
) : ErrorAwareTask {

    /**
     * The cast throws ClassCastException when target is not a ViewDispatcher.
     */
    override fun onRun() {
        (target as ViewDispatcher).dispatch()
    }

    override fun onThrows(t: Throwable) {
        ErrorReporter.handleThrowable(this, t)
    }
}
