/*
 * Runs as initialize's withContext block on the main context, passing complete the service's flag
 * as read at that moment.
 */
package com.linkedin.audiencenetwork.core.internal

import kotlinx.coroutines.CoroutineScope

/**
 * Reports the initialization result to the caller.
 */
internal class CoreServiceImplInitializeClosure2x2x3(
    private val complete: (Boolean) -> Unit,
    private val service: CoreServiceImpl
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        complete(service.isCoreServiceInitialized)
    }
}
