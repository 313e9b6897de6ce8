package com.linkedin.audiencenetwork.core

import android.content.Context
import com.google.gson.Gson
import com.linkedin.audiencenetwork.core.internal.ServiceUtils
import com.linkedin.audiencenetwork.core.internal.bindings.CoreComponent
import com.linkedin.audiencenetwork.core.logging.LogcatLoggingLevel
import com.linkedin.audiencenetwork.core.logging.Logger
import com.linkedin.audiencenetwork.core.networking.NetworkService
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/**
 * A singleton service provider wrapper for [CoreComponent].
 */
object CoreServiceProvider : ServiceProvider<Service> {

    @Volatile
    internal var coreComponent: CoreComponent? = null

    internal lateinit var defaultCoroutineContext: CoroutineContext

    internal lateinit var mainCoroutineContext: CoroutineContext

    internal var networkServiceImpl: NetworkService? = null

    internal val mutex = Mutex()

    internal val logger: Logger?
        get() = coreComponent?.logcatLogger()

    /**
     * Obtains the current [CoreComponent], if any.
     */
    val component: CoreComponent?
        get() = coreComponent

    /**
     * Obtains the SDK version.
     */
    val version: String
        get() = "0.0.6"

    /**
     * Obtains the service API.
     */
    override fun getService(): CoreService? =
        when (isInitialized()) {
            true -> coreComponent?.coreService()
            false -> {
                logger?.error("CoreServiceProvider", {
                    "'getService()' called before 'initialize()' success!"
                })
                null
            }
        }

    /**
     * Returns SDK status
     */
    override fun isInitialized(): Boolean = coreComponent?.coreService()?.isInitialized() ?: false

    /**
     * Creates the core component and initializes the core service on [defaultCoroutineContext],
     * reporting the outcome through [complete].
     */
    internal suspend fun initCoreAndMarkCompletion(
        appContext: Context,
        clientVersion: String,
        clientApiKey: String,
        networkServiceImpl: NetworkService,
        defaultCoroutineContext: CoroutineContext,
        mainCoroutineContext: CoroutineContext,
        ioCoroutineContext: CoroutineContext,
        logcatLoggingLevel: LogcatLoggingLevel,
        handleSdkCrashesGracefully: Boolean,
        gson: Gson,
        prefixTag: String,
        complete: (Boolean) -> Unit
    ) {
        withContext(
            defaultCoroutineContext,
            CoreServiceProviderInitCoreAndMarkCompletionClosure2(
                appContext,
                clientVersion,
                clientApiKey,
                networkServiceImpl,
                defaultCoroutineContext,
                mainCoroutineContext,
                ioCoroutineContext,
                logcatLoggingLevel,
                handleSdkCrashesGracefully,
                gson,
                prefixTag,
                complete
            )
        )
    }

    /**
     * Creates a [CoreComponent] with the supplied params, complete when core service has initialized.
     *
     * @param clientVersion The version of the client.
     * @param clientApiKey The API key of the client.
     * @param complete Completion callback executed when initialization has completed.
     */
    override fun initialize(
        appContext: Context,
        clientVersion: String,
        clientApiKey: String,
        complete: (Boolean) -> Unit
    ) {
        initialize(
            appContext,
            clientVersion,
            clientApiKey,
            null,
            Dispatchers.Default,
            Dispatchers.Main,
            Dispatchers.IO,
            LogcatLoggingLevel.DISABLED,
            true,
            "LanSdk",
            complete
        )
    }

    /**
     * Creates a [Service] with the supplied params, complete when core service has initialized.
     *
     * @param clientVersion The version of the client.
     * @param clientApiKey The API key of the client.
     * @param customNetworkServiceImpl The customized [NetworkService] implementation if applicable.
     * @param defaultCoroutineContext The base [CoroutineContext].
     * @param mainCoroutineContext The UI thread operating [CoroutineContext].
     * @param ioCoroutineContext The IO thread operating [CoroutineContext].
     * @param logcatLoggingLevel Configurable logging to logcat.
     * @param handleSdkCrashesGracefully Whether crash-level exceptions from the SDK are handled gracefully.
     * @param prefixTag The prefix used for log tags.
     * @param complete Completion callback executed when initialization has completed.
     */
    override fun initialize(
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
        complete: (Boolean) -> Unit
    ) {
        this.mainCoroutineContext = mainCoroutineContext
        this.defaultCoroutineContext = defaultCoroutineContext

        CoroutineScope(defaultCoroutineContext).launch(
            block = CoreServiceProviderInitializeClosure(
                mainCoroutineContext,
                customNetworkServiceImpl,
                appContext,
                defaultCoroutineContext,
                ioCoroutineContext,
                complete,
                clientVersion,
                clientApiKey,
                logcatLoggingLevel,
                handleSdkCrashesGracefully,
                prefixTag
            )
        )
    }

    /**
     * After a successful [initialize] call, you can call [shutdown] to clean-up the SDK.
     *
     * @param complete Completion callback executed when shutdown has completed.
     */
    override fun shutdown(appContext: Context, complete: (Boolean) -> Unit) {
        if (!::defaultCoroutineContext.isInitialized) {
            defaultCoroutineContext = Dispatchers.Default
        }
        if (!::mainCoroutineContext.isInitialized) {
            mainCoroutineContext = Dispatchers.Main
        }

        CoroutineScope(defaultCoroutineContext).launch { shutdownCore(appContext, complete) }
    }
}

private const val TAG = "CoreServiceProvider"

/** @suppress */
// complete will be called on the main coroutine context.
suspend fun CoreServiceProvider.shutdownCore(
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
