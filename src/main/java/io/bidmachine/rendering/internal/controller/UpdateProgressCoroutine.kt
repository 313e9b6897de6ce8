/*
 * Coroutine body that resolves a target name through the cache. If the result is an instance of
 * the expected class, it posts a UI-thread task that calls update with the stored position,
 * duration and probability on it as a ProgressHandler. A null result is reported as missing and
 * any other type as a wrong type under the given method name.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.ErrorAwareTask
import io.bidmachine.rendering.internal.ProgressHandler
import io.bidmachine.rendering.utils.UiUtils
import kotlinx.coroutines.CoroutineScope

/** Passes the progress values to the named target on the UI thread. */
class UpdateProgressCoroutine(
    private val controllerCache: ControllerCache,
    private val targetObjectName: String,
    private val method: String,
    private val expectedType: Class<*>,
    private val expectedTypeName: String,
    private val position: Long,
    private val duration: Long,
    private val probability: Float,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val scopeProperty = controllerCache.find(targetObjectName)
        if (scopeProperty == null) {
            controllerCache.reportMissing(method, targetObjectName)
        } else {
            // The three values are passed in the order position, duration, probability, with no
            // range checks here. The cast inside the task needs expectedType to be ProgressHandler
            // or a subtype.
            if (expectedType.isInstance(scopeProperty)) {
                if (expectedType.isInstance(scopeProperty)) {
                    UiUtils.onUiThread(object : ErrorAwareTask {
                        override fun onRun() {
                            (scopeProperty as ProgressHandler).update(position, duration, probability)
                        }
                    })
                }
            } else {
                controllerCache.reportWrongType(method, targetObjectName, expectedTypeName)
            }
        }
    }
}
