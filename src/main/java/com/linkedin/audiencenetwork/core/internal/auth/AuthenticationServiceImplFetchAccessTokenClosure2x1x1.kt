/*
 * Receives the HTTP response to the access-token request built in
 * AuthenticationServiceImpl.fetchAccessToken and turns it into the result of that suspended call.
 * When the response has a body, it builds the token, stores it in the service's memory and network
 * cache, and then resumes the continuation with it. When the body is missing or the request fails,
 * it reports critical telemetry and resumes with null.
 */
package com.linkedin.audiencenetwork.core.internal.auth

import com.linkedin.audiencenetwork.core.auth.AccessToken
import com.linkedin.audiencenetwork.core.networking.HttpResponse
import com.linkedin.audiencenetwork.core.networking.HttpResponseListener
import com.linkedin.audiencenetwork.core.telemetry.TelemetryEvent
import com.linkedin.audiencenetwork.core.telemetry.TelemetryEventSeverity
import com.linkedin.audiencenetwork.core.telemetry.TelemetryEventType
import kotlinx.coroutines.CancellableContinuation

import org.json.JSONObject

class AuthenticationServiceImplFetchAccessTokenClosure2x1x1 internal constructor(
    private val service: AuthenticationServiceImpl,
    private val continuation: CancellableContinuation<AccessToken?>
) : HttpResponseListener<JSONObject> {

    override fun onSuccess(response: HttpResponse<JSONObject>) {
        service.logger.debug(
            "AuthenticationServiceImpl",
            AuthenticationServiceImplFetchAccessTokenOnSuccessClosure2x1x1x1(response)
        )

        val responseBody = response.body
        if (responseBody != null) {
            // The token fields are read from the object under the "value" key of the response
            // root.
            val jsonRoot = responseBody.getJSONObject("value")
            val accessToken = service.accessTokenBuilder.build(jsonRoot) as AccessToken
            // Setting the in-memory token lets getAccessToken return it without a cache lookup,
            // and the cache entry is stored with the token's own expiration time.
            service.accessTokenInMemory = accessToken
            service.networkService.putDataModelInCache(
                "x-li-access-token",
                AccessToken.serializer(),
                accessToken,
                accessToken.expirationTimeInMillis()
            )
            // Resuming only while active skips a caller that was already cancelled, and the token
            // stays cached either way.
            if (continuation.isActive) {
                continuation.resume(accessToken, null)
            }
        } else {
            // A successful response without a body counts as a fetch failure, so initialize
            // receives null and leaves the service uninitialized.
            service.telemetryService.reportEvent(
                TelemetryEvent(
                    TelemetryEventType.ACCESS_TOKEN_FETCH_FAILED,
                    TelemetryEventSeverity.CRITICAL,
                    service.clock.getCurrentTimestamp()
                        .timestampInMillis,
                    "Failed to fetch 'AccessToken' from server; reason: Response body is null"
                )
            )
            if (continuation.isActive) {
                continuation.resume(null, null)
            }
        }
    }

    /**
     * Called for request errors; the reason and status code go into the telemetry description, and
     * the awaiting fetch receives null.
     */
    override fun onFailure(reason: String, httpStatusCode: Int) {
        service.telemetryService.reportEvent(
            TelemetryEvent(
                TelemetryEventType.ACCESS_TOKEN_FETCH_FAILED,
                TelemetryEventSeverity.CRITICAL,
                service.clock.getCurrentTimestamp()
                    .timestampInMillis,
                "Failed to fetch 'AccessToken' from server; reason: $reason, httpStatusCode: $httpStatusCode"
            )
        )
        if (continuation.isActive) {
            continuation.resume(null, null)
        }
    }
}
