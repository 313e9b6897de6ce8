package com.linkedin.audiencenetwork.core.tracking

import O5.j_2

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
    val eventBodySerializer: j_2<Event>
)
