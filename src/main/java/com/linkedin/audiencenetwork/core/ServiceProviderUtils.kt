/*
 * Turns the callback-based initialize() of any ServiceProvider into suspending calls that return
 * the Boolean success. initializeForShutdown returns true at once for an initialized provider;
 * otherwise it sets an initializing mark, initializes with fixed client values, clears the mark
 * and returns that result. initializeProvider forwards all its arguments to the full overload.
 * Both hand the callback's result to a new coroutine on defaultCoroutineContext before resuming.
 */
package com.linkedin.audiencenetwork.core

import android.content.Context

import com.linkedin.audiencenetwork.core.internal.ServiceUtils
import com.linkedin.audiencenetwork.core.logging.LogcatLoggingLevel
import com.linkedin.audiencenetwork.core.networking.NetworkService

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Utility for common logic in all [ServiceProvider] implementations.
 */
object ServiceProviderUtils {
    /**
     * Suspends until the provider can be shut down; if the callback never fires, this waits until
     * the caller is cancelled.
     */
    suspend fun <T : Service> ServiceProvider<T>.initializeForShutdown(appContext: Context, defaultCoroutineContext: CoroutineContext) =
        suspendCancellableCoroutine { continuation ->
            if (isInitialized()) {
                // Writes initializing = false so no earlier initializing mark is left set.
                ServiceUtils.initializeForShutdown(appContext, initializing = false)
                if (continuation.isActive) {
                    continuation.resume(true)
                }
            } else {
                // claim initializing status
                ServiceUtils.initializeForShutdown(appContext, initializing = true)
                // Calls the short overload, so contexts, logging level and prefix tag come from
                // the provider's implementation of it.
                initialize(
                    appContext = appContext,
                    clientVersion = LinkedInAudienceNetworkConstants.FAKE_CLIENT_VERSION_FOR_SHUTDOWN,
                    clientApiKey = LinkedInAudienceNetworkConstants.FAKE_CLIENT_API_KEY_FOR_SHUTDOWN,
                ) { success ->
                    CoroutineScope(defaultCoroutineContext).launch {
                        // release hold on shared_preferences
                        ServiceUtils.initializeForShutdown(appContext, initializing = false)
                        // The isActive check skips resuming a continuation that was cancelled or
                        // has already completed.
                        if (continuation.isActive) {
                            continuation.resume(success)
                        }
                    }
                }
            }
        }

    /**
     * Suspends until the provider reports its initialization result, then returns that Boolean.
     */
    suspend fun <T : Service> ServiceProvider<T>.initializeProvider(
        appContext: Context,
        clientVersion: String,
        clientApiKey: String,
        customNetworkServiceImpl: NetworkService?,
        defaultCoroutineContext: CoroutineContext,
        mainCoroutineContext: CoroutineContext,
        ioCoroutineContext: CoroutineContext,
        logcatLoggingLevel: LogcatLoggingLevel,
        handleSdkCrashesGracefully: Boolean,
        prefixTag: String,
    ) = suspendCancellableCoroutine { continuation ->
        initialize(
            appContext,
            clientVersion,
            clientApiKey,
            customNetworkServiceImpl,
            defaultCoroutineContext,
            mainCoroutineContext,
            ioCoroutineContext,
            logcatLoggingLevel,
            handleSdkCrashesGracefully,
            prefixTag,
        ) { success ->
            CoroutineScope(defaultCoroutineContext).launch {
                if (continuation.isActive) {
                    continuation.resume(success)
                }
            }
        }
    }
}
