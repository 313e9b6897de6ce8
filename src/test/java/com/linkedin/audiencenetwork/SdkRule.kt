package com.linkedin.audiencenetwork

import android.os.Looper
import com.linkedin.audiencenetwork.core.CoreServiceProvider
import com.linkedin.audiencenetwork.core.LinkedInAudienceNetworkConfig
import com.linkedin.audiencenetwork.core.internal.auth.AuthenticationServiceImpl
import com.linkedin.audiencenetwork.core.internal.bindings.CoreComponent
import com.linkedin.audiencenetwork.core.logging.LogcatLoggingLevel
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sdkserver.AudienceNetworkServer

/**
 * Points the SDK at the server stand-in on loopback for a test and shuts the SDK down after it.
 * [await] runs the main looper, where the SDK posts its callbacks, until a condition holds.
 */
class SdkRule : ExternalResource() {
    lateinit var server: AudienceNetworkServer

    override fun before() {
        server = AudienceNetworkServer()
        LinkedInAudienceNetworkConfig.serverUrl = server.url()
    }

    override fun after() {
        if (LinkedInAudienceNetwork.isInitialized) shutdown()
        server.stop()
    }

    /** Initializes the SDK as an app does and returns its component. */
    fun initialize(logcatLoggingLevel: LogcatLoggingLevel = LogcatLoggingLevel.DISABLED): CoreComponent {
        var result: Boolean? = null
        LinkedInAudienceNetwork.initialize(
            appContext = RuntimeEnvironment.getApplication(),
            clientVersion = "1.0",
            clientApiKey = API_KEY,
            logcatLoggingLevel = logcatLoggingLevel,
            prefixTag = "LanSdk",
            complete = { result = it },
        )
        await { result != null }
        assertTrue(result!!)
        // The authentication service fetches the access token beside the core service's
        // initialization, which completes on its own.
        val component = CoreServiceProvider.component!!
        await { (component.authenticationService() as AuthenticationServiceImpl).accessTokenInMemory != null }
        return component
    }

    fun shutdown(): Boolean {
        var result: Boolean? = null
        LinkedInAudienceNetwork.shutdown(RuntimeEnvironment.getApplication()) { result = it }
        await { result != null }
        return result!!
    }

    companion object {
        const val API_KEY = "test-api-key"

        fun await(timeoutMillis: Long = 20_000, condition: () -> Boolean) {
            val end = System.currentTimeMillis() + timeoutMillis
            while (!condition()) {
                check(System.currentTimeMillis() < end) { "condition not met in $timeoutMillis ms" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
        }
    }
}
