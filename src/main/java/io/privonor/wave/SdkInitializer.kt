package io.privonor.wave

import android.app.Application
import io.privonor.wave.sdk.PrivonorInitializationListener
import io.privonor.wave.threading.cpuExecutor
import io.privonor.wave.threading.uiExecutor

internal object SdkInitializer {

    private var initialized = false

    /**
     * Initializes the SDK with the given application; later calls are ignored.
     *
     * @param listener Optional listener notified on the UI thread once initialization has completed.
     */
    fun initialize(
        application: Application,
        sessionId: String? = null,
        keepData: Boolean? = null,
        listener: PrivonorInitializationListener? = null
    ) {
        if (initialized) return
        initialized = true
        AdWaveSdk.initialize(application)
        ErrorReporter.install()
        cpuExecutor {
            if (listener != null) {
                notifyWhenInitialized(listener)
            }
            SdkSessionCleaner(
                AdWaveSdk.httpClientComponent,
                AdWaveSdk.userStore,
                AdWaveSdk.adSender,
                AdWaveSdk.clickTracker,
                AdWaveSdk.mediationInitializer,
                AdWaveSdk.billingRepository,
                AdWaveSdk.adWaveStateHolder,
                AdWaveSdk.configComponent,
                AdWaveSdk.adapterStorage,
                AdWaveSdk.eventService,
                AdWaveSdk.mediationComponent,
                AdWaveSdk.sessionComponent,
                AdWaveSdk.adWaveApi,
                AdWaveSdk.impressionService,
            ).clearSession(sessionId, keepData)
        }
    }

    fun notifyWhenInitialized(listener: PrivonorInitializationListener) {
        SdkEventHub.register(AdWaveSdk.dispatcher) {
            uiExecutor {
                listener.onInitializationCompleted()
            }
        }
    }
}
