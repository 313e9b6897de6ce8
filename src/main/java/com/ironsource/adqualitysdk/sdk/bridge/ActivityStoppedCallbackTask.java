/*
 * Forwards an activity-stopped event to the parent task's dispatcher callback, passing the parent
 * task's activity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ActivityStoppedCallbackTask extends BaseTask {
    private ActivityStoppedTask parent;

    ActivityStoppedCallbackTask(ActivityStoppedTask parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        ActivityLifecycleDispatcher.getCallback(this.parent.dispatcher).onActivityStopped(this.parent.activity);
    }
}
