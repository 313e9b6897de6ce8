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
internal class VolleyNetworkServiceImplResponseListener(
    private val httpInterceptors: List<HttpInterceptor>,
    private val request: HttpRequest,
    private val listener: HttpResponseListener,
) : HttpResponseListener {
    override fun onFailure(reason: String, httpStatusCode: Int) {
        listener.onFailure(reason, httpStatusCode)
    }

    override fun onSuccess(response: HttpResponse) {
        httpInterceptors.forEach { interceptor ->
            if (interceptor.shouldIntercept(request)) {
                interceptor.intercept(response)
            }
        }
        listener.onSuccess(response)
    }
}
