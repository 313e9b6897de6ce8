/*
 * Handles a click result. When the value is true, it launches a coroutine on the cache's scope
 * with its main dispatcher. The coroutine resolves the target name through the cache and, if the
 * result is a PageHandler, calls onFinish on it in a UI-thread task. A null result is reported as
 * missing and any other type as a wrong type, both under the name onClickResolved.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.ClickListener
import io.bidmachine.rendering.internal.ErrorAwareTask
import io.bidmachine.rendering.internal.PageHandler
import io.bidmachine.rendering.utils.UiUtils
import kotlinx.coroutines.launch

class ClickResultListener internal constructor(
    private val controllerCache: ControllerCache,
    private val targetReferenceName: String?,
) : ClickListener<Boolean> {

    override fun onExecute(value: Boolean) {
        // A false value skips the lookup, so only the onClose call below runs. Because launch
        // returns without waiting, onClose can run before the coroutine has resolved the target.
        if (value) {
            controllerCache.scopeOf.launch(controllerCache.dispatcherOf.mainDispatcher()) {
                val scopeProperty = controllerCache.find(targetReferenceName)
                if (scopeProperty == null) {
                    controllerCache.reportMissing("onClickResolved", targetReferenceName)
                } else {
                    if (PageHandler::class.java.isInstance(scopeProperty)) {
                        if (PageHandler::class.java.isInstance(scopeProperty)) {
                            UiUtils.onUiThread(object : ErrorAwareTask {
                                override fun onRun() {
                                    (scopeProperty as PageHandler).onFinish()
                                }
                            })
                        }
                    } else {
                        controllerCache.reportWrongType("onClickResolved", targetReferenceName, "TargetObject")
                    }
                }
            }
        }
        // The notifier is closed whether or not the click was resolved.
        controllerCache.notifier()?.onClose()
    }
}
