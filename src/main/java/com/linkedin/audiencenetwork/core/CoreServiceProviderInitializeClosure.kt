/*
 * Runs the provider's initialization as a suspend lambda that takes a CoroutineScope. If the
 * provider is already initialized, it reports true on mainCoroutineContext and stops. Otherwise it
 * stores either the caller's NetworkService or a newly created one on CoreServiceProvider, then
 * hands everything to initCoreAndMarkCompletion, which takes over reporting through complete. If
 * the stored service is null, it logs a warning and reports false on the main context.
 */
package com.linkedin.audiencenetwork.core

import android.content.Context
import com.google.gson.GsonBuilder
import com.linkedin.audiencenetwork.core.logging.LogcatLoggingLevel
import com.linkedin.audiencenetwork.core.networking.NetworkService
import com.linkedin.audiencenetwork.networking.NetworkServiceProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Initializes the provider, falling back to a created [NetworkService] when no custom one is given.
 */
internal class CoreServiceProviderInitializeClosure(
    private val mainCoroutineContext: CoroutineContext,
    private val customNetworkServiceImpl: NetworkService?,
    private val appContext: Context,
    private val defaultCoroutineContext: CoroutineContext,
    private val ioCoroutineContext: CoroutineContext,
    private val complete: (Boolean) -> Unit,
    private val clientVersion: String,
    private val clientApiKey: String,
    private val logcatLoggingLevel: LogcatLoggingLevel,
    private val handleSdkCrashesGracefully: Boolean,
    private val prefixTag: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (CoreServiceProvider.isInitialized()) {
            CoreServiceProvider.logger?.info("CoreServiceProvider") { "initialize(): Already initialized!" }
            // The early return keeps an existing provider from being built again, while the caller
            // still gets a true result.
            withContext(mainCoroutineContext) { complete.invoke(true) }
            return
        }

        // The network service factory and the core init call both receive this one Gson instance.
        val gson = GsonBuilder()
            .create()

        // A custom service passed by the caller takes priority, and the factory runs only when
        // customNetworkServiceImpl is null.
        CoreServiceProvider.networkServiceImpl = customNetworkServiceImpl
            ?: NetworkServiceProvider.createNetworkService(
                appContext,
                gson,
                defaultCoroutineContext = defaultCoroutineContext,
                mainCoroutineContext = mainCoroutineContext,
                ioCoroutineContext = ioCoroutineContext
            )

        CoreServiceProvider.networkServiceImpl?.run {
            // On this path complete is not called here, because initCoreAndMarkCompletion takes
            // over reporting the result.
            CoreServiceProvider.initCoreAndMarkCompletion(
                appContext,
                clientVersion,
                clientApiKey,
                this,
                defaultCoroutineContext,
                mainCoroutineContext,
                ioCoroutineContext,
                logcatLoggingLevel,
                handleSdkCrashesGracefully,
                gson,
                prefixTag,
                complete
            )
        } ?: run {
            CoreServiceProvider.logger?.warn("CoreServiceProvider") {
                "initialize(): Failed (reason: no implementation found for the 'NetworkService')"
            }
            withContext(mainCoroutineContext) { complete.invoke(false) }
        }
    }
}
