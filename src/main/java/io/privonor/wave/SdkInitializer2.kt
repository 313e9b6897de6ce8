/*
 * Starts every SDK part in one fixed sequence: environment and logging first, then the SDK hash
 * and advertising id, lifecycle and billing hooks, the config request and the remaining services,
 * and finally completion is posted to the listener.
 */
package io.privonor.wave

import io.privonor.wave.dsp.ads.PrivonorAdsInitializationListener
import io.privonor.wave.repo.BillingRepository
import io.privonor.wave.threading.uiExecutor

class SdkInitializer2(
    private val dspInitializer: TcfRepository,
    private val activityLifecycleNotifier: ActivityLifecycleObserver,
    private val metadataRepository: PrivonorSdkContext,
    private val billingRepository: BillingRepository,
    private val eventTrackingRepository: EventTrackingRepository,
    private val configRepository: ConfigLoader,
    private val inspectService: VastRepository,
    private val loggerService: Analytics,
    private val appOpenListener: ForegroundTracker,
    private val appOpenEventService: DailyOpenTracker,
    private val tcfRepository: TcfRepository,
    private val googlePlayServicesDataProvider: GooglePlayServicesDataProvider,
    private val logService: SdkLogger,
) {
    fun start(
        sdkHash: String,
        listener: PrivonorAdsInitializationListener,
    ) {
        // start has no guard of its own, so a repeated call runs every step again, although
        // ConfigLoader ignores its second request.
        ProgrammaticEnvironment.initialize()
        logService.start()
        metadataRepository.setSdkHash(sdkHash)
        googlePlayServicesDataProvider.requestAdvertisingId()

        activityLifecycleNotifier.register()
        billingRepository.start()
        eventTrackingRepository.subscribe()
        // The config version that tcfRepository holds is passed as the retry delay in seconds for an expired config.
        configRepository.requestConfig(tcfRepository.getConfigVersion())
        inspectService.start()
        loggerService.fetchConfig()

        dspInitializer.initialize()
        appOpenListener.registerLifecycleCallbacks()
        appOpenEventService.start()
        // Posted on the UI executor once every start call has returned; work they queued, such as
        // the config request, may still be running.
        uiExecutor {
            listener.onInitializationCompleted()
        }
    }
}
