/*
 * Suspending block that ignores its scope argument and always reports failure by calling complete
 * with false.
 */
package com.linkedin.audiencenetwork.core

import kotlinx.coroutines.CoroutineScope

internal class CoreServiceProviderInitCoreAndMarkCompletionClosure2x3x2(
    private val complete: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        complete(false)
    }
}
