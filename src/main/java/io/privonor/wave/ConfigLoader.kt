/*
 * Decides once per instance whether a fresh remote config is needed and, if so, requests it.
 * requestConfig first checks the SDK ids, then reads the persisted version and last-update time
 * from RemoteConfig. A wrong version forces a request with no retry delay, an old timestamp sends
 * one with the given delay, and anything else ends without a request. On success the time and
 * version are written before the config is dispatched. Every path past the first-call guard ends
 * in dispatchConfig, which gets null unless a config arrived.
 */
package io.privonor.wave

import android.content.Context
import io.privonor.wave.api.config.service.v1.Config
import io.privonor.wave.api.config.service.v1.ConfigRequest
import java.util.concurrent.TimeUnit

class ConfigLoader(
    private val context: Context,
    private val configService: ApiService,
    private val pref: RemoteConfig,
    private val sentryReport: SentryReport,
    private val metadataRepository: LogDispatcher,
    private val userRepository: UserDataStore,
    private val waveLifecycle: SdkEventHub,
    private val headers: DeviceRegistry,
) {
    /**
     * Set before any check, so a second call does nothing even when the first found no ids or
     * needed no request.
     */
    private var initialized = false
    fun requestConfig(retryIn: Int?) {
        if (initialized) {
            return
        } else {
            initialized = true
        }

        if (!hasValidIds()) {
            WaveLogger.instance.logError("\u203c\ufe0f\u203c\ufe0f\u203c\ufe0f\nNo valid SDK hash or publisherId values were provided\n\u203c\ufe0f\u203c\ufe0f\u203c\ufe0f\n")
            waveLifecycle.dispatchConfig(null)
            return
        } else {
            // Version wins over age: a stale version sends null whatever retryIn is, and only an
            // expired config forwards retryIn.
            val retryInSeconds =
                when {
                    isVersionOutdated() -> null
                    isConfigExpired() -> retryIn
                    else -> {
                        WaveLogger.instance.logDebug("No need for a new config request")
                        waveLifecycle.dispatchConfig(null)
                        return
                    }
                }

            AdLoader.factory
                .create(
                    ConfigRequest(
                        LocaleHelper.getLanguageTags(context),
                        retryInSeconds,
                        userRepository.userId,
                    ),
                    configService.requestConfig().withRequestMetadata(headers.map),
                ).enqueue({ config: Config ->
                    WaveLogger.instance.logInfo("ConfigRepository#onSuccess: config: $config")
                    savePersistedUpdateTime()
                    savePersistedVersion()
                    waveLifecycle.dispatchConfig(config)
                }, { exception ->
                    WaveLogger.instance.logWarning("ConfigRepository#onFailure: exception", exception)
                    waveLifecycle.dispatchConfig(null)
                    sentryReport.report("CONFIG_REQUEST_FAILED", exception, null)
                })
        }
    }

    /**
     * Either id alone is enough.
     */
    private fun hasValidIds() = metadataRepository.sdkHash() != null || metadataRepository.publisherId() != null

    private fun isConfigExpired(): Boolean {
        val lastUpdate =
            pref
                .getLong(
                    "io.privonor_LAST_UPDATE_OF_CONFIG",
                    defaultValue = -1L,
                ).takeIf { it > 0 }
        // A missing or non-positive stored time counts as expired; otherwise, for example, a time
        // 25 hours old exceeds the one-day TTL and expires.
        return lastUpdate?.let { DateUtils2.now() - it > CONFIG_TTL_MILLIS } ?: true
    }

    private fun isVersionOutdated(): Boolean {
        val version =
            pref
                .getInt(
                    key = "io.privonor_PERSISTED_CONFIG_VERSION_KEY",
                    defaultValue = 0,
                )
        // Any stored value but 3, including the default 0 on first run, counts as outdated.
        return version != 3
    }

    private fun savePersistedVersion() {
        pref.putInt("io.privonor_PERSISTED_CONFIG_VERSION_KEY", 3)
    }

    private fun savePersistedUpdateTime() {
        pref.putLong("io.privonor_LAST_UPDATE_OF_CONFIG", DateUtils2.now())
    }

    companion object {
        private val CONFIG_TTL_MILLIS = TimeUnit.DAYS.toMillis(1)
    }
}
