package io.privonor.wave

import android.app.Activity

/** An activity lifecycle event that ActivityLifecycleObserver hands on; each is optional. */
interface ActivityCallback {
    fun onActivityCreated(activity: Activity) {}
    fun onActivityStarted(activity: Activity) {}
    fun onActivityResumed(activity: Activity) {}
    fun onActivityPaused(activity: Activity) {}
    fun onActivityStopped(activity: Activity) {}
    fun onActivityDestroyed(activity: Activity) {}
}
