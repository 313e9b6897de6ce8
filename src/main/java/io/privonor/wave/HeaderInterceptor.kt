package io.privonor.wave

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Gives each plain HTTP request of the SDK the system's user agent; a request that already names
 * one keeps it unless [overwrite] is set.
 */
internal class HeaderInterceptor(private val overwrite: Boolean) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val userAgent = System.getProperty("http.agent")
        if (userAgent.isNullOrEmpty() || (!overwrite && request.header("User-Agent") != null)) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header("User-Agent", userAgent).build())
    }
}
