/*
 * Wraps SeekHandler.resume on an untyped target as an ErrorAwareTask that reports throwables to
 * ErrorReporter.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.ErrorAwareTask
import io.bidmachine.rendering.internal.ErrorReporter
import io.bidmachine.rendering.internal.SeekHandler

internal class ControllerTaskRunnableFour(
    private val target: Any,
) : ErrorAwareTask {

    /**
     * The cast throws ClassCastException when target is not a SeekHandler.
     */
    override fun onRun() {
        (target as SeekHandler).resume()
    }

    override fun onThrows(t: Throwable) {
        ErrorReporter.handleThrowable(this, t)
    }
}
