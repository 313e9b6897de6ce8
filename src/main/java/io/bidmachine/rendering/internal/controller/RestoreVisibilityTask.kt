/*
 * Casts its target to VisibilityChanger and asks the cache to make it visible, with a
 * ShowVisibilityRunnable for the same changer. immediately is true for any non-null
 * visibilityMode, including 0.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.ErrorAwareTask
import io.bidmachine.rendering.utils.VisibilityChanger

class RestoreVisibilityTask(
    private val target: Any,
    private val controllerCache: ControllerCache,
    private val visibilityMode: Int?,
) : ErrorAwareTask {

    override fun onRun() {
        val visibilityChanger = target as VisibilityChanger
        controllerCache.setVisibility(
            changer = visibilityChanger,
            visibility = true,
            immediately = visibilityMode != null,
            runnable = ShowVisibilityRunnable(visibilityChanger),
        )
    }
}
