package com.linkedin.audiencenetwork.core.tracking

import kotlinx.serialization.KSerializer

/**
 * Wrapper object for a [TrackingEvent] to be sent to the tracking backend.
 *
 * @param Event any class implementing [TrackingEvent].
 * @param eventBody the [TrackingEvent] implementation to be sent.
 * @param eventInfo additional metadata about this event.
 * @param eventBodySerializer a custom class capable of serializing and deserializing this type of [TrackingEvent].
 */
data class TrackingEventWrapper<Event : TrackingEvent>(
    val eventBody: Event,
    val eventInfo: EventInfo,
    val eventBodySerializer: KSerializer<Event>
)
