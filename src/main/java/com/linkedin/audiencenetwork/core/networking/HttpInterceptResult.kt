/*
 * Tells the caller whether an interceptor lets a request proceed, with a reason.
 */
package com.linkedin.audiencenetwork.core.networking

data class HttpInterceptResult(val proceed: Boolean, val reason: String?)
