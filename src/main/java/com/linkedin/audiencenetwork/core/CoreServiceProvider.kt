package com.linkedin.audiencenetwork.core

import android.content.Context

import com.linkedin.audiencenetwork.core.internal.ServiceUtils

import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import kotlin.coroutines.resume

private const val TAG = "CoreServiceProvider"

/** @suppress */
// complete will be called on the main coroutine context.
suspend fun CoreServiceProvider.shutdown(
    appContext: Context,
    complete: (Boolean) -> Unit,
) {
    // Shutdown needs a live core component, so an uninitialized provider is first initialized with
    // placeholder credentials and then torn down.
    logger?.info(TAG, { "Calling shutdown() on CoreService" })
    val result = suspendCancellableCoroutine { continuation ->
        if (CoreServiceProvider.isInitialized()) {
            // The marker is written as not initializing even here, so it ends cleared on both
            // paths.
            ServiceUtils.initializeForShutdown(appContext, initializing = false)
            // If the caller was cancelled meanwhile, the result is dropped.
            if (continuation.isActive) {
                continuation.resume(true)
            }
        } else {
            // claim initializing status
            ServiceUtils.initializeForShutdown(appContext, initializing = true)
            initialize(
                appContext,
                clientVersion = LinkedInAudienceNetworkConstants.FAKE_CLIENT_VERSION_FOR_SHUTDOWN,
                clientApiKey = LinkedInAudienceNetworkConstants.FAKE_CLIENT_API_KEY_FOR_SHUTDOWN,
            ) { success ->
                CoroutineScope(defaultCoroutineContext).launch {
                    // release hold on shared_preferences
                    ServiceUtils.initializeForShutdown(appContext, initializing = false)
                    if (continuation.isActive) {
                        continuation.resume(success)
                    }
                }
            }
        }
    }

    logger?.info(TAG, { "Result from preparing Core for shutdown(): $result" })
    // On failure nothing is torn down and coreComponent is kept.
    if (result) {
        coreComponent?.also {
            it.coreService().shutdown()
            it.authenticationService().shutdown()
            it.networkService().shutdown()
            it.keyValueStore().clear()
            it.telemetryService().shutdown()
        }
        // Cleared so a repeated shutdown skips teardown.
        coreComponent = null
    }

    // Runs only after teardown has finished.
    withContext(mainCoroutineContext) {
        complete(result)
    }
}
