package com.linkedin.audiencenetwork.core

import android.content.Context
import com.google.gson.Gson
import com.linkedin.audiencenetwork.core.internal.bindings.DaggerCoreComponent
import com.linkedin.audiencenetwork.core.logging.LogcatLoggingLevel
import com.linkedin.audiencenetwork.core.networking.NetworkService
import com.linkedin.audiencenetwork.networking.NetworkServiceProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Inits the core module and marks provider as completed
 *
 * @param appContext A valid Android application [Context] instance.
 * @param clientVersion Version string for the client (application) initializing the SDK.
 * @param clientApiKey The API key to initialize the SDK with
 * @param networkServiceImpl Actual implementation (instance) of the [NetworkService] API to use.
 * @param defaultCoroutineContext [CoroutineContext] to be used *internally* for doing async work.
 * @param mainCoroutineContext [CoroutineContext] to be used *internally* when executing work on the main thread.
 * @param ioCoroutineContext [CoroutineContext] to be used *internally* when executing IO work.
 * @param logcatLoggingLevel The minimum level of logging messages to show in Logcat.
 * @param handleSdkCrashesGracefully Whether SDK crashes should be handled gracefully.
 * @param gson [Gson] instance to be used for JSON serialization and de-serialization.
 * @param prefixTag Prefix (tag) string passed to the core component.
 * @param complete Callback for when initialization has completed.
 */
internal class CoreServiceProviderInitCoreAndMarkCompletionClosure2(
    private val appContext: Context,
    private val clientVersion: String,
    private val clientApiKey: String,
    private val networkServiceImpl: NetworkService,
    private val defaultCoroutineContext: CoroutineContext,
    private val mainCoroutineContext: CoroutineContext,
    private val ioCoroutineContext: CoroutineContext,
    private val logcatLoggingLevel: LogcatLoggingLevel,
    private val handleSdkCrashesGracefully: Boolean,
    private val gson: Gson,
    private val prefixTag: String,
    private val complete: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The core component is created only once, guarded by the provider's mutex
        CoreServiceProvider.mutex.withLock {
            if (CoreServiceProvider.coreComponent == null) {
                CoreServiceProvider.coreComponent = DaggerCoreComponent
                    .factory()
                    .create(
                        appContext,
                        clientVersion,
                        clientApiKey,
                        networkServiceImpl,
                        defaultCoroutineContext = defaultCoroutineContext,
                        mainCoroutineContext = mainCoroutineContext,
                        ioCoroutineContext = ioCoroutineContext,
                        logcatLoggingLevel,
                        handleSdkCrashesGracefully,
                        gson,
                        prefixTag
                    )
            }
        }
        CoreServiceProvider.coreComponent?.run {
            NetworkServiceProvider.inject(
                networkServiceImpl,
                liUncaughtExceptionHandler(),
                logcatLogger(),
                telemetryService(),
                mutex(),
                clock()
            )

            networkServiceImpl.initialize(CoreServiceProviderInitCoreAndMarkCompletionClosure2x2x1)

            authenticationService().initialize(CoreServiceProviderInitCoreAndMarkCompletionClosure2x2x2)

            coreService().initialize(
                CoreServiceProviderInitCoreAndMarkCompletionClosure2x2x3(
                    defaultCoroutineContext,
                    mainCoroutineContext,
                    complete
                )
            )
        } ?: run {
            CoreServiceProvider.logger?.info(
                "CoreServiceProvider",
                CoreServiceProviderInitCoreAndMarkCompletionClosure2x3x1
            )
            withContext(mainCoroutineContext, CoreServiceProviderInitCoreAndMarkCompletionClosure2x3x2(complete))
        }
    }
}
