package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.utils.UiUtils
import kotlinx.coroutines.CoroutineScope

// Looks up the object stored under the key and, when it has the expected type,
// restores its visibility on the UI thread.
internal class LoadCachedObjectCoroutine(
    private val cache: ControllerCache,
    private val key: String,
    private val tag: String,
    private val type: Class<*>,
    private val failMessage: String,
    private val visibilityOwner: ControllerCache,
    private val extra: Int?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val any = cache.findObject(key)
        if (any == null) {
            cache.onObjectNotFound(tag, key)
        } else {
            if (!type.isInstance(any)) {
                cache.onObjectTypeMismatch(tag, key, failMessage)
                return
            }

            if (type.isInstance(any)) {
                UiUtils.onUiThread(RestoreVisibilityTask(any, visibilityOwner, extra))
            }
        }
    }

}
