/*
 * User events with a fixed type; AppOpen is a daily open carrying an optional install timestamp.
 */
package io.privonor.wave

import io.privonor.wave.api.user_statistics.service.v1.EventType

sealed class UserEvent(
    val eventType: EventType,
) {
    data class AppOpen(
        val installTimestamp: Long?,
    ) : UserEvent(
        eventType = EventType.EVENT_TYPE_DAILY_OPEN,
    )
}
