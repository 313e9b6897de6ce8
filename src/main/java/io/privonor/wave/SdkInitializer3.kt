/*
 * Starts the SDK, and only the first call does any work. That call marks the SDK initialized, sets
 * up the core SDK and error reporting on the calling thread, then builds an SdkInitializer2 from
 * ServiceLocator dependencies and starts it on the CPU executor with the hash and listener. Any
 * later call only reports completion to its own listener right away.
 */
package io.privonor.wave

import android.app.Application
import io.privonor.wave.dsp.ads.PrivonorAdsInitializationListener
import io.privonor.wave.threading.cpuExecutor

internal object SdkInitializer3 {
    private var initialized = false

    val isInitialized
        get() = initialized

    internal fun initialize(
        application: Application,
        sdkHash: String,
        listener: PrivonorAdsInitializationListener
    ) {
        if (initialized) {
            listener.onInitializationCompleted()
            return
        }
        // Set before the work starts, so a second call made while the background start is still
        // running already takes the early return and gets completion at once.
        initialized = true

        AdWaveSdk.initialize(application)
        ErrorReporter.install()

        cpuExecutor {
            SdkInitializer2(
                dspInitializer = ServiceLocator.instance.contextInfo,
                activityLifecycleNotifier = ServiceLocator.instance.sdkConfig,
                metadataRepository = ServiceLocator.instance.logDispatcher,
                billingRepository = ServiceLocator.instance.billingRepository,
                eventTrackingRepository = ServiceLocator.instance.sessionManager,
                configRepository = ServiceLocator.instance.settings,
                inspectService = ServiceLocator.instance.vastRepository,
                loggerService = ServiceLocator.instance.analytics,
                appOpenListener = ServiceLocator.instance.mediationRegistry,
                appOpenEventService = ServiceLocator.instance.impressionTracker,
                tcfRepository = ServiceLocator.instance.impressionService,
                googlePlayServicesDataProvider = ServiceLocator.instance.statsTracker,
                logService = ServiceLocator.instance.networkState
            ).start(sdkHash, listener)
        }
    }

}
