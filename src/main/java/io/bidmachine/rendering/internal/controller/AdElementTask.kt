/*
 * Runs an animation target's animate call as a cancelable task.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.AnimationTarget
import io.bidmachine.rendering.internal.ErrorLogger
import io.bidmachine.rendering.utils.taskmanager.CancelableTask

class AdElementTask(private val adElement: AnimationTarget) : CancelableTask() {

    override fun runTask() {
        // Any Throwable from animate is logged here and not rethrown, so it never reaches the
        // task's caller.
        try {
            adElement.animate()
        } catch (e: Throwable) {
            ErrorLogger.log(e)
        }
    }

}
