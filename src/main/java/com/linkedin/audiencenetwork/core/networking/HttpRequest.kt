/*
 * A mutable HTTP request whose method, headers, body, retry flag and tag are set after
 * construction.
 */
package com.linkedin.audiencenetwork.core.networking

import java.util.LinkedHashMap

class HttpRequest(val url: String) {
    var method = Method.POST
    var headers: MutableMap<String, String> = LinkedHashMap()
    var body: HttpRequestBody? = null
    var shouldRetryRequest = false
    var tag: String? = null

    /**
     * Renders the request as a curl line, e.g. curl -X POST 'url' -H 'k: v'. Headers keep
     * insertion order.
     */
    override fun toString(): String {
        return StringBuilder().apply {
            append("curl")
            append(" -X ${method.name}")
            append(" '${url}'")
            headers.forEach { headerEntry ->
                append(" -H '${headerEntry.key}: ${headerEntry.value}'")
            }
            body?.let {
                append(" $it")
            }
        }.toString()
    }

    enum class Method {
        GET, POST, PUT, DELETE, HEAD
    }
}
