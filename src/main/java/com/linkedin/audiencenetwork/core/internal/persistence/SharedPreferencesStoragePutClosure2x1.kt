package com.linkedin.audiencenetwork.core.internal.persistence

import java.io.InputStream
import kotlinx.coroutines.CoroutineScope

/**
 * Resets the [InputStream] position to the start of the stream.
 */
internal class SharedPreferencesStoragePutClosure2x1(
    private val value: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (value as InputStream).reset()
    }
}
