/*
 * Handles a resumed activity that the dispatcher reports as trackable. It queues the callback
 * task, clears the started flag and sets the foreground flag, may release the activity along with
 * its state, and then clears the dispatching flag.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

final class ActivityResumedTask extends BaseTask {
    final ActivityLifecycleDispatcher dispatcher;
    final Activity activity;

    ActivityResumedTask(ActivityLifecycleDispatcher dispatcher, Activity activity) {
        this.dispatcher = dispatcher;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (ActivityLifecycleDispatcher.isTrackable(this.dispatcher, this.activity)) {
            TaskExecutor.execute(new ActivityResumedCallbackTask(this));
            ActivityLifecycleDispatcher.setStarted(this.dispatcher, false);
            ActivityLifecycleDispatcher.setInForeground(this.dispatcher, true);
            // Release needs a non-finishing activity and also needs either no pending resume wait
            // or a pending activity.
            if ((!ActivityLifecycleDispatcher.isWaitingForResume(this.dispatcher) || ActivityLifecycleDispatcher.hasPendingActivity(this.dispatcher)) && !this.activity.isFinishing()) {
                ActivityLifecycleDispatcher activityLifecycleDispatcher = this.dispatcher;
                Activity activity = this.activity;
                activityLifecycleDispatcher.release(activity, ActivityLifecycleDispatcher.getActivityState(activity));
            }
            // This runs after the release step, whether or not the release happened.
            ActivityLifecycleDispatcher.setDispatching(this.dispatcher, false);
        }
    }
}
