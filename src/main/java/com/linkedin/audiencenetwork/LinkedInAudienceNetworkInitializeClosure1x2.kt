/*
 * Suspending callback that always reports success, passing true to the completion function and
 * ignoring the scope.
 */
package com.linkedin.audiencenetwork

import kotlinx.coroutines.CoroutineScope

internal class LinkedInAudienceNetworkInitializeClosure1x2(
    private val complete: (isInitializationSuccessful: Boolean) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        complete(true)
    }
}
