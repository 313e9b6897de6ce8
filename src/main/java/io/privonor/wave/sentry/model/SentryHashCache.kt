package io.privonor.wave.sentry.model

import com.squareup.moshi.JsonClass

/**
 * Data representation of a cached hash together with its creation time and timeout.
 */
@JsonClass(generateAdapter = true)
data class SentryHashCache(
  val hash: String,
  val createdAt: Long = System.currentTimeMillis(),
  val timeout: Long,
)
