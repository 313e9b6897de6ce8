package com.linkedin.audiencenetwork.core

import android.content.Context

import com.linkedin.audiencenetwork.core.logging.LogcatLoggingLevel
import com.linkedin.audiencenetwork.core.networking.NetworkService

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers

/**
 * This class has information for initializing [CoreService] to be used by [AdsService]
 * @suppress
 */
interface ServiceProvider<T : Service> {
    /**
     * This short overload is what the shutdown helpers call with placeholder credentials. In the
     * full overload below, prefixTag has no default yet follows defaulted parameters, so callers
     * relying on the defaults must pass prefixTag and complete by name. Crash handling defaults to
     * on and logcat logging to disabled.
     */
    fun initialize(
        appContext: Context,
        clientVersion: String,
        clientApiKey: String,
        complete: (Boolean) -> Unit,
    )

    /**
     * Initializes core service with the defined parameters.
     * @param appContext Application context.
     * @param clientVersion Client version of the SDK.
     * @param clientApiKey Client provided API key.
     * @param customNetworkServiceImpl Custom network service implementation, or null.
     * @param defaultCoroutineContext Default coroutine context.
     * @param mainCoroutineContext Main coroutine context.
     * @param ioCoroutineContext IO coroutine context.
     * @param logcatLoggingLevel Logcat logging level.
     * @param handleSdkCrashesGracefully If set to true, all errors which are generated from code
     * run under our sdk prefix tag which causes the app to crash will be caught and ignored.
     * @param prefixTag Prefix tag used to identify SDK crashes.
     * @param complete Callback.
     */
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
        complete: (Boolean) -> Unit,
    )

    /**
     * Retrieves initialized service for use.
     * Before calling this method [initialize] should be called.
     */
    fun getService(): T?

    /**
     * Returns true if [CoreService] is initialized, false otherwise.
     */
    fun isInitialized(): Boolean

    /**
     * Shuts down core service.
     */
    fun shutdown(
        appContext: Context,
        complete: (Boolean) -> Unit,
    )
}
