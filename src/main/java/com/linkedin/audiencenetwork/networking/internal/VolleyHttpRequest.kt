package com.linkedin.audiencenetwork.networking.internal

import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.google.gson.Gson
import com.linkedin.audiencenetwork.core.CoroutineContextType
import com.linkedin.audiencenetwork.core.data.DataModel
import com.linkedin.audiencenetwork.core.exceptionhandler.LiUncaughtExceptionHandler
import com.linkedin.audiencenetwork.core.logging.Logger
import com.linkedin.audiencenetwork.core.networking.HttpRequest
import com.linkedin.audiencenetwork.core.networking.HttpResponse
import com.linkedin.audiencenetwork.core.networking.HttpResponseListener
import com.linkedin.audiencenetwork.core.telemetry.TelemetryService
import java.io.ByteArrayInputStream
import java.nio.charset.Charset
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

private const val TAG = "VolleyHttpRequest"

/**
 * Turns an [HttpRequest] into a request that Volley knows how to process
 * @param request The request to be made
 * @param listener The [HttpResponseListener] that listens for a response
 * @param responseClass The class of the response type
 * @param liUncaughtExceptionHandler The [LiUncaughtExceptionHandler]
 * @param logger The [Logger]
 * @param gson The [Gson] deserializer between objects and JSON
 * @param ioCoroutineContext  The [CoroutineContext] for IO thread
 * @param telemetryService The [TelemetryService] registers timers
 */
internal class VolleyHttpRequest<T> internal constructor(
    private val request: HttpRequest,
    private val listener: HttpResponseListener<T>,
    private val responseClass: Class<T>,
    private val liUncaughtExceptionHandler: LiUncaughtExceptionHandler?,
    private val logger: Logger?,
    private val gson: Gson,
    @CoroutineContextType("IO_COROUTINE_CONTEXT") private val ioCoroutineContext: CoroutineContext,
    telemetryService: TelemetryService
) : Request<HttpResponse<T>>(
    request.method.ordinal,
    request.url,
    // Errors are delivered through deliverError instead
    Response.ErrorListener { }
) {

    init {
        // Volley's retry policy and connection/server retries apply only when the request opts in;
        // otherwise Volley defaults are used.
        if (request.shouldRetryRequest) {
            setRetryPolicy(VolleyRetryPolicy(telemetryService = telemetryService))
            setShouldRetryConnectionErrors(true)
            setShouldRetryServerErrors(true)
        }
    }

    /**
     * Parses the bytes into readable response and deliver them back to client
     * @param response The Volley response to process
     * @return a processed [HttpResponse]
     */
    override fun parseNetworkResponse(response: NetworkResponse?): Response<HttpResponse<T>> {
        return try {
            // A null response produces no exception; it becomes a ParseError wrapping null.
            response?.let {
                logger?.debug(TAG, { "parseNetworkResponse() called; response: ${it.data}" })
                val payload = parseNetworkResponse(it, responseClass)
                Response.success(
                    HttpResponse(it.statusCode, it.headers, payload),
                    HttpHeaderParser.parseCacheHeaders(it)
                )
            } ?: Response.error(ParseError(response))
        } catch (e: Exception) {
            // Any parse failure is reported, then returned as a ParseError, which Volley routes to
            // deliverError rather than deliverResponse.
            liUncaughtExceptionHandler?.reportNonFatalAndThrowInDebug(TAG, throwable = e)
            Response.error(ParseError(e))
        }
    }

    /**
     * Converts the raw response body into an instance of [responseClass]
     */
    @Suppress("UNCHECKED_CAST")
    private fun parseNetworkResponse(response: NetworkResponse, responseClass: Class<T>): T? {
        return when {
            // isInstance("") tests whether a String is assignable to responseClass, so String,
            // CharSequence and Any all land here; this branch must stay first.
            responseClass.isInstance("") -> {
                logger?.debug(TAG, { "Parsing response as String" })
                String(response.data, Charsets.UTF_8) as T
            }
            responseClass.isInstance(JSONObject()) -> {
                logger?.debug(TAG, { "Parsing response as JSONObject" })
                val body = String(response.data, Charsets.UTF_8)
                // An empty body yields null instead of letting JSONObject throw on "".
                if (body.isNotEmpty()) JSONObject(body) as T else null
            }
            DataModel::class.java.isAssignableFrom(responseClass) -> {
                logger?.debug(TAG, { "Parsing response as ${responseClass.simpleName}} data model" })
                val json = String(response.data, Charsets.UTF_8)
                gson.fromJson(json, responseClass)
            }
            ByteArray::class.java.isAssignableFrom(responseClass) -> {
                logger?.debug(TAG, { "Parsing response as ByteArray" })
                response.data as T?
            }
            else -> {
                // Every class not matched above gets a ByteArrayInputStream; the unchecked cast
                // means a mismatched type only fails later, at the caller.
                logger?.debug(TAG, { "Parsing response as ByteArrayInputStream" })
                ByteArrayInputStream(response.data) as T
            }
        }
    }

    override fun getBody(): ByteArray =
        request.body?.contentBlock?.invoke()?.toByteArray(Charset.defaultCharset()) ?: ByteArray(0)

    override fun getBodyContentType(): String =
        request.body?.contentType ?: super.getBodyContentType()

    override fun getHeaders(): Map<String, String> = request.headers

    /**
     * Deliver the response processed by this [Request]
     * @param response a processed response from the server
     */
    override fun deliverResponse(response: HttpResponse<T>) {
        // The listener runs on the IO context, off Volley's delivery thread; each delivery starts
        // a new scope not tied to this request.
        CoroutineScope(ioCoroutineContext).launch {
            listener.onSuccess(response)
        }
    }

    /**
     * Deliver the error processed by this [Request]
     * @param error the error from the server
     */
    override fun deliverError(error: VolleyError?) {
        CoroutineScope(ioCoroutineContext).launch {
            // A null error produces no callback at all.
            error?.let {
                val statusCode = it.networkResponse?.statusCode
                val message = it.stackTraceToString()
                // A status code exists only when the server answered; connection failures use the
                // overload without a code.
                if (statusCode != null) {
                    listener.onFailure(message, statusCode)
                } else {
                    listener.onFailure(message)
                }
            }
        }
    }
}
