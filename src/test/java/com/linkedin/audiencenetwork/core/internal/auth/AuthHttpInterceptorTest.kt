package com.linkedin.audiencenetwork.core.internal.auth

import com.linkedin.audiencenetwork.SdkRule
import com.linkedin.audiencenetwork.SdkRule.Companion.await
import com.linkedin.audiencenetwork.core.internal.bindings.CoreComponent
import com.linkedin.audiencenetwork.core.networking.HttpRequest
import com.linkedin.audiencenetwork.core.networking.HttpResponse
import com.linkedin.audiencenetwork.core.networking.HttpResponseListener
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthHttpInterceptorTest {
    @get:Rule
    val sdk = SdkRule()

    /** Sends a request through the component's network service and its authenticating interceptor. */
    private fun send(component: CoreComponent): Int {
        var status: Int? = null
        component.networkService().execute(
            HttpRequest("${sdk.server.url()}/lanSdkAdRequests"),
            object : HttpResponseListener<JSONObject> {
                override fun onSuccess(response: HttpResponse<JSONObject>) {
                    status = response.statusCode
                }

                override fun onFailure(reason: String, httpStatusCode: Int) {
                    status = httpStatusCode
                }
            },
            JSONObject::class.java,
            component.authHttpInterceptor(),
        )
        await { status != null }
        return status!!
    }

    @Test
    fun requestsCarryTheBearerTokenAndA401FetchesANewOne() {
        val component = sdk.initialize()
        val auth = component.authenticationService()
        val firstToken = auth.getAccessToken()!!.token
        val firstSession = auth.getClientSessionUUID()

        assertEquals(200, send(component))
        assertEquals("Bearer $firstToken", sdk.server.received("/lanSdkAdRequests").last().authorization)

        sdk.server.revokeTokens()
        assertEquals(401, send(component))
        await { auth.getAccessToken().let { it != null && it.token != firstToken } }
        assertNotEquals(firstSession, auth.getClientSessionUUID())
        assertEquals(2, sdk.server.received("/lanSdkAccessTokens").size)

        assertEquals(200, send(component))
        assertEquals("Bearer ${auth.getAccessToken()!!.token}", sdk.server.received("/lanSdkAdRequests").last().authorization)
    }
}
