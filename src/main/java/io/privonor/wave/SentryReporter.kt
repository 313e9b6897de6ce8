/*
 * Reports errors to a remote stacktrace endpoint on a background executor, with deduplication and
 * on/off control set by the server. captureError tags a report and hands it to cpuExecutor, which
 * builds a SentryEvent, hashes its exception and posts it unless an unexpired entry for that hash
 * exists in SharedPref. A successful reply is parsed into a SentryResponse and saved under a fixed
 * key, together with a per-hash entry that uses the response's timeout. cachedResponse is shared
 * across threads; construction loads it and may discard it.
 */
package io.privonor.wave

import android.app.Application
import android.os.Build
import io.privonor.wave.sentry.model.SentryEvent
import io.privonor.wave.sentry.model.SentryEx
import io.privonor.wave.sentry.model.SentryHashCache
import io.privonor.wave.sentry.model.SentryMessage
import io.privonor.wave.sentry.model.SentryResponse
import io.privonor.wave.threading.cpuExecutor

class SentryReporter(
    application: Application,
    private val metadataRepository: PrivonorSdkContext,
    private val userRepository: UserDataStore,
    googlePlayServicesDataProvider: GooglePlayServicesDataProvider,
    deviceUtil: DeviceUtil,
    private val httpCall: NetworkClient,
    private val sharedPrefRepository: SharedPref,
    private val json: JsonHelper
) {
    /**
     * Collected once at construction, so every event carries the same device snapshot.
     */
    private val sentryClient: DataProvider = DeviceInfoCollector(
        application,
        deviceUtil,
        googlePlayServicesDataProvider,
        userRepository
    ).collectSnapshot()

    /**
     * Written from the HTTP response callback and read on executor threads.
     */
    @Volatile
    private var cachedResponse: SentryResponse? = null

    data class ErrorReport(
        val msg: String,
        val t: Throwable,
        val level: SentryLevel,
        val tags: Map<String, String>
    )

    /**
     * Order matters: expireCachedResponse inspects the value just loaded, so swapping these would
     * leave nothing to expire.
     */
    init {
        loadCachedResponse()
        expireCachedResponse()
    }

    fun captureError(
        msg: String,
        t: Throwable,
        level: SentryLevel = SentryLevel.ERROR,
        additionalTags: Map<String, String> = emptyMap()
    ) {
        reportAsync(ErrorReport(msg, t, level, enrichTags(additionalTags)))
    }

    /**
     * Without SDK initialization, the caller's tags come back unchanged. Otherwise a copy is
     * returned in which the two app keys overwrite any caller tag of the same name, and a null
     * version becomes an empty string.
     */
    private fun enrichTags(tags: Map<String, String>): Map<String, String> {
        val sdk = AdWaveSdk
        if (!sdk.isInitialized) {
            WaveLogger.logError("Please make sure you call PrivonorWave.initialize(applicationContext);")
            return tags
        }
        return tags.toMutableMap().also {
            it["app.bundle_id"] = sdk.applicationContext.packageName
            it["app.version"] = metadataRepository.app.ver.orEmpty()
        }
    }

    private fun reportAsync(report: ErrorReport) {
        cpuExecutor {
            try {
                // A null cachedResponse counts as enabled, so reports are sent before any server
                // response has been stored.
                if (hasBlockingResponse()) {
                    sendReport(report.copy(tags = enrichTags(report.tags)))
                }
            } catch (e: Exception) {
                // Any failure while building or sending is logged at verbose level and swallowed,
                // so captureError never throws from the worker.
                WaveLogger.logVerbose("tryOptional WARNING", e)
            }
        }
    }

    private fun hasBlockingResponse(): Boolean {
        return (cachedResponse?.enabled ?: true)
    }

    private fun loadCachedResponse() {
        cachedResponse = sharedPrefRepository.get("io.privonor.wave.SENTRY_RESPONSE", SentryResponse::class.java)
    }

    private fun expireCachedResponse() {
        val cached = cachedResponse ?: return
        // Only a response that is both expired and disabled is dropped. For example, one created
        // 100 s ago with timeout 60 and enabled false is cleared together with every per-hash
        // entry. An expired but enabled response is kept.
        if (cached.createdAt.isExpired(cached.timeout) && !cached.enabled) {
            cachedResponse = null
            sharedPrefRepository.remove("io.privonor.wave.SENTRY_RESPONSE")
            clearHashEntries()
        }
    }

    private fun sendReport(report: ErrorReport) {
        WaveLogger.logVerbose("Sending report: $report")
        val event = SentryEvent(
            provider = sentryClient,
            level = report.level,
            breadcrumbs = emptyList(),
            sentryMessage = SentryMessage(report.msg),
            err = report.t
        ).apply { addTags(report.tags) }

        val eventJson = json.toJson(SentryEvent::class.java, event)
        // Only the serialized exception is hashed, not the message or tags, so reports with the
        // same exception share one deduplication entry. The hash is null when the event has no
        // exception.
        val hash = event.sentryException?.let { exception ->
            json.toJson(
                SentryEx::class.java,
                exception
            ).sha256()
        }

        if (!shouldSend(hash)) return

        // A null hash yields an empty path segment.
        val url =
            (ProgrammaticEnvironment.get().url + "/frontend-error/v0/sentry/stacktraces/%s").format(
                hash.orEmpty()
            )
        val headers = buildHeaders(report)

        httpCall.executeAsync(
            "POST",
            url,
            eventJson,
            headers = headers,
            onResponse = { response ->
                if (response.isSuccessful) {
                    // State changes only for a successful, non-blank body that parses; the
                    // response is closed on every path.
                    response.body?.string()?.takeIf { it.isNotBlank() }?.let { body ->
                        json.fromJsonOrNull(SentryResponse::class.java, body)
                            ?.let { storeResponse(it, hash) }
                    }
                }
                response.close()
            }
        )
    }

    private fun clearHashEntries() {
        sharedPrefRepository.getPreferences().all.keys.asSequence()
            .filter { it.startsWith("io.privonor.wave.SENTRY_HASH") }
            .forEach { sharedPrefRepository.remove(it) }
    }

    private fun buildHeaders(report: ErrorReport): MutableMap<String, String> {
        val metadata = metadataRepository.sdk
        val appVersionCode = metadataRepository.app.version_code
        val user = userRepository.userId

        return mutableMapOf(
            "x-privonor-sdk-hash" to metadata.hash,
            "x-privonor-sdk-version" to metadata.version_code.toString(),
            "x-privonor-err-message-hash" to report.msg.sha256(),
            "x-privonor-user-id" to user,
            "x-privonor-android-version" to Build.VERSION.SDK_INT.toString()
        ).apply {
            // Added only when the app reports a version code.
            appVersionCode?.let { put("x-privonor-app-version-code", it.toString()) }
        }
    }

    private fun shouldSend(hash: String?): Boolean {
        // Reports without a hash skip both the enabled check and deduplication.
        if (hash.isNullOrBlank()) return true
        if (!hasBlockingResponse()) return false

        val cacheKey = CacheKeyFactory.getSentryHashKey(hash)
        // With no stored entry for this hash, the report is sent; an entry that fails to parse
        // also falls through to true.
        val cachedJson = sharedPrefRepository.get(cacheKey) ?: return true

        return json.fromJsonOrNull(SentryHashCache::class.java, cachedJson)?.let { cache ->
            if (cache.createdAt.isExpired(cache.timeout)) {
                // The stale entry is removed so storeResponse can write a fresh one after this
                // send.
                sharedPrefRepository.remove(cacheKey)
                true
            } else {
                false
            }
        } ?: true
    }

    private fun storeResponse(response: SentryResponse, hash: String?) {
        sharedPrefRepository.put("io.privonor.wave.SENTRY_RESPONSE", response, SentryResponse::class.java)
        cachedResponse = response
        hash?.takeIf { it.isNotBlank() }?.also { safeHash ->
            sharedPrefRepository.put(
                CacheKeyFactory.getSentryHashKey(safeHash),
                SentryHashCache(hash = safeHash, timeout = response.timeout),
                SentryHashCache::class.java
            )
        }
    }

    // The receiver is a creation time in milliseconds, the timeout is in seconds.
    private fun Long.isExpired(timeout: Long): Boolean {
        // Integer division truncates. With timeout 60, an age of 60,900 ms gives 60, which is not
        // expired; 61,000 ms gives 61, which is.
        return (System.currentTimeMillis() - this) / 1000 > timeout
    }
}
