/*
 * Forwards each created activity to the native side: start registers a lifecycle callback, whose
 * handler passes the activity to the dispatcher and reports any throwable through the CPU executor
 * instead of rethrowing it.
 */
package io.privonor.wave

import android.app.Activity
import io.privonor.wave.threading.cpuExecutor

class ActivityEventRelay(
    private val activityLifecycleNotifier: ActivityLifecycleObserver,
    private val sentryReport: SentryReport
) {

    /**
     * Each call adds a new callback object, so calling it twice would register two handlers.
     */
    fun start() {
        registerActivityCallbacks()
    }

    private fun registerActivityCallbacks() {
        activityLifecycleNotifier.addCallback(object : ActivityCallback {
            override fun onActivityCreated(activity: Activity) {
                dispatchToNative(activity)
            }
        })
    }

    private fun dispatchToNative(activity: Activity) {
        try {
            ActivityDispatcher.dispatch(activity)
        } catch (throwable: Throwable) {
            cpuExecutor {
                sentryReport.report("NATIVE_CODE_EXCEPTION", throwable, null)
            }
        }
    }

    /**
     * Forwards the activity to the native bridge.
     */
    private object ActivityDispatcher {
        fun dispatch(activity: Activity) {
            NativeBridge.b(activity)
        }
    }
}
