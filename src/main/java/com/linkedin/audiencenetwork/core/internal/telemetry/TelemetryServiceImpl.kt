package com.linkedin.audiencenetwork.core.internal.telemetry

import com.linkedin.audiencenetwork.core.CoreService
import com.linkedin.audiencenetwork.core.CoroutineContextType
import com.linkedin.audiencenetwork.core.ModuleType
import com.linkedin.audiencenetwork.core.data.LanSdkDataProvider
import com.linkedin.audiencenetwork.core.exceptionhandler.LiUncaughtExceptionHandler
import com.linkedin.audiencenetwork.core.internal.networking.HttpRequestGenerator
import com.linkedin.audiencenetwork.core.logging.Logger
import com.linkedin.audiencenetwork.core.networking.HttpRequest
import com.linkedin.audiencenetwork.core.networking.HttpResponse
import com.linkedin.audiencenetwork.core.networking.HttpResponseListener
import com.linkedin.audiencenetwork.core.networking.NetworkService
import com.linkedin.audiencenetwork.core.telemetry.TelemetryEvent
import com.linkedin.audiencenetwork.core.telemetry.TelemetryEventSeverity
import com.linkedin.audiencenetwork.core.telemetry.TelemetryService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import org.json.JSONObject
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

private const val TAG = "TelemetryServiceImpl"

// Thresholds
private const val INFO_EVENTS_THRESHOLD = 15
private const val WARNING_EVENTS_THRESHOLD = 10
/**
 * Lower severities buffer more events before a send; these values are also the initial capacities
 * of the queues.
 */
private const val CRITICAL_EVENTS_THRESHOLD = 5

/**
 * Main class to perform telemetry reporting tasks.
 */
