/*
 * Acts as a suspend function over a CoroutineScope: it resolves one keyed object from
 * ControllerCache, sends a missing or mismatched entry back to that cache, and otherwise posts an
 * ErrorAwareTask that installs the click area factory.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.iab.utils.ClickAreaFactory
import io.bidmachine.rendering.internal.AnimationTarget
import io.bidmachine.rendering.internal.ErrorAwareTask
import io.bidmachine.rendering.internal.ErrorReporter
import io.bidmachine.rendering.utils.UiUtils
import kotlinx.coroutines.CoroutineScope

// Looks up the object stored under the key and, when it has the expected type,
// passes the click area factory to it on the UI thread.
internal class ClickAreaCoroutine(
    private val cache: ControllerCache,
    private val key: String,
    private val tag: String,
    private val type: Class<*>,
    private val failMessage: String,
    private val factory: ClickAreaFactory
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val any = cache.findObject(key)
        if (any == null) {
            cache.onObjectNotFound(tag, key)
        } else {
            // On a mismatch the cache is told with the fail message, and the factory is never
            // handed over.
            if (!type.isInstance(any)) {
                cache.onObjectTypeMismatch(tag, key, failMessage)
                return
            }

            if (type.isInstance(any)) {
                UiUtils.onUiThread(
                    object : ErrorAwareTask {

                        // The cast holds only when type is AnimationTarget or a subtype, and the
                        // same factory instance is passed on each invoke.
                        override fun onRun() {
                            (any as AnimationTarget).setClickAreaFactory(factory)
                        }

                        // onThrows passes the throwable to ErrorReporter together with this task
                        // object.
                        override fun onThrows(t: Throwable) {
                            ErrorReporter.handleThrowable(this, t)
                        }
                    }
                )
            }
        }
    }

}
