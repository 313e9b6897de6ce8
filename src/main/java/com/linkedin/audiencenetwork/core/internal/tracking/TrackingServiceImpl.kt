/*
 * Sends one tracking event to the backend as a JSON POST and suspends until the network callback
 * reports the result. send switches to the IO context, builds a request whose body is produced
 * later from the event's body and info, and then bridges the listener-based NetworkService.execute
 * into a suspending call. The result is a ResultWrapper: SuccessWithoutData on any successful
 * response, or Failure carrying the reason and the HTTP status code.
 */
package com.linkedin.audiencenetwork.core.internal.tracking

import com.linkedin.audiencenetwork.core.CoroutineContextType
import com.linkedin.audiencenetwork.core.data.ResultWrapper
import com.linkedin.audiencenetwork.core.exceptionhandler.LiUncaughtExceptionHandler
import com.linkedin.audiencenetwork.core.internal.networking.HttpRequestGenerator
import com.linkedin.audiencenetwork.core.networking.HttpRequest
import com.linkedin.audiencenetwork.core.networking.HttpRequestBody
import com.linkedin.audiencenetwork.core.networking.HttpResponse
import com.linkedin.audiencenetwork.core.networking.HttpResponseListener
import com.linkedin.audiencenetwork.core.networking.NetworkService
import com.linkedin.audiencenetwork.core.tracking.TrackingEvent
import com.linkedin.audiencenetwork.core.tracking.TrackingEventWrapper
import com.linkedin.audiencenetwork.core.tracking.TrackingService
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.encodeToJsonElement
import org.json.JSONObject

/**
 * Top-level keys of the JSON body, e.g. {"eventBody": {...}, "eventInfo": {...}}.
 */
private const val TRACKING_EVENT_BODY_JSON_KEY = "eventBody"
private const val TRACKING_EVENT_INFO_JSON_KEY = "eventInfo"

/**
 * Implementation of [TrackingService] that sends tracking events from the SDK to the tracking
 * backend as JSON.
 */
class TrackingServiceImpl(
    private val networkService: NetworkService,
    @CoroutineContextType("IO_COROUTINE_CONTEXT")
    private val ioCoroutineContext: CoroutineContext,
    private val liUncaughtExceptionHandler: LiUncaughtExceptionHandler
) : TrackingService {
    /**
     * Returns the ResultWrapper<Unit> produced by the suspendCancellableCoroutine below.
     */
    override suspend fun <Event : TrackingEvent> send(
        event: TrackingEventWrapper<Event>
    ) = withContext(ioCoroutineContext) {
        val request = HttpRequestGenerator.generate(
            method = HttpRequest.Method.POST,
            urlPath = "/event",
            body = HttpRequestBody("application/json") {
                // encodeDefaults = true writes properties that still hold their default values,
                // which would otherwise be left out. The Json instance is created inside the
                // content block, so it is built each time the body is rendered.
                val jsonSerializer = Json { encodeDefaults = true }
                buildJsonObject {
                    // The event body needs its own serializer from the wrapper because Event is a
                    // type parameter and its serializer cannot be inferred here.
                    put(
                        TRACKING_EVENT_BODY_JSON_KEY,
                        jsonSerializer.encodeToJsonElement(
                            event.eventBodySerializer,
                            event.eventBody
                        )
                    )
                    // Unlike the body, eventInfo is encoded with the serializer inferred from its
                    // declared type.
                    put(
                        TRACKING_EVENT_INFO_JSON_KEY,
                        jsonSerializer.encodeToJsonElement(event.eventInfo)
                    )
                }.toString()
            },
            liUncaughtExceptionHandler = liUncaughtExceptionHandler,
            host = "www.event-collector.example"
        )
        // Turns the callback into a suspension point. The coroutine resumes once, from whichever
        // listener method fires first.
        suspendCancellableCoroutine<ResultWrapper<Unit>> { continuation ->
            networkService.execute(
                request,
                object : HttpResponseListener<JSONObject> {
                    override fun onSuccess(response: HttpResponse<JSONObject>) {
                        // The isActive check skips resuming once the coroutine has been cancelled
                        // or already resumed. The response body itself is not used.
                        if (continuation.isActive) {
                            continuation.resume(ResultWrapper.SuccessWithoutData, null)
                        }
                    }

                    override fun onFailure(reason: String, httpStatusCode: Int) {
                        // When the network layer omits the status code, the listener default of -1
                        // applies. The debug data then reads "HTTP Status Code: -1".
                        if (continuation.isActive) {
                            continuation.resume(
                                ResultWrapper.Failure(
                                    reason,
                                    debugData = "HTTP Status Code: $httpStatusCode"
                                ),
                                null
                            )
                        }
                    }
                },
                JSONObject::class.java
            )
        }
    }
}
