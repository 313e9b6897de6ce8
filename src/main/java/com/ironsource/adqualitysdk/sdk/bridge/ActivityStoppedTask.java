/*
 * Handles a stopped activity that the dispatcher reports as trackable by handing the callback task
 * to TaskExecutor, and in some cases also releasing the activity from the dispatcher.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

final class ActivityStoppedTask extends BaseTask {
    final ActivityLifecycleDispatcher dispatcher;
    final Activity activity;

    ActivityStoppedTask(ActivityLifecycleDispatcher dispatcher, Activity activity) {
        this.dispatcher = dispatcher;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (ActivityLifecycleDispatcher.isTrackable(this.dispatcher, this.activity)) {
            TaskExecutor.execute(new ActivityStoppedCallbackTask(this));
            // Release happens only when the dispatcher is in the foreground, is not marked
            // resumed, and the activity is finishing.
            if (ActivityLifecycleDispatcher.isInForeground(this.dispatcher) && !ActivityLifecycleDispatcher.isResumed(this.dispatcher) && this.activity.isFinishing()) {
                this.dispatcher.release(this.activity);
            }
        }
    }
}
