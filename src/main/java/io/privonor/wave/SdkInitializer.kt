/*
 * Runs one-time SDK setup and tells interested callers when it finishes. initialize does its
 * synchronous setup on the calling thread, then moves session cleanup and the initialized event
 * onto the CPU executor. Listeners registered through notifyWhenInitialized hear about that event
 * on the UI thread.
 */
package io.privonor.wave

import android.app.Application
import io.privonor.wave.sdk.PrivonorInitializationListener
import io.privonor.wave.threading.cpuExecutor
import io.privonor.wave.threading.uiExecutor

internal object SdkInitializer {

    /**
     * Returns the object itself, giving callers an instance-style accessor.
     */
    val instance: SdkInitializer
        get() = this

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
        // The flag is set before any setup runs, so a repeated call returns even while the first
        // call's background work is still pending.
        initialized = true
        AdWaveSdk.initialize(application)
        ErrorReporter.install()
        cpuExecutor {
            // The listener is registered in the same CPU task before dispatchInitialized, so it is
            // in place when the event fires.
            if (listener != null) {
                notifyWhenInitialized(listener)
            }
            // Session cleanup receives sessionId and keepData exactly as passed, which is null
            // when they are omitted.
            SdkSessionCleaner(
                AdWaveSdk.activityLifecycleObserver,
                AdWaveSdk.privonorSdkContext,
                AdWaveSdk.tcfRepository,
                AdWaveSdk.consentPresenter,
                AdWaveSdk.mediationInitializer,
                AdWaveSdk.billingRepository,
                AdWaveSdk.eventTrackingRepository,
                AdWaveSdk.configLoader,
                AdWaveSdk.adInspector,
                AdWaveSdk.clientState,
                AdWaveSdk.foregroundTracker,
                AdWaveSdk.impressionTracker,
                AdWaveSdk.playServicesDataProvider,
                AdWaveSdk.sdkLogger,
            ).clearSession(sessionId, keepData)
            AdWaveSdk.sdkEventHub.dispatchInitialized()
        }
    }

    fun notifyWhenInitialized(listener: PrivonorInitializationListener) {
        // The registered callback only posts to the UI executor, so the listener method runs on
        // the UI thread whichever thread dispatches.
        SdkEventHub.register(AdWaveSdk.dispatcher) {
            uiExecutor {
                listener.onInitializationCompleted()
            }
        }
    }
}
