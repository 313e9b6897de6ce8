/*
 * Decodes Brotli or gzip response bodies as an OkHttp interceptor, but only for requests that
 * carry an Accept-Encoding header. intercept forwards the request. When that header is present, it
 * hands the response to decompress, which wraps the body's source in a streaming decoder and
 * rebuilds the response around it.
 */
package io.privonor.wave

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okhttp3.internal.http.promisesBody
import okio.BufferedSource
import okio.GzipSource
import okio.buffer
import okio.source
import org.brotli.dec.BrotliInputStream

internal class BrotliGzipInterceptor : Interceptor {
    /**
     * The response comes back unchanged when it promises no body, has a null body, lacks
     * Content-Encoding, or names anything other than exactly br or gzip (case ignored), so a value
     * such as "gzip, br" is passed through still encoded.
     */
    private fun decompress(response: Response): Response {
        var uncompressedResponse = response
        if (!uncompressedResponse.promisesBody()) {
            return uncompressedResponse
        }
        val body = uncompressedResponse.body
        if (body == null || uncompressedResponse.header("Content-Encoding") == null) {
            return uncompressedResponse
        }
        WaveLogger.instance.logInfo("BrotliCompressionInterceptor#unCompress: encoding: ${uncompressedResponse.header("Content-Encoding")}")

        val decompressedSource: BufferedSource = when {
            uncompressedResponse.header("Content-Encoding").equals(
                "br",
                ignoreCase = true,
            ) -> BrotliInputStream(body.source().inputStream()).source().buffer()

            uncompressedResponse.header("Content-Encoding").equals(
                "gzip",
                ignoreCase = true,
            ) -> GzipSource(body.source()).buffer()

            else -> return uncompressedResponse
        }

        // Both headers are removed because the new body is plain bytes of a size not known in
        // advance, which is also why the length passed is -1; the original content type is kept.
        uncompressedResponse =
            uncompressedResponse.newBuilder().removeHeader("Content-Encoding").removeHeader(
                "Content-Length",
            ).body(decompressedSource.asResponseBody(body.contentType(), -1L)).build()
        return uncompressedResponse
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val compressedRequest =
            originalRequest.newBuilder().build()

        // Requests without Accept-Encoding get the response exactly as the chain returned it.
        if (originalRequest.header("Accept-Encoding") != null) {
            return decompress(chain.proceed(compressedRequest))
        } else {
            return chain.proceed(compressedRequest)
        }
    }
}
