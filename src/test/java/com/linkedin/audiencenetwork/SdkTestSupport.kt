package com.linkedin.audiencenetwork

import android.os.Looper
import com.linkedin.audiencenetwork.core.CoreServiceProvider
import com.linkedin.audiencenetwork.core.LinkedInAudienceNetworkConfig
import com.linkedin.audiencenetwork.core.internal.bindings.CoreComponent
import com.linkedin.audiencenetwork.core.logging.LogcatLoggingLevel
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sdkserver.AudienceNetworkServer

/**
 * Starts the SDK against the server stand-in on loopback, and waits while the main looper runs
 * the callbacks that the SDK posts to it.
 */
object SdkTestSupport {
    const val API_KEY = "test-api-key"

    fun startServer(): AudienceNetworkServer =
        AudienceNetworkServer().also { LinkedInAudienceNetworkConfig.serverUrl = it.url() }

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
        return CoreServiceProvider.component!!
    }

    fun shutdown(): Boolean {
        var result: Boolean? = null
        LinkedInAudienceNetwork.shutdown(RuntimeEnvironment.getApplication()) { result = it }
        await { result != null }
        return result!!
    }

    fun await(timeoutMillis: Long = 20_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMillis ms" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }
}
