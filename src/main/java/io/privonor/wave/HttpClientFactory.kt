/*
 * Each invocation builds a separate OkHttpClient with one-minute read, write and whole-call
 * timeouts, offering HTTP/2 and HTTP/1.1 during protocol negotiation.
 */
package io.privonor.wave

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Protocol

internal object HttpClientFactory : () -> OkHttpClient by {
    with(OkHttpClient.Builder()) {
        readTimeout(1, TimeUnit.MINUTES)
        writeTimeout(1, TimeUnit.MINUTES)
        callTimeout(1, TimeUnit.MINUTES)
        // OkHttp rejects a protocol list without HTTP/1.1 unless it holds prior-knowledge HTTP/2
        // alone.
        protocols(listOf(Protocol.HTTP_1_1, Protocol.HTTP_2))
        // As the last expression inside with, the built client becomes the lambda's result.
        build()
    }
}
