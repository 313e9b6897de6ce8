package io.privonor.wave.sentry.model

import com.squareup.moshi.JsonClass

/**
 * The message of an event, as Sentry shows it.
 */
@JsonClass(generateAdapter = true)
data class SentryMessage(
    val formatted: String,
)
