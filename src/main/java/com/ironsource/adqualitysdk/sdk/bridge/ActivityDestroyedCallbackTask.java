/*
 * Forwards an activity-destroyed event to the parent task's dispatcher callback, passing the
 * parent task's activity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ActivityDestroyedCallbackTask extends BaseTask {
    private ActivityDestroyedTask parent;

    ActivityDestroyedCallbackTask(ActivityDestroyedTask parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        ActivityLifecycleDispatcher.getCallback(this.parent.dispatcher).onActivityDestroyed(this.parent.activity);
    }
}
