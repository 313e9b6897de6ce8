package com.linkedin.audiencenetwork

import android.os.Looper
import android.util.Base64
import com.linkedin.audiencenetwork.SdkRule.Companion.API_KEY
import com.linkedin.audiencenetwork.SdkRule.Companion.await
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LinkedInAudienceNetworkTest {
    @get:Rule
    val sdk = SdkRule()

    @Test
    fun initializeFetchesTheAccessTokenAndCompletesOnTheMainThread() {
        var result: Boolean? = null
        var thread: Thread? = null
        LinkedInAudienceNetwork.initialize(RuntimeEnvironment.getApplication(), "1.0", API_KEY) {
            result = it
            thread = Thread.currentThread()
        }
        await { result != null }

        assertEquals(true, result)
        assertSame(Looper.getMainLooper().thread, thread)
        assertTrue(LinkedInAudienceNetwork.isInitialized)
        // The authentication service fetches the token beside the core service's initialization.
        await { sdk.server.received("/lanSdkAccessTokens").isNotEmpty() }
        val tokenRequest = sdk.server.received("/lanSdkAccessTokens").single()
        assertEquals("action=create", tokenRequest.query)
        val body = JSONObject(tokenRequest.body)
        assertEquals(API_KEY, body.getString("clientSecret"))
        assertEquals(RuntimeEnvironment.getApplication().packageName,
            body.getJSONObject("lanSdkClient").getJSONObject("publisher").getJSONObject("mobilePublisher").getString("bundleId"))
        // No advertising id without Play services: the token says so.
        assertEquals("""{"ver":"v3","ifa":null,"lmt":"false"}""",
            String(Base64.decode(LinkedInAudienceNetwork.bidderToken, Base64.NO_WRAP)))

        var again: Boolean? = null
        LinkedInAudienceNetwork.initialize(RuntimeEnvironment.getApplication(), "1.0", API_KEY) { again = it }
        await { again != null }
        assertEquals(true, again)
        assertEquals(1, sdk.server.received("/lanSdkAccessTokens").size)
    }

    @Test
    fun shutdownCompletesAndLeavesTheSdkUninitialized() {
        sdk.initialize()

        assertTrue(sdk.shutdown())
        assertFalse(LinkedInAudienceNetwork.isInitialized)
    }

    @Test
    fun shutdownBeforeInitializeInitializesForShutdownWithoutAnAccessToken() {
        assertTrue(sdk.shutdown())

        assertFalse(LinkedInAudienceNetwork.isInitialized)
        assertTrue(sdk.server.received("/lanSdkAccessTokens").isEmpty())
    }
}
