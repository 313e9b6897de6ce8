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
        initialized = true

        AdWaveSdk.initialize(application)
        ErrorReporter.install()

        cpuExecutor {
            SdkInitializer2(
                contextInfoApi = ServiceLocator.instance.contextInfo,
                sdkConfig = ServiceLocator.instance.sdkConfig,
                logDispatcher = ServiceLocator.instance.logDispatcher,
                billingRepository = ServiceLocator.instance.billingRepository,
                adUsageManager = ServiceLocator.instance.sessionManager,
                settings = ServiceLocator.instance.settings,
                vastRepository = ServiceLocator.instance.vastRepository,
                analytics = ServiceLocator.instance.analytics,
                mediationRegistry = ServiceLocator.instance.mediationRegistry,
                impressionTracker = ServiceLocator.instance.impressionTracker,
                impressionService = ServiceLocator.instance.impressionService,
                statsTracker = ServiceLocator.instance.statsTracker,
                networkState = ServiceLocator.instance.networkState
            ).start(sdkHash, listener)
        }
    }

}
