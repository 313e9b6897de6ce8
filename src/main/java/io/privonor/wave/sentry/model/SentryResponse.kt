/*
 * Holds the enabled flag and timeout from a JSON reply. createdAt stays out of JSON and records
 * the local creation time.
 */
package io.privonor.wave.sentry.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
internal data class SentryResponse(
    @JsonName(name = "Enabled") val enabled: Boolean,
    @JsonName(name = "Timeout") val timeout: Long,
    @JsonName(ignore = true) var createdAt: Long = System.currentTimeMillis()
)
