/*
 * Turns AnimationTarget.trigger on an untyped target into an ErrorAwareTask and sends throwables
 * to ErrorReporter.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.AnimationTarget
import io.bidmachine.rendering.internal.ErrorAwareTask
import io.bidmachine.rendering.internal.ErrorReporter

internal class ControllerMRunnableThree(
    private val target: Any,
) : ErrorAwareTask {

    /**
     * The cast throws ClassCastException when target is not an AnimationTarget.
     */
    override fun onRun() {
        (target as AnimationTarget).trigger()
    }

    override fun onThrows(t: Throwable) {
        ErrorReporter.handleThrowable(this, t)
    }
}
