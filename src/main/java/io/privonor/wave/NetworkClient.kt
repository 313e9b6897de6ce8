/*
 * Sends HTTP requests through an OkHttpClient that is derived from the injected one on first use
 * and adds two interceptors. Every request asks for Brotli encoding before the caller's headers
 * are appended. Requests run either blocking on the caller's thread or on the I/O executor, and
 * results of the non-blocking form are handed to callbacks on the CPU executor. fetchBody wraps
 * the blocking form into a Result of the body text.
 */
package io.privonor.wave

import android.content.Context
import io.privonor.wave.threading.cpuExecutor
import io.privonor.wave.threading.ioExecutor
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class NetworkClient(
    private val context: Context,
    client: OkHttpClient
) {

    private val baseClient = client

    /**
     * Built only when first needed, so the base client is extended once and reused. Kotlin's
     * default lazy is synchronized, so concurrent first calls build it once.
     */
    private val lazyClient = lazy {
        baseClient
            .newBuilder()
            .addInterceptor(HeaderInterceptor(false))
            .addInterceptor(BrotliGzipInterceptor())
            .build()
    }

    /**
     * Blocks until the response arrives. The caller owns the returned Response and must close it.
     */
    @Throws(IOException::class)
    fun executeRequest(
        method: String = "GET",
        url: String,
        body: String? = null,
        headers: Map<String, String> = emptyMap()
    ): Response {
        val request = Request.Builder()
            .method(method, body?.toRequestBody())
            .url(url)
            .let { applyDefaultHeaders(it) }
            .let { addHeaders(it, headers) }
            .build()

        return getHttpClient().newCall(request).execute()
    }

    /**
     * Returns at once. The default onResponse only closes the response, so a custom one takes over
     * closing it.
     */
    fun executeAsync(
        method: String = "GET",
        url: String,
        body: String? = null,
        userAgent: String? = null,
        headers: Map<String, String> = emptyMap(),
        onResponse: (Response) -> Unit = { it.close() },
        onFailure: (Exception) -> Unit = {}
    ) {
        val request = Request.Builder()
            .method(method, body?.toRequestBody())
            .url(url)
            .let { applyDefaultHeaders(it) }
            .let { addHeaders(it, headers) }
            .apply {
                if (userAgent != null) {
                    // addHeader appends, so a User-Agent also present in headers is sent twice.
                    addHeader("User-Agent", userAgent)
                }
            }
            .build()

        ioExecutor {
            try {
                val response = getHttpClient().newCall(request).execute()
                cpuExecutor { onResponse(response) }
            } catch (e: IOException) {
                cpuExecutor { onFailure(e) }
            }
        }
    }

    /**
     * A non-2xx status or a null body gives an IOException failure. use closes the response in
     * either case, and any thrown exception becomes a failure too.
     */
    fun fetchBody(url: String): Result<String> = try {
        executeRequest(url = url).use { response ->
            response
                .takeIf { it.isSuccessful }
                ?.body
                ?.string()
        }
            ?.let { Result.success(it) }
            ?: Result.failure(IOException("Unsuccessful response received."))
    } catch (e: Exception) {
        Result.failure(e)
    }

    private fun getHttpClient(): OkHttpClient {
        return lazyClient.value
    }

    private fun applyDefaultHeaders(requestBuilder: Request.Builder): Request.Builder {
        // addHeader appends, so a caller-supplied Accept-Encoding becomes a second value rather
        // than replacing this one.
        return addHeaders(requestBuilder, mapOf("Accept-Encoding" to "br"))
    }

    private fun addHeaders(builder: Request.Builder, headers: Map<String, String>): Request.Builder {
        headers.forEach { (key, value) -> builder.addHeader(key, value) }
        return builder
    }
}
