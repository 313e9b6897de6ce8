/*
 * Passes the flag that tells whether the provider was initialized at shutdown to complete, so
 * complete gets false when nothing was initialized.
 */
package com.linkedin.audiencenetwork.core

import kotlinx.coroutines.CoroutineScope

/**
 * Reports the shutdown result to the completion callback.
 */
internal class CoreServiceProviderShutdownClosure1x4(
    private val complete: (Boolean) -> Unit,
    private val isInitializedForShutdown: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        complete.invoke(isInitializedForShutdown)
    }
}
