/*
 * Coroutine body that resolves a target name through the cache. If the result is an instance of
 * the expected class, it posts a UI-thread task that calls lockVisibility with the stored flag on
 * it as a VisibilityChanger. A null result is reported as missing and any other type as a wrong
 * type under the given method name.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.ErrorAwareTask
import io.bidmachine.rendering.utils.UiUtils
import io.bidmachine.rendering.utils.VisibilityChanger
import kotlinx.coroutines.CoroutineScope

/** Locks or unlocks the visibility of the named target on the UI thread. */
class LockViewCoroutine(
    private val controllerCache: ControllerCache,
    private val targetObjectName: String,
    private val method: String,
    private val expectedType: Class<*>,
    private val expectedTypeName: String,
    private val lock: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val scopeProperty = controllerCache.find(targetObjectName)
        if (scopeProperty == null) {
            controllerCache.reportMissing(method, targetObjectName)
        } else {
            // Both true and false lock values take this same path. The cast inside the task needs
            // expectedType to be VisibilityChanger or a subtype.
            if (expectedType.isInstance(scopeProperty)) {
                if (expectedType.isInstance(scopeProperty)) {
                    UiUtils.onUiThread(object : ErrorAwareTask {
                        override fun onRun() {
                            (scopeProperty as VisibilityChanger).lockVisibility(lock)
                        }
                    })
                }
            } else {
                controllerCache.reportWrongType(method, targetObjectName, expectedTypeName)
            }
        }
    }
}
