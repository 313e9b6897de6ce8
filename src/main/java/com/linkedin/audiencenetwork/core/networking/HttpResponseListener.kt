/*
 * Request outcome callbacks; a failure's status code defaults to -1.
 */
package com.linkedin.audiencenetwork.core.networking

interface HttpResponseListener<T> {
    fun onSuccess(response: HttpResponse<T>)
    fun onFailure(reason: String, httpStatusCode: Int = -1)
}
