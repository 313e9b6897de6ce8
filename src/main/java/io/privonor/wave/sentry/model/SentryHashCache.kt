package io.privonor.wave.sentry.model

import io.privonor.wave.JsonClass

/**
 * Data representation of a cached hash together with its creation time and timeout.
 */
@JsonClass(generateAdapter = true)
data class SentryHashCache(
  val hash: String,
  val createdAt: Long = System.currentTimeMillis(),
  val timeout: Long,
)
