/*
 * Response status, headers and body; the status defaults to 200.
 */
package com.linkedin.audiencenetwork.core.networking

data class HttpResponse<out T>(val statusCode: Int = 200, val headers: Map<String, String>?, val body: T?)
