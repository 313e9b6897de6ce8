/*
 * Suspending callback that reads the shared initialization flag and passes the result to the
 * completion function, ignoring the scope.
 */
package com.linkedin.audiencenetwork

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

internal class LinkedInAudienceNetworkInitializeClosure1x5(
    private val complete: (isInitializationSuccessful: Boolean) -> Unit,
    private val isLANSDKInitialized: AtomicReference<Boolean?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null flag counts as failure, because only true passes the comparison.
        complete(isLANSDKInitialized.get() == true)
    }
}
