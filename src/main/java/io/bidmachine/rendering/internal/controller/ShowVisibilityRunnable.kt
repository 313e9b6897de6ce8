/*
 * Packages setVisibility(true) on a VisibilityChanger as an ErrorAwareTask.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.ErrorAwareTask
import io.bidmachine.rendering.internal.ErrorReporter
import io.bidmachine.rendering.utils.VisibilityChanger

internal class ShowVisibilityRunnable(
    private val changer: VisibilityChanger
) : ErrorAwareTask {

    override fun onRun() {
        // The constructor takes a typed VisibilityChanger, so no cast is needed here, and the
        // argument is always true.
        changer.setVisibility(true)
    }

    override fun onThrows(t: Throwable) {
        ErrorReporter.handleThrowable(this, t)
    }
}
