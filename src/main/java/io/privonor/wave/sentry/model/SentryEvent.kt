/*
 * Assembles one Sentry event from a DataProvider and an optional breadcrumb list, message, level
 * and throwable. Id, timestamp, platform, SDK info and tags come from defaults, and callers can
 * add tags afterward.
 */
package io.privonor.wave.sentry.model

import io.privonor.wave.DataProvider
import io.privonor.wave.DateUtils2
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName
import io.privonor.wave.SentryLevel
import java.util.HashMap
import java.util.UUID

/**
 * Defaults are evaluated for each construction, so every event gets a fresh 32-character id (a
 * 36-character UUID with its four hyphens removed) and a timestamp in whole seconds truncated by
 * integer division: 2999 gives 2.
 */
@JsonClass(generateAdapter = true)
internal class SentryEvent(
    @JsonName(name = "message")
    val sentryMessage: SentryMessage?,
    val level: SentryLevel?,
    val platform: String = "java",
    @JsonName(name = "event_id")
    val eventId: String = UUID.randomUUID().toString().replace("-", ""),
    // seconds since epoch
    val timestamp: Long = DateUtils2.now() / 1000,
    val sdk: SentrySdk = SentrySdk(),
    val logger: String?,
    val release: String?,
    val tags: MutableMap<String, String> = HashMap(),
    @JsonName(name = "server_name")
    val serverName: String?,
    val environment: String?,
    @JsonName(name = "breadcrumbs")
    val sentryBreadcrumbs: SentryBreadcrumbs?,
    @JsonName(name = "exception")
    val sentryException: SentryEx?,
    @JsonName(name = "user")
    val sentryUser: SentryUser,
    @JsonName(name = "contexts")
    val sentryContexts: SentryContexts,
) {

    /**
     * Pulls logger, release, server name, environment, user and contexts from the provider; a null
     * breadcrumb list or throwable leaves that part null rather than wrapping it.
     */
    constructor(
        provider: DataProvider,
        level: SentryLevel?,
        breadcrumbs: List<SentryBreadcrumbValue>?,
        sentryMessage: SentryMessage?,
        err: Throwable?,
    ) : this(
        sentryMessage = sentryMessage,
        level = level,
        logger = provider.logger(),
        release = provider.release(),
        serverName = provider.serverName(),
        environment = provider.environment(),
        sentryBreadcrumbs = breadcrumbs?.let { SentryBreadcrumbs(it) },
        sentryException = err?.let { SentryEx(it) },
        sentryUser = SentryUser(provider),
        sentryContexts = SentryContexts(provider),
    )

    /**
     * Merges into the event's own mutable map and returns the same instance for chaining. A null
     * or empty map changes nothing, and a key already present is overwritten by the new value.
     */
    fun addTags(extraTags: Map<String, String>?): SentryEvent {
        if (!extraTags.isNullOrEmpty()) {
            tags.putAll(extraTags)
        }
        return this
    }
}
