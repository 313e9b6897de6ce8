package io.bidmachine.analytics.internal.model

/** A session of a profile, with its status. */
data class Session2(
    val id: String,
    val profile: String,
    val status: String
)
