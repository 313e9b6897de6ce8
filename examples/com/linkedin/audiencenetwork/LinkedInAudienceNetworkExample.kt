package com.linkedin.audiencenetwork

import com.linkedin.audiencenetwork.SdkRule.Companion.await
import com.linkedin.audiencenetwork.core.LinkedInAudienceNetworkConfig
import com.linkedin.audiencenetwork.core.logging.LogcatLoggingLevel
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sdkserver.AudienceNetworkServer

/**
 * The audience-network SDK as an app uses it: initialize, read the bidder token for an ad auction,
 * shut down. Its server is the stand-in on loopback (stubs/sdkserver), set as the SDK's server URL.
 */
@RunWith(RobolectricTestRunner::class)
class LinkedInAudienceNetworkExample {
    @Test
    fun initializeReadTheBidderTokenAndShutDown() {
        val server = AudienceNetworkServer()
        LinkedInAudienceNetworkConfig.serverUrl = server.url()
        val app = RuntimeEnvironment.getApplication()

        var initialized: Boolean? = null
        LinkedInAudienceNetwork.initialize(
            appContext = app,
            clientVersion = "5.25",
            clientApiKey = "example-api-key",
            logcatLoggingLevel = LogcatLoggingLevel.INFO,
            prefixTag = "Example",
            complete = { initialized = it },
        )
        await { initialized != null }
        println("initialize: $initialized (SDK ${LinkedInAudienceNetwork.version})")
        println("bidder token: ${LinkedInAudienceNetwork.bidderToken}")

        var shutDown: Boolean? = null
        LinkedInAudienceNetwork.shutdown(app) { shutDown = it }
        await { shutDown != null }
        println("shutdown: $shutDown, initialized now: ${LinkedInAudienceNetwork.isInitialized}")
        for (request in server.received("/lanSdkAccessTokens") + server.received("/lanSdkTelemetryEvents")) {
            println("server received ${request.method} ${request.path}?${request.query}")
        }
        server.stop()
    }
}
