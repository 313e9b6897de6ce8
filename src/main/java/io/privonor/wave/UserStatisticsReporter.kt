/*
 * Turns a user event into a statistics Event request and sends it through a retrying AdLoader
 * call, reporting the outcome through the given callbacks. toExtras picks the event-specific
 * payload first, and when it yields null nothing is sent and neither callback runs.
 */
package io.privonor.wave

import io.privonor.wave.api.shared.timestamp.v1.Timestamp
import io.privonor.wave.api.shared.tracking_parameters.v1.TrackingParameters
import io.privonor.wave.api.user_statistics.service.v1.DailyOpenEvent
import io.privonor.wave.api.user_statistics.service.v1.Event
import io.privonor.wave.api.user_statistics.service.v1.EventType
import io.privonor.wave.api.user_statistics.service.v1.Extras

class UserStatisticsReporter(
    private val trackingParameterProvider: TrackingParametersFactory,
    private val userStatisticsServiceClient: UserStatisticsServiceClient,
    private val headers: DeviceRegistry
) {
    fun reportEvent(
        event: UserEvent,
        eventTime: Long,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // The device timestamp comes from eventTime, and the call's request metadata carries the
        // header map from the device registry.
        toExtras(event)?.let { extras ->
            AdLoader.create(
                request = Event(
                    device_timestamp = DateUtils2.toTimestamp(eventTime),
                    tracking = trackingParameterProvider.createTrackingParametersFromIds(),
                    type = event.eventType,
                    extras = extras
                ),
                call = userStatisticsServiceClient
                    .grpcCall()
                    .withRequestMetadata(headers.map)
            )
                .withRetry()
                .enqueue({ onSuccess() }, onError)
        }
    }

    private fun toExtras(event: UserEvent) = when (event.eventType) {
        // A daily-open event that is not an AppOpen gives null and is dropped. A missing install
        // timestamp only leaves install_timestamp null, and the event is still sent.
        EventType.EVENT_TYPE_DAILY_OPEN -> (event as? UserEvent.AppOpen)?.let { appOpenEvent ->
            Extras(
                daily_open = DailyOpenEvent(
                    install_timestamp = appOpenEvent.installTimestamp?.let { DateUtils2.toTimestamp(it) }
                )
            )
        }

        EventType.EVENT_TYPE_UNSPECIFIED -> null
    }
}
