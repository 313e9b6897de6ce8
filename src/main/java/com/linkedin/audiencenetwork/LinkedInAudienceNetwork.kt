package com.linkedin.audiencenetwork

import android.content.Context
import androidx.annotation.MainThread
import com.linkedin.audiencenetwork.core.CoreServiceProvider
import com.linkedin.audiencenetwork.core.logging.LogcatLoggingLevel
import com.linkedin.audiencenetwork.core.logging.Logger
import com.linkedin.audiencenetwork.core.networking.NetworkService
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.Default
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

private const val TAG = "LinkedInAudienceNetwork"

/**
 * The `LinkedInAudienceNetwork` class is responsible for initializing the SDK and helping to shut
 * it down.
 */
object LinkedInAudienceNetwork {
    /**
     * Written by initializeNetwork only after provider setup succeeds.
     */
    internal var bidderToken: String = ""
    /**
     * Both lateinit contexts are assigned by initialize(). Reading either one earlier, for example
     * by calling shutdown() first, throws UninitializedPropertyAccessException.
     */
    internal lateinit var mainCoroutineContext: CoroutineContext
    internal lateinit var defaultCoroutineContext: CoroutineContext

    internal var isInitialized: Boolean = false

    /**
     * Null whenever SharedServiceProvider has no logger, so every log call goes through ?. and is
     * skipped in that case.
     */
    internal val logger: Logger?
        get() = SharedServiceProvider.loggerService

    internal suspend fun fetchBidderToken(): String {
        return SharedServiceProvider.generateBidderToken()
    }

    /**
     * Suspends the caller until InitializeForShutdownCallback resumes it with the Boolean handed
     * to that callback. If the caller is cancelled first, the callback finds the continuation
     * inactive and does not resume it.
     */
    internal suspend fun initializeForShutdown(appContext: Context): Boolean =
        suspendCancellableCoroutine { continuation ->
            // Call initializeForShutdown() on all Providers for future calls to shutdown()
            CoreServiceProvider.initializeForShutdown(
                appContext,
                InitializeForShutdownCallback(
                    appContext,
                    continuation,
                ),
            )
        }

    /**
     * This function initializes ALL the components of the [LinkedInAudienceNetwork] SDK.
     *
     * @param appContext The application context for the calling app.
     * @param clientVersion The version of the client using the API.
     * @param clientApiKey The API Key for the client (app developer) using the SDK. Used for
     * authorizing LinkedIn Audience Network to download ads on behalf of the calling app.
     * @param customNetworkServiceImpl The optional [NetworkService] implementation.
     * If a null value is passed for this parameter, we use a default implementation.
     * @param defaultCoroutineContext The coroutine context used for CPU bound tasks.
     * @param ioCoroutineContext The coroutine context used for IO bound tasks.
     * @param logcatLoggingLevel The desired log level:
     * [LogcatLoggingLevel.NONE], [LogcatLoggingLevel.BASIC],
     * [LogcatLoggingLevel.STACKTRACE], and [LogcatLoggingLevel.HEADERS].
     * @param handleSdkCrashesGracefully True if crashes attributed to the SDK should be handled gracefully.
     * @param prefixTag an optional prefix to attach to logger tags
     * @param complete The function called when the initialize() call has completed. This function
     * has a single [Boolean] parameter, which designates whether the ad service was initialized
     * successfully or not (true = success, false = failure).
     */
    @JvmOverloads
    @MainThread
    public fun initialize(
        appContext: Context,
        clientVersion: String,
        clientApiKey: String,
        customNetworkServiceImpl: NetworkService? = null,
        defaultCoroutineContext: CoroutineContext = Default,
        ioCoroutineContext: CoroutineContext = IO,
        logcatLoggingLevel: LogcatLoggingLevel = LogcatLoggingLevel.NONE,
        handleSdkCrashesGracefully: Boolean = true,
        prefixTag: String? = null,
        complete: (Boolean) -> Unit,
    ) {
        // Callbacks always go to Main, whatever contexts the caller passes. Both fields are stored
        // before launch, so initializeNetwork and any later shutdown() can read them.
        LinkedInAudienceNetwork.mainCoroutineContext = Main
        LinkedInAudienceNetwork.defaultCoroutineContext = defaultCoroutineContext

        // A new scope with no parent: initialize() returns at once, and the work is not cancelled
        // along with any caller scope. The result arrives only through complete.
        CoroutineScope(defaultCoroutineContext)
            .launch {
                // A null prefixTag is passed on as an empty string.
                initializeNetwork(
                    mainCoroutineContext = mainCoroutineContext,
                    appContext = appContext,
                    clientVersion = clientVersion,
                    clientApiKey = clientApiKey,
                    customNetworkServiceImpl = customNetworkServiceImpl,
                    defaultCoroutineContext = defaultCoroutineContext,
                    ioCoroutineContext = ioCoroutineContext,
                    logcatLoggingLevel = logcatLoggingLevel,
                    handleSdkCrashesGracefully = handleSdkCrashesGracefully,
                    prefixTag = prefixTag.orEmpty(),
                    complete = complete,
                )
            }
    }

    /**
     * This function shuts down ALL the components of the [LinkedInAudienceNetwork] SDK.
     *
     * @param appContext The application context for the calling app.
     * @param complete The function called when the shutdown() call has completed. This function
     * has a single [Boolean] parameter, which designates whether the SDK was shutdown
     * successfully or not (true = success, false = failure).
     */
    @MainThread
    public fun shutdown(
        appContext: Context,
        complete: (Boolean) -> Unit,
    ) {
        // Requires an earlier initialize() call, which assigns defaultCoroutineContext.
        CoroutineScope(defaultCoroutineContext)
            .launch { shutdownNetwork(appContext, complete) }
    }
}
