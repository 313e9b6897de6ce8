/*
 * Runs the SDK's start-up sequence in one fixed order. Environment, logging and the SDK hash come
 * first; then consent, mediation, remote config, billing, event tracking, inspection, analytics
 * and app-open tracking are started or registered.
 */
package io.privonor.wave

import io.privonor.wave.mediation.MediationInitializer
import io.privonor.wave.repo.BillingRepository

internal class SdkSessionCleaner(
    private val activityLifecycleNotifier: ActivityLifecycleObserver,
    private val metadataRepository: PrivonorSdkContext,
    private val tcfRepository: TcfRepository,
    private val tcfPresentation: TcfPresentation,
    private val mediationInitializer: MediationInitializer,
    private val billingRepository: BillingRepository,
    private val eventTrackingRepository: EventTrackingRepository,
    private val configRepository: ConfigLoader,
    private val inspectService: VastRepository,
    private val loggerService: Analytics,
    private val appOpenListener: ForegroundTracker,
    private val appOpenEventService: DailyOpenTracker,
    private val googlePlayServicesDataProvider: GooglePlayServicesDataProvider,
    private val logService: SdkLogger
) {

    fun clearSession(sdkHash: String?, cmpDisabled: Boolean?) {
        ProgrammaticEnvironment.initialize()
        logService.start()
        metadataRepository.setSdkHash(sdkHash)
        // requestAdvertisingId fetches only once per provider instance, so repeated session setups
        // do not start new lookups.
        googlePlayServicesDataProvider.requestAdvertisingId()
        tcfRepository.setCmpDisabled(cmpDisabled)
        activityLifecycleNotifier.register()
        mediationInitializer()
        tcfRepository.initialize()
        // Reads the TCF config version only after tcfRepository.initialize, which itself runs
        // after setCmpDisabled has applied the CMP flag.
        configRepository.requestConfig(tcfRepository.getConfigVersion())
        billingRepository.start()
        eventTrackingRepository.subscribe()
        inspectService.start()
        loggerService.fetchConfig()
        appOpenListener.registerLifecycleCallbacks()
        appOpenEventService.start()
    }
}
