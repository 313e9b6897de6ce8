package com.linkedin.audiencenetwork.core.networking

/**
 * Interface to intercept and modify requests before sending them through the network. Usefull to
 * add custom headers like authentication or custom (or even cached) responses.
 */
interface HttpInterceptor {
    /**
     * Check network request and decide if you want also to intercept it
     * @return true if request should be intercepted
     */
    fun shouldIntercept(httpRequest: HttpRequest): Boolean

    /**
     * Allows to access the request and make modifications before it is sent.
     * @param httpRequest The request that should be intercepted.
     * @return [HttpInterceptResult] telling whether the request is good to continue
     * (`proceed` = true) or should be interrupted (`proceed` = false, with an optional `reason`)
     */
    fun intercept(httpRequest: HttpRequest): HttpInterceptResult

    /**
     * Allows to access responses and make final transforms to them before they are used wherever
     * needed (ex: data models)
     * @param httpResponse The response to transform.
     */
    fun <T> intercept(httpResponse: HttpResponse<T>)
}