class TelemetryServiceImpl(
    @ModuleType("CORE_MODULE") private val logger: Logger,
    coreService: CoreService,
    private val networkService: NetworkService,
    private val liUncaughtExceptionHandler: LiUncaughtExceptionHandler,
    @CoroutineContextType("IO_COROUTINE_CONTEXT") private val ioCoroutineContext: CoroutineContext,
    private val lanSdkDataProvider: Provider<LanSdkDataProvider>,
) : TelemetryService {

    // Buffer for info events
    private val infoEventsBufferQueue: ArrayDeque<JsonObject> = ArrayDeque(INFO_EVENTS_THRESHOLD)

    // Buffer for warning events
    private val warningEventsBufferQueue: ArrayDeque<JsonObject> = ArrayDeque(WARNING_EVENTS_THRESHOLD)

    // Buffer for critical events
    private val criticalEventsBufferQueue: ArrayDeque<JsonObject> = ArrayDeque(CRITICAL_EVENTS_THRESHOLD)

    init {
        // Add component callback to dispatch the buffered events
        coreService.addAppComponentCallback {
            // Every app component callback flushes all three buffers, so events below their
            // thresholds are still sent.
            forceSendEvents()
        }
    }

    /**
     * Logs TelemetryEvent with source's context
     *
     * @param event emitted event
     */
    private fun logEvent(event: TelemetryEvent, forceSend: Boolean) {
        // Severity picks the log level only; the same message is written for each.
        when (event.severity) {
            TelemetryEventSeverity.INFO -> logger.info(TAG) { "reportEvent(forceSend: $forceSend) called for $event" }
            TelemetryEventSeverity.WARNING -> logger.warn(TAG) { "reportEvent(forceSend: $forceSend) called for $event" }
            TelemetryEventSeverity.CRITICAL -> logger.error(TAG) { "reportEvent(forceSend: $forceSend) called for $event" }
        }
    }

    /**
     * Sends provided telemetry events to the server
     *
     * @param eventsBufferQueue Queue containing the telemetry events to be sent to the server
     */
    private fun sendEvents(eventsBufferQueue: ArrayDeque<JsonObject>) {
        // Copy the buffered events; they stay in the queue until a send of them succeeds
        val events = synchronized(eventsBufferQueue) { eventsBufferQueue.toList() }

        // If the provided event list is empty, return immediately
        if (events.isEmpty()) {
            // An empty queue sends nothing, so forceSendEvents can run on every app component
            // callback without empty POSTs.
            return
        }

        // If the list contains events, launch a coroutine on IO thread
        CoroutineScope(ioCoroutineContext).launch {
            // Get the JSON Lan SDK client
            val lanSdkClientInJSONFormat = lanSdkDataProvider.get().getLanSdkClientInJSONFormat()

            // Create http request using HTTP request builder
            val request = HttpRequestGenerator.generate(
                method = HttpRequest.Method.POST,
                urlPath = "/lanSdkTelemetryEvents",
                headers = mapOf("X-RestLi-Method" to "action"),
                contentTypeHeaderValue = "application/json",
                queryParameters = mapOf("action" to "submit"),
                requestBodyParameters = mapOf(
                    "lanSdkClient" to lanSdkClientInJSONFormat,
                    "events" to "$events",
                ),
                liUncaughtExceptionHandler = liUncaughtExceptionHandler,
            )

            // Execute the request
            networkService.execute(
                request,
                object : HttpResponseListener<JSONObject> {
                    override fun onSuccess(response: HttpResponse<JSONObject>) {
                        logger.debug(TAG) { "onSuccess(response: $response)" }

                        // Everything went on fine so remove the sent events; events reported
                        // since stay queued
                        synchronized(eventsBufferQueue) {
                            eventsBufferQueue.removeAll { queued -> events.any { it === queued } }
                        }
                    }

                    // The queue is left untouched on failure, so these events stay buffered and go
                    // out again with the next dispatch of this severity.
                    override fun onFailure(reason: String, httpStatusCode: Int) {
                        logger.warn(TAG) {
                            "Failed to send events to the server; reason: $reason, httpStatusCode: $httpStatusCode"
                        }
                    }
                },
                JSONObject::class.java,
            )
        }
    }

    /**
     * Sends all the telemetry events stored in the internal buffers
     *
     */
    override fun forceSendEvents() {
        logger.debug(TAG) { "forceSendEvents() called" }

        // Dispatch INFO events
        logger.debug(TAG) { "Dispatching ${infoEventsBufferQueue.size} INFO events to the server" }
        // Each severity is sent as its own request; a failure in one leaves the other two
        // unaffected.
        sendEvents(infoEventsBufferQueue)

        // Dispatch WARNING events
        logger.debug(TAG) { "Dispatching ${warningEventsBufferQueue.size} WARNING events to the server" }
        sendEvents(warningEventsBufferQueue)

        // Dispatch CRITICAL events
        logger.debug(TAG) { "Dispatching ${criticalEventsBufferQueue.size} CRITICAL events to the server" }
        sendEvents(criticalEventsBufferQueue)
    }

    /**
     * Sets the specified telemetry event
     *
     * @param event emitted event
     * @param forceSend should force dispatch event
     */
    override fun reportEvent(event: TelemetryEvent, forceSend: Boolean) {
        // Log the event reported
        logEvent(event, forceSend)

        // Convert the provided event to a JsonObject before enqueuing it
        val serializedEvent = Json.encodeToJsonElement(
            TelemetryEvent.serializer(),
            event,
        ).jsonObject

        // Enqueue the event
        when (event.severity) {
            TelemetryEventSeverity.INFO -> {
                synchronized(infoEventsBufferQueue) { infoEventsBufferQueue.add(serializedEvent) }

                // If the event buffer reaches the threshold size, send the events to the server
                if (infoEventsBufferQueue.size >= INFO_EVENTS_THRESHOLD || forceSend) {
                    // Dispatch events
                    logger.debug(TAG) { "Dispatching ${infoEventsBufferQueue.size} INFO events to the server" }
                    // The queue is not emptied here, only after a successful response, so each
                    // report that arrives before then sends the whole queue again.
                    sendEvents(infoEventsBufferQueue)
                }
            }

            TelemetryEventSeverity.WARNING -> {
                synchronized(warningEventsBufferQueue) { warningEventsBufferQueue.add(serializedEvent) }

                // If the event buffer reaches the threshold size, send the events to the server
                if (warningEventsBufferQueue.size >= WARNING_EVENTS_THRESHOLD || forceSend) {
                    // Dispatch events
                    logger.debug(TAG) { "Dispatching ${warningEventsBufferQueue.size} WARNING events to the server" }
                    // Same rule as INFO with a threshold of 10.
                    sendEvents(warningEventsBufferQueue)
                }
            }

            TelemetryEventSeverity.CRITICAL -> {
                synchronized(criticalEventsBufferQueue) { criticalEventsBufferQueue.add(serializedEvent) }

                // If the event buffer reaches the threshold size, send the events to the server
                if (criticalEventsBufferQueue.size >= CRITICAL_EVENTS_THRESHOLD || forceSend) {
                    // Dispatch events
                    logger.debug(TAG) { "Dispatching ${criticalEventsBufferQueue.size} CRITICAL events to the server" }
                    // Same rule as INFO with a threshold of 5, so CRITICAL events wait the least
                    // before going out.
                    sendEvents(criticalEventsBufferQueue)
                }
            }
        }
    }

    /**
     * Shutdown the service
     *
     * <p>This should be called when the service is no longer needed. After this call,
     * [TelemetryService] has cleared all of its buffered events.</p>
     */
    override fun shutdown() {
        // Clearing runs on the IO context, so events reported just after shutdown returns may be
        // cleared too.
        CoroutineScope(ioCoroutineContext).launch {
            logger.debug(TAG) { "shutdown() called" }

            // Reset state
            synchronized(infoEventsBufferQueue) { infoEventsBufferQueue.clear() }
            synchronized(warningEventsBufferQueue) { warningEventsBufferQueue.clear() }
            synchronized(criticalEventsBufferQueue) { criticalEventsBufferQueue.clear() }
        }
    }
}
