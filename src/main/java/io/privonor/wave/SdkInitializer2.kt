package io.privonor.wave

import io.privonor.wave.dsp.ads.PrivonorAdsInitializationListener
import io.privonor.wave.repo.BillingRepository
import io.privonor.wave.threading.uiExecutor

class SdkInitializer2(
    private val dspInitializer: ContextInfo,
    private val activityLifecycleNotifier: ActivityLifecycleNotifier,
    private val metadataRepository: LogDispatcher,
    private val billingRepository: BillingRepository,
    private val eventTrackingRepository: EventTracker,
    private val configRepository: ConfigLoader,
    private val inspectService: VastRepository,
    private val loggerService: Analytics,
    private val appOpenListener: MediationRegistry,
    private val appOpenEventService: ImpressionTracker,
    private val tcfRepository: TcfRepository,
    private val googlePlayServicesDataProvider: StatsTracker,
    private val logService: NetworkState,
) {
    /**
     * Order matters: the SDK hash is stored before the config request reads it, and the lifecycle
     * notifier is registered before services that depend on it start.
     */
    fun start(
        sdkHash: String,
        listener: PrivonorAdsInitializationListener,
    ) {
        ProgrammaticEnvironment.initialize()
        logService.start()
        metadataRepository.setSdkHash(sdkHash)
        googlePlayServicesDataProvider.load()

        activityLifecycleNotifier.register()
        billingRepository.start()
        eventTrackingRepository.start()
        // The TCF policy version is passed as the retry delay in seconds for an expired config.
        configRepository.requestConfig(tcfRepository.tcfPolicyVersion())
        inspectService.start()
        loggerService.start()

        dspInitializer.initialize()
        appOpenListener.register()
        appOpenEventService.start()
        // The listener is told on the UI thread as soon as startup calls return, before the config
        // response arrives.
        uiExecutor {
            listener.onInitializationCompleted()
        }
    }
}
