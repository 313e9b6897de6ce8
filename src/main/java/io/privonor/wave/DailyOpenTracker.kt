/*
 * Sends an app-open statistics event at most once per day. Once start() registers a listener on
 * the SDK event hub, each reported timestamp triggers a check against the last stored send time.
 * Only a successful report updates that time, so a failed send is retried on the next timestamp.
 */
package io.privonor.wave

class DailyOpenTracker(
    private val userStatisticsRepository: UserStatisticsReporter,
    private val sharedPrefRepository: SharedPref,
    private val applicationInfoHelper: PackageInstallInfoReader,
    private val sentryReport: SentryReport,
    private val waveLifecycle: SdkEventHub
) {

    /**
     * Makes start() idempotent, so a second call cannot register a duplicate listener that would
     * double-report.
     */
    private var isStarted: Boolean = false

    fun start() {
        if (isStarted) {
            return
        }
        isStarted = true

        waveLifecycle.addTimeListener { timestamp ->
            maybeSendDailyOpen(timestamp)
        }
    }

    // Sends the DAILY_OPEN event only if none was sent on the current day.
    private fun maybeSendDailyOpen(timestamp: Long) {
        // A value that was never stored reads as 0L.
        val lastOpenTime = sharedPrefRepository.getLong(
            "LAST_APP_OPEN_EVENT_TIME_KEY",
            0L
        )
        if (!DateUtils2.isSameDayAsNow(lastOpenTime)) {
            sendDailyOpenEvent(timestamp)
        }
    }

    private fun sendDailyOpenEvent(timestamp: Long) {
        val installInfo = applicationInfoHelper.getPackageInstallInfo()
        userStatisticsRepository.reportEvent(
            UserEvent.AppOpen(
                installInfo?.firstInstallTime
            ),
            timestamp,
            onSuccess = {
                WaveLogger.instance.logInfo("Successfully sent DAILY_OPEN user statistics event")
                sharedPrefRepository.putLong("LAST_APP_OPEN_EVENT_TIME_KEY", DateUtils2.now())
            },
            onError = {
                sentryReport.report("FAILED_APP_OPEN_USER_STATS_EVENT", it)
            }
        )
    }

    companion object
}
