package com.linkedin.audiencenetwork.core.internal.networking

import com.linkedin.audiencenetwork.core.LinkedInAudienceNetworkConfig
import com.linkedin.audiencenetwork.core.exceptionhandler.LiUncaughtExceptionHandler
import com.linkedin.audiencenetwork.core.internal.RestliEncoder
import com.linkedin.audiencenetwork.core.networking.HttpRequest
import com.linkedin.audiencenetwork.core.networking.HttpRequestBody
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

private const val TAG = "HttpRequestGenerator"

/**
 * Builds the [HttpRequest]s that the SDK sends: to [LinkedInAudienceNetworkConfig.serverUrl], or to
 * the host that a request names.
 */
internal object HttpRequestGenerator {
    /**
     * @param urlPath the path on the server, with its leading slash.
     * @param queryParameters appended to the URL, each value encoded by [RestliEncoder].
     * @param requestBodyParameters the members of a JSON body; a value that holds a JSON object or
     * array (the callers pass the client and the events as JSON text) goes in as JSON, any other
     * as a string.
     * @param body a body built by the caller, used in place of [requestBodyParameters].
     */
    fun generate(
        method: HttpRequest.Method,
        urlPath: String,
        headers: Map<String, String> = emptyMap(),
        acceptHeaderValue: String? = null,
        contentTypeHeaderValue: String = "application/json",
        queryParameters: Map<String, String> = emptyMap(),
        requestBodyParameters: Map<String, String>? = null,
        body: HttpRequestBody? = null,
        liUncaughtExceptionHandler: LiUncaughtExceptionHandler,
        host: String? = null,
    ): HttpRequest {
        val baseUrl = host?.let { "https://$it" } ?: LinkedInAudienceNetworkConfig.serverUrl.trimEnd('/')
        val query = queryParameters.entries.joinToString("&") { (name, value) ->
            "$name=${RestliEncoder.getEncodedValue(JsonPrimitive(value))}"
        }
        return HttpRequest(if (query.isEmpty()) "$baseUrl$urlPath" else "$baseUrl$urlPath?$query").also { request ->
            request.method = method
            request.headers.putAll(headers)
            acceptHeaderValue?.let { request.headers["Accept"] = it }
            request.body = body ?: requestBodyParameters?.let { parameters ->
                HttpRequestBody(contentTypeHeaderValue) {
                    buildJsonObject {
                        parameters.forEach { (name, value) -> put(name, toJson(value, liUncaughtExceptionHandler)) }
                    }.toString()
                }
            }
        }
    }

    private fun toJson(value: String, liUncaughtExceptionHandler: LiUncaughtExceptionHandler): JsonElement {
        if (value.startsWith("{") || value.startsWith("[")) {
            try {
                return Json.parseToJsonElement(value)
            } catch (exception: SerializationException) {
                liUncaughtExceptionHandler.reportNonFatalAndThrowInDebug(TAG, { "Body value is not JSON: $value" }, exception)
            }
        }
        return JsonPrimitive(value)
    }
}
