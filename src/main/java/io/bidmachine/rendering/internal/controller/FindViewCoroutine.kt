/*
 * Coroutine body that resolves a target name through controllerCache. If the result is an instance
 * of the expected class, a UI-thread task hands it as a VisibilityChanger to the separate
 * visibilityController with visibility false and a HideVisibilityRunnable for the same changer.
 * Null results and other types are reported as missing or wrong through controllerCache.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.ErrorAwareTask
import io.bidmachine.rendering.utils.UiUtils
import io.bidmachine.rendering.utils.VisibilityChanger
import kotlinx.coroutines.CoroutineScope

/** Hides the named target on the UI thread once it resolves to the expected type. */
class FindViewCoroutine(
    private val controllerCache: ControllerCache,
    private val targetObjectName: String,
    private val method: String,
    private val expectedType: Class<*>,
    private val expectedTypeName: String,
    private val visibilityController: ControllerCache,
    private val visibilityMode: Int?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val scopeProperty = controllerCache.find(targetObjectName)
        if (scopeProperty == null) {
            controllerCache.reportMissing(method, targetObjectName)
        } else {
            if (expectedType.isInstance(scopeProperty)) {
                if (expectedType.isInstance(scopeProperty)) {
                    UiUtils.onUiThread(object : ErrorAwareTask {
                        override fun onRun() {
                            val changer = scopeProperty as VisibilityChanger
                            // immediately is true for any non-null visibilityMode, including 0;
                            // only null gives false. The cast on the line above needs expectedType
                            // to be VisibilityChanger or a subtype, or the task throws when it
                            // runs.
                            visibilityController.setVisibility(
                                changer = changer,
                                visibility = false,
                                immediately = visibilityMode != null,
                                runnable = HideVisibilityRunnable(changer),
                            )
                        }
                    })
                }
            } else {
                controllerCache.reportWrongType(method, targetObjectName, expectedTypeName)
            }
        }
    }
}
