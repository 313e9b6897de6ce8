/*
 * When run, casts the target to ActionHandler2 and calls perform; any other type throws
 * ClassCastException.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.ActionHandler2
import io.bidmachine.rendering.internal.ErrorAwareTask

class SecondDelegateTask(
    private val target: Any,
) : ErrorAwareTask {

    override fun onRun() {
        (target as ActionHandler2).perform()
    }
}
