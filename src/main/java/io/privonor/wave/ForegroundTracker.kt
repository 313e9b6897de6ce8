/*
 * Turns activity resume and pause callbacks into current-time dispatches on the SDK event hub,
 * once registerLifecycleCallbacks has added its single callback.
 */
package io.privonor.wave

import android.app.Activity

class ForegroundTracker(
    private val activityLifecycleNotifier: ActivityLifecycleObserver,
    private val waveLifecycle: SdkEventHub
) {
    private var registered = false

    fun registerLifecycleCallbacks() {
        // The flag makes repeated calls no-ops, so each tracker adds at most one callback and
        // every transition dispatches only once.
        if (registered) return
        registered = true
        activityLifecycleNotifier.addCallback(object : ActivityCallback {
            override fun onActivityResumed(activity: Activity) {
                waveLifecycle.dispatchTime(DateUtils2.now())
            }

            override fun onActivityPaused(activity: Activity) {
                waveLifecycle.dispatchTime(DateUtils2.now())
            }
        })
    }
}
