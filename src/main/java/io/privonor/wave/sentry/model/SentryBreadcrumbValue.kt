/*
 * Holds one breadcrumb for error reports. The timestamp defaults to DateUtils2.now() divided by
 * 1000, and data defaults to empty.
 */
package io.privonor.wave.sentry.model

import io.privonor.wave.DateUtils2
import io.privonor.wave.SentryLevel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SentryBreadcrumbValue(
    val timestamp: Long = DateUtils2.now() / 1000,
    val type: String,
    val category: String,
    val message: String,
    val data: Map<String, Any> = emptyMap(),
    val level: SentryLevel
) {


}
