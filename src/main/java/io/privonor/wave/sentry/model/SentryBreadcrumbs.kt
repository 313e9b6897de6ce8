package io.privonor.wave.sentry.model

import com.squareup.moshi.JsonClass

/**
 * The breadcrumbs of an event, under the key "values"; none by default.
 */
@JsonClass(generateAdapter = true)
data class SentryBreadcrumbs(
    val values: List<SentryBreadcrumbValue> = emptyList(),
)
