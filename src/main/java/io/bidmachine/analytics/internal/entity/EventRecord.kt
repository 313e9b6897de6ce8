package io.bidmachine.analytics.internal.entity

import io.bidmachine.analytics.internal.model.Event
import io.bidmachine.analytics.internal.util.formatDate
import io.bidmachine.analytics.internal.util.toJsonObject

/** A row of the events table: the date as formatDate writes it, the parameters as JSON. */
internal data class EventRecord(
    val uuid: String,
    val name: String,
    val date: String,
    val params: String
)

internal fun Event.toEventRecord() = EventRecord(uuid, name, date.formatDate(), params.toJsonObject().toString())
