package io.bidmachine.analytics.internal.dao

import io.bidmachine.analytics.internal.entity.EventRecord
import io.bidmachine.analytics.internal.model.Event
import kotlin.time.Duration

internal interface EventRepository {
    fun insertEvent(event: Event): Result<Long>
    fun findEvent(uuid: String): Result<EventRecord?>
    fun deleteEventsOlderThan(ttl: Duration): Result<*>
}
