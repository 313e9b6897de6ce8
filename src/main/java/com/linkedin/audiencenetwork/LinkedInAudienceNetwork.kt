package com.linkedin.audiencenetwork

import android.content.Context
import androidx.annotation.MainThread
import com.linkedin.audiencenetwork.core.CoreServiceProvider
import com.linkedin.audiencenetwork.core.internal.ServiceUtils
import com.linkedin.audiencenetwork.core.logging.LogcatLoggingLevel
import com.linkedin.audiencenetwork.core.logging.Logger
import com.linkedin.audiencenetwork.core.networking.NetworkService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

private const val TAG = "LinkedInAudienceNetwork"

/**
 * Integration point for Android clients hoping to reach the LinkedIn
 * Audience Network.
 */
object LinkedInAudienceNetwork {
    /**
     * Your CoroutineContexts that will be used by the SDK.
     */
    internal lateinit var defaultCoroutineContext: CoroutineContext
    private lateinit var ioCoroutineContext: CoroutineContext
    internal lateinit var mainCoroutineContext: CoroutineContext

    /**
     * The bidder token for this SDK instance that can be used in a real-time bidding
     * auction. This will be null before the service is initialized.
     */
    @Volatile
    var bidderToken: String? = null
        internal set

    /**
     * Fetches the bidder token from the core service on the default coroutine context.
     * Returns null if the core service is not available.
     */
    internal suspend fun fetchBidderToken(): String? = withContext(defaultCoroutineContext) {
        val coreService = CoreServiceProvider.getService()
            ?: run {
                logger?.warn(TAG, {
                    "getBidderToken(): CoreService is not available!"
                })
                return@withContext null
            }
        coreService.fetchBidderToken()
    }

    internal val logger: Logger?
        get() = CoreServiceProvider.component?.logcatLogger()

    /**
     * Prepares the SDK for a shutdown. If the SDK is not initialized yet, it is initialized
     * in shutdown mode first; resumes once the SDK is ready.
     */
    internal suspend fun initializeForShutdown(appContext: Context): Boolean {
        return suspendCancellableCoroutine { continuation ->
            if (isInitialized) {
                ServiceUtils.initializeForShutdown(appContext, initializing = false)
                if (continuation.isActive) {
                    continuation.resume(value = true, onCancellation = null)
                }
            } else {
                ServiceUtils.initializeForShutdown(appContext, initializing = true)
                initialize(
                    appContext,
                    "fakeClientVersion",
                    "fakeClientApiKey",
                    InitializeForShutdownCallback(appContext, continuation)
                )
            }
        }
    }

    val version: String
        get() = CoreServiceProvider.version

    val isInitialized: Boolean
        get() = CoreServiceProvider.isInitialized()

    /**
     * Similar to the other convenience `initialize()` method, but allows for
     * direct configuration of the underlying [NetworkService] implementation.
     *
     * @param appContext        Caller must pass in the application context.
     * @param clientVersion     The version of the client application, which will be used for the
     *                          ad auction.  This does not determine which version of the LinkedIn
     *                          SDK is being used.
     * @param clientApiKey      This is the clientApiKey of the client application, which will be
     *                          used for the ad auction.
     * @param customNetworkServiceImpl  The customized [NetworkService] implementation. When using this,
     *                          developers can control how the underlying network-fetching is done.
     * @param defaultCoroutineContext  The CoroutineContext that will be used by the SDK for
     *                                 CPU-intensive tasks or switching to other contexts.
     * @param mainCoroutineContext     The CoroutineContext that will be used by the SDK for
     *                                 working with the main UI thread.
     * @param ioCoroutineContext       The CoroutineContext that will be used by the SDK for
     *                                 network and persisted data.
     * @param logcatLoggingLevel       The logcat logging level configuration.
     * @param handleSdkCrashesGracefully     Determines if SDK crashes should be handled gracefully.
     * @param prefixTag         Prefix to all logcat events.
     * @param complete          Method to call when initialization is complete returning a Boolean
     *                          of whether it was a success or not.
     */
    @MainThread
    fun initialize(
        appContext: Context,
        clientVersion: String,
        clientApiKey: String,
        customNetworkServiceImpl: NetworkService? = null,
        defaultCoroutineContext: CoroutineContext = Dispatchers.Default,
        mainCoroutineContext: CoroutineContext = Dispatchers.Main,
        ioCoroutineContext: CoroutineContext = Dispatchers.IO,
        logcatLoggingLevel: LogcatLoggingLevel = LogcatLoggingLevel.DISABLED,
        handleSdkCrashesGracefully: Boolean = true,
        prefixTag: String,
        complete: (isInitializationSuccessful: Boolean) -> Unit,
    ) {
        this.defaultCoroutineContext = defaultCoroutineContext
        this.ioCoroutineContext = ioCoroutineContext
        this.mainCoroutineContext = mainCoroutineContext

        CoroutineScope(this.defaultCoroutineContext).launch {
            initializeNetwork(
                mainCoroutineContext,
                appContext,
                clientVersion,
                clientApiKey,
                customNetworkServiceImpl,
                defaultCoroutineContext,
                ioCoroutineContext,
                logcatLoggingLevel,
                handleSdkCrashesGracefully,
                prefixTag,
                complete,
            )
        }
    }

    /**
     * Configures the LinkedIn Network SDK to work properly.
     *
     * @param appContext        Caller must pass in the application context.
     * @param clientVersion     The version of the client application, which will be used for the
     *                          ad auction.  This does not determine which version of the LinkedIn
     *                          SDK is being used.
     * @param clientApiKey      This is the clientApiKey of the client application, which will be
     *                          used for the ad auction.
     * @param complete          Method to call when initialization is complete returning a Boolean
     *                          of whether it was a success or not.
     */
    @MainThread
    fun initialize(
        appContext: Context,
        clientVersion: String,
        clientApiKey: String,
        complete: (isInitializationSuccessful: Boolean) -> Unit,
    ) {
        this.initialize(
            appContext = appContext,
            clientVersion = clientVersion,
            clientApiKey = clientApiKey,
            customNetworkServiceImpl = null,
            defaultCoroutineContext = Dispatchers.Default,
            mainCoroutineContext = Dispatchers.Main,
            ioCoroutineContext = Dispatchers.IO,
            logcatLoggingLevel = LogcatLoggingLevel.DISABLED,
            handleSdkCrashesGracefully = true,
            prefixTag = "LanSdk",
            complete = complete,
        )
    }

    /**
     * Shuts down all services the LinkedIn Audience Network SDK is initialized for.
     *
     * @param appContext        Caller must pass in the application context.
     * @param complete          Method to call when the shutdown is complete.
     */
    @MainThread
    fun shutdown(
        appContext: Context,
        complete: (isShutdownSuccessful: Boolean) -> Unit,
    ) {
        if (!(::defaultCoroutineContext.isInitialized)) {
            defaultCoroutineContext = Dispatchers.Default
        }

        if (!(::mainCoroutineContext.isInitialized)) {
            mainCoroutineContext = Dispatchers.Main
        }

        CoroutineScope(this.defaultCoroutineContext).launch { shutdownNetwork(appContext, complete) }
    }

}
