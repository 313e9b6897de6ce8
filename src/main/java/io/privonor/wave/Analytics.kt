package io.privonor.wave

import android.content.Intent
import android.os.Build
import io.privonor.wave.threading.cpuExecutor

/**
 * Runs external event analytics service.
 *
 * Listens to ad impressions and sends an event to the external event provider
 * when the app is opened through a view intent after such an impression.
 */
class Analytics internal constructor(
    private val launchInterceptor: ActivityEventRelay,
    private val repository: ExternalEventSender,
    private val waveLifecycle: SdkEventHub,
    private val sharedPrefRepository: SharedPref,
    internal val sentryReport: SentryReport,
) {

    /**
     * Track on ad impressions through different ad mediators.
     */
    enum class AdType2(
        val apiCode: Int,
        val impressionListener: AdNetworkAdapter,
    ) {
        SI(2, ImpressionDataSource()),
        LA(1, MaxAdImpressionReceiver())
    }

    private var lastEvent: Pair<AdType2, ImpressionData>? = null
    private var initialized = false
    private val logEnabled = lazy {
        sharedPrefRepository.getBoolean(
            IS_LOG_ENABLED,
            DEFAULT_LOG_ENABLED
        )
    }

    /**
     * Attach listeners for all ad mediation events
     */
    private fun attachImpressionListeners() {
        for (adType in AdType2.entries) {
            adType.impressionListener.showAd(object : AdNetworkAdapter.AdCallback {
                override fun onImpression(data: ImpressionData) {
                    lastEvent = adType to data
                }

                override fun onClose() {
                    lastEvent = null
                }

                override fun onError(e: Exception) {
                    sentryReport.report("EXTERNAL_EVENT_PROVIDER_ERROR", e)
                }
            })
        }
    }

    fun fetchConfig() {
        if (!initialized) {
            initialized = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                waveLifecycle.addConfigListener { config ->
                    val isLogEnabled = config?.log_enabled ?: isLogEnabled()
                    sharedPrefRepository.putBoolean(
                        IS_LOG_ENABLED,
                        isLogEnabled
                    )
                    if (isLogEnabled) {
                        launchInterceptor.start()
                        attachImpressionListeners()
                    }
                }
            }
        }
    }

    /**
     * Extract the clicked link from a new intent.
     */
    private fun extractViewUri(intent: Intent?): String? {
        return intent?.takeIf { it.action == Intent.ACTION_VIEW }?.data?.toString()
    }

    private fun isLogEnabled(): Boolean {
        return logEnabled.value
    }

    /**
     * Triggers a new event to the external event provider.
     *
     * If [extractViewUri] can find an URI in the [intent], and a prior ad impression is stored
     * that its listener wants reported, the event is sent through [repository].
     *
     * The storage of the ad impression was done through [attachImpressionListeners].
     */
    fun trackLaunch(intent: Intent?) {
        cpuExecutor {
            val viewUri = extractViewUri(intent) ?: return@cpuExecutor
            val (adType, data) = lastEvent ?: return@cpuExecutor
            if (!adType.impressionListener.shouldReport(data)) {
                return@cpuExecutor
            }

            WaveLogger.logError("Triggering a logger event for ${adType.name}: $data")

            repository.sendEvent(
                adType.apiCode,
                data,
                viewUri,
                LoggerErrorHandler(this),
            )
        }
    }

    private companion object {
        const val IS_LOG_ENABLED = "io.privonor.wave.AD_LOGGER_ENABLED"
        const val DEFAULT_LOG_ENABLED = false
    }
}
