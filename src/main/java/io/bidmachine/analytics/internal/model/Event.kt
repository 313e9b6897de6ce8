package io.bidmachine.analytics.internal.model

import java.util.Date

/** One analytics event: its id, name, when it happened and its parameters. */
data class Event(
    val uuid: String,
    val name: String,
    val date: Date,
    val params: Map<String, Any?> = emptyMap()
)
