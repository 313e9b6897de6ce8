package com.linkedin.audiencenetwork.networking.internal

import com.linkedin.audiencenetwork.core.networking.HttpInterceptor
import com.linkedin.audiencenetwork.core.networking.HttpRequest
import com.linkedin.audiencenetwork.core.networking.HttpResponse
import com.linkedin.audiencenetwork.core.networking.HttpResponseListener

/**
 * An internal response listener that wraps a second response listener and performs
 * interceptions on successful responses.
 *
 * @param httpInterceptors list of interceptors that will run on successful responses
 * @param request original request that was sent to the network
 * @param listener response listener that should be notified with results
 */
internal class VolleyNetworkServiceImplResponseListener<T>(
    private val httpInterceptors: List<HttpInterceptor>,
    private val request: HttpRequest,
    private val listener: HttpResponseListener<T>,
) : HttpResponseListener<T> {
    override fun onFailure(reason: String, httpStatusCode: Int) {
        // Volley delivers a non-2xx answer as a failure, so its status reaches the interceptors
        // here (an expired access token answers 401).
        httpInterceptors.forEach { interceptor ->
            if (interceptor.shouldIntercept(request)) {
                interceptor.intercept(HttpResponse<T>(httpStatusCode, null, null))
            }
        }
        listener.onFailure(reason, httpStatusCode)
    }

    override fun onSuccess(response: HttpResponse<T>) {
        httpInterceptors.forEach { interceptor ->
            if (interceptor.shouldIntercept(request)) {
                interceptor.intercept(response)
            }
        }
        listener.onSuccess(response)
    }
}
