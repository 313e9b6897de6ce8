package com.linkedin.audiencenetwork.core.internal.auth

import com.linkedin.audiencenetwork.core.CoroutineContextType
import com.linkedin.audiencenetwork.core.ModuleType
import com.linkedin.audiencenetwork.core.auth.AuthenticationService
import com.linkedin.audiencenetwork.core.logging.Logger
import com.linkedin.audiencenetwork.core.networking.HttpInterceptResult
import com.linkedin.audiencenetwork.core.networking.HttpInterceptor
import com.linkedin.audiencenetwork.core.networking.HttpRequest
import com.linkedin.audiencenetwork.core.networking.HttpResponse
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private const val TAG = "AuthHttpInterceptor"

internal class AuthHttpInterceptor(
    @ModuleType("CORE_MODULE")
    private val logger: Logger,
    private val authenticationService: Provider<AuthenticationService>,
    @CoroutineContextType("IO_COROUTINE_CONTEXT") private val ioCoroutineContext: CoroutineContext
) : HttpInterceptor {

    override fun shouldIntercept(httpRequest: HttpRequest): Boolean {
        /*
         * Note: Intercept all outgoing HTTP requests irrespective of their destination.
         */
        return true
    }

    /**
     * Intercepts the given [httpRequest] to add the '[AccessToken]' an HTTP header,
     * or fetches the `AccessToken` from the server if accessToken isn't available and return false.
     */
    override fun intercept(httpRequest: HttpRequest): HttpInterceptResult {
        // Intercept all outgoing HTTP requests to inject the accessToken
        val accessToken = authenticationService.get().getAccessToken()
        logger.debug(
            TAG,
            {
                "Intercepting network request: ${httpRequest.url} to add accessToken: " +
                    "${if (accessToken != null) "[REDACTED]" else null}"
            }
        )
        accessToken?.let {
            // Add an HTTP request header with the accessToken
            httpRequest.headers["Authorization"] = "Bearer ${accessToken.token}"
            logger.debug(TAG, { "httpRequest: $httpRequest" })
            return HttpInterceptResult(true, null)
        } ?: run {
            CoroutineScope(ioCoroutineContext).launch { authenticationService.get().fetchAccessToken() }
            return HttpInterceptResult(
                false,
                "Failed to fetch 'AccessToken' from cache. Triggered " +
                    "the request to fetch 'AccessToken' from " +
                    "server, so retry this network request again after some time."
            )
        }
    }

    override fun <T> intercept(httpResponse: HttpResponse<T>) {
        // Intercept all incoming HTTP responses to revoke the accessToken if response status is 401
        if (httpResponse.statusCode == 401) {
            logger.debug(TAG, { "Intercepting network response: $httpResponse to revoke accessToken" })
            authenticationService.get().revokeAccessToken()
            CoroutineScope(ioCoroutineContext).launch { authenticationService.get().fetchAccessToken() }
        }
    }
}
