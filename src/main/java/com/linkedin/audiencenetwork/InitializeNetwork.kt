/*
 * Does the work of initialize() on the coroutine that initialize() launches. If the SDK is already
 * initialized, it reports success at once. Otherwise it sets up the core service provider with the
 * caller's settings, stores a bidder token on success and logs the outcome. The complete callback
 * runs on either path, each time through mainCoroutineContext, so callers get it on the thread
 * they chose.
 */
package com.linkedin.audiencenetwork

import android.content.Context
import com.linkedin.audiencenetwork.core.CoreServiceProvider
import com.linkedin.audiencenetwork.core.ServiceProviderUtils
import com.linkedin.audiencenetwork.core.logging.LogcatLoggingLevel
import com.linkedin.audiencenetwork.core.networking.NetworkService
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

private const val TAG = "LinkedInAudienceNetwork"

internal suspend fun initializeNetwork(
    mainCoroutineContext: CoroutineContext,
    appContext: Context,
    clientVersion: String,
    clientApiKey: String,
    customNetworkServiceImpl: NetworkService?,
    defaultCoroutineContext: CoroutineContext,
    ioCoroutineContext: CoroutineContext,
    logcatLoggingLevel: LogcatLoggingLevel,
    handleSdkCrashesGracefully: Boolean,
    prefixTag: String,
    complete: (Boolean) -> Unit,
) {
    // This check comes first, so a repeated initialize() call does not set up the provider again
    // and its callback still gets true.
    when (LinkedInAudienceNetwork.isInitialized) {
        true -> {
            LinkedInAudienceNetwork.logger?.info(TAG) { "initialize() > already initialized" }

            // Start the job on the Main Thread to invoke the callback method
            // Return early instead of exiting Coroutine
            withContext(mainCoroutineContext) { complete(true) }
            return
        }

        false -> {
            // Move on ↓
        }
    }

    // with(ServiceProviderUtils) makes that object the implicit receiver for the
    // initializeProvider call.
    val isInitialized = with(ServiceProviderUtils) {
        CoreServiceProvider.initializeProvider(
            appContext = appContext,
            clientVersion = clientVersion,
            clientApiKey = clientApiKey,
            customNetworkServiceImpl = customNetworkServiceImpl,
            defaultCoroutineContext = defaultCoroutineContext,
            mainCoroutineContext = mainCoroutineContext,
            ioCoroutineContext = ioCoroutineContext,
            logcatLoggingLevel = logcatLoggingLevel,
            handleSdkCrashesGracefully = handleSdkCrashesGracefully,
            prefixTag = prefixTag,
        )
    }

    if (isInitialized) {
        // The token is fetched only after a successful setup, since fetchBidderToken yields null
        // without a core service. On failure bidderToken keeps whatever value it already had.
        LinkedInAudienceNetwork.bidderToken = LinkedInAudienceNetwork.fetchBidderToken()
        LinkedInAudienceNetwork.logger?.info(TAG) { "initialize() > initialized" }
    } else {
        LinkedInAudienceNetwork.logger?.warn(TAG) { "initialize() > initialization failed" }
    }

    // Start the job on the Main Thread to invoke the callback method
    withContext(mainCoroutineContext) { complete(isInitialized) }
}
