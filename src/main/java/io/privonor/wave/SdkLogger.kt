/*
 * Sends SDK log events through a sender when a remote logging config allows them. The config is
 * read from shared preferences at construction, with logging off by default. start subscribes to
 * config updates, each of which is saved and replaces the one in memory.
 */
package io.privonor.wave

import io.privonor.wave.api.config.service.v1.LogsConfig
import io.privonor.wave.api.shared.sdk_log_message.v1.SDKLogMessage

class SdkLogger(
    private val repository: SdkLogSender,
    private val waveLifecycle: SdkEventHub,
    private val sharedPrefRepository: SharedPref,
    private val sentryReport: SentryReport
) {

    private var logsConfig: LogsConfig = sharedPrefRepository.get(
        "SDK_LOGGING_CONFIG",
        LogsConfig::class.java,
        defaultValue = LogsConfig(enabled = false)
    )
    private var initialized: Boolean = false

    fun start() {
        // Makes start idempotent, so repeated calls do not add duplicate config listeners.
        if (initialized) return
        initialized = true
        waveLifecycle.addConfigListener {
            // An update without logs_config keeps the current settings.
            val newConfig = it?.logs_config ?: return@addConfigListener
            storeLogsConfig(newConfig)
        }
    }

    fun log(log: BidTokenGenerationEvent) {
        if (!isLoggable(log.logMessage)) return
        repository.send(log) {
            WaveLogger.logWarning("Error trying to send SDK log: $log.", it)
            // Every send failure is logged, but only failures that ExceptionFilter does not ignore
            // go to Sentry.
            if (!ExceptionFilter.isIgnored(it)) {
                sentryReport.report(
                    errorTag = "FAILED_SDK_LOG_REQUEST",
                    exception = it
                )
            }
        }
    }

    private fun storeLogsConfig(config: LogsConfig) {
        sharedPrefRepository.put("SDK_LOGGING_CONFIG", config, LogsConfig::class.java)
        logsConfig = config
    }

    /**
     * For example, enabled=true with this message listed in disabled_logs still drops it.
     */
    private fun isLoggable(message: SDKLogMessage): Boolean =
        logsConfig.enabled && !logsConfig.disabled_logs.contains(message)

    companion object
}
