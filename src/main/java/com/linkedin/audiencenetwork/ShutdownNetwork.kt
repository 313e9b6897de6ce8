/*
 * Carries out shutdown() on a background coroutine. It first prepares the SDK for shutdown,
 * initializing it if needed, then asks the core provider to shut down. If preparation fails, it
 * reports false on the main context.
 */
package com.linkedin.audiencenetwork

import android.content.Context
import com.linkedin.audiencenetwork.core.CoreServiceProvider
import kotlinx.coroutines.withContext

private const val TAG = "LinkedInAudienceNetwork"

internal suspend fun shutdownNetwork(
    appContext: Context,
    complete: (Boolean) -> Unit,
) {
    LinkedInAudienceNetwork.logger
        ?.info(TAG) { "shutdown() called" }

    val isInitializedForShutdown = LinkedInAudienceNetwork.initializeForShutdown(appContext)
    LinkedInAudienceNetwork.logger
        ?.info(TAG) { "shutdown() > isInitializedForShutdown? $isInitializedForShutdown" }

    if (isInitializedForShutdown) {
        // The provider's own callback delivers the result here. No context switch is made on this
        // path.
        CoreServiceProvider.shutdown(appContext) { isShutdown -> complete(isShutdown) }
    } else {
        // Invoke the callback on the main thread
        withContext(LinkedInAudienceNetwork.mainCoroutineContext) { complete(false) }
    }
}
