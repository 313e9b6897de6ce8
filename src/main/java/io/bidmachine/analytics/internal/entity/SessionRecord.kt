package io.bidmachine.analytics.internal.entity

import io.bidmachine.analytics.internal.model.Session2

/** A row of the sessions table. */
internal data class SessionRecord(
    val id: String,
    val profile: String,
    val status: String
)

internal fun Session2.toSessionRecord() = SessionRecord(id, profile, status)

internal fun SessionRecord.toSession() = Session2(id, profile, status)
