/*
 * Relays Android activity lifecycle events to a set of registered callbacks, running each delivery
 * on the cpuExecutor rather than on the thread that reported the event. The Application is given
 * at construction, and register attaches this observer to it. addCallback can be called before or
 * after register, because the callback set allows iteration and modification at the same time.
 * Each lifecycle method logs the activity's component name and then calls the matching method on
 * every callback present when the task runs.
 */
package io.privonor.wave

import android.app.Activity
import android.app.Application
import android.os.Bundle
import io.privonor.wave.threading.cpuExecutor
import java.util.concurrent.CopyOnWriteArraySet

class ActivityLifecycleObserver(private val application: Application) :
    Application.ActivityLifecycleCallbacks {

    /**
     * Copy-on-write, so forEach on executor threads iterates a snapshot while addCallback writes
     * to the set. Adding the same callback twice keeps only one entry.
     */
    private val callbacks: MutableSet<ActivityCallback> = CopyOnWriteArraySet()
    /**
     * Guards register against repeated calls, which would otherwise add this observer to the
     * Application again and could deliver each event twice.
     */
    private var registered = false

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        cpuExecutor {
            WaveLogger.instance.logDebug("ActivityHandler#onActivityCreated: ${activity.componentName}")
            callbacks.forEach { it.onActivityCreated(activity) }
        }

    }

    override fun onActivityDestroyed(activity: Activity) {
        cpuExecutor {
            WaveLogger.instance.logDebug("ActivityHandler#onActivityDestroyed: ${activity.componentName}")
            callbacks.forEach { it.onActivityDestroyed(activity) }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        cpuExecutor {
            WaveLogger.instance.logDebug("ActivityHandler#onActivityPaused: ${activity.componentName}")
            callbacks.forEach { it.onActivityPaused(activity) }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        cpuExecutor {
            WaveLogger.instance.logDebug("ActivityHandler#onActivityResumed: ${activity.componentName}")
            callbacks.forEach { it.onActivityResumed(activity) }
        }
    }

    /**
     * Saved instance state is not forwarded, so callbacks receive no event for it.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStarted(activity: Activity) {
        cpuExecutor {
            WaveLogger.instance.logDebug("ActivityHandler#onActivityStarted: ${activity.componentName}")
            callbacks.forEach { it.onActivityStarted(activity) }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        cpuExecutor {
            WaveLogger.instance.logDebug("ActivityHandler#onActivityStopped: ${activity.componentName}")
            callbacks.forEach { it.onActivityStopped(activity) }
        }
    }

    fun addCallback(callback: ActivityCallback) {
        callbacks += callback
    }

    fun register() {
        if (registered) {
            return
        }
        registered = true
        application.registerActivityLifecycleCallbacks(this)
    }
}
