/*
 * Forwards an activity-resumed event to the parent task's dispatcher callback, passing the parent
 * task's activity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ActivityResumedCallbackTask extends BaseTask {
    private ActivityResumedTask parent;

    ActivityResumedCallbackTask(ActivityResumedTask parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        ActivityLifecycleDispatcher.getCallback(this.parent.dispatcher).onActivityResumed(this.parent.activity);
    }
}
