package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

import java.util.Collections;

/**
 * UI task which forwards an activity event to the manager, with the activity
 * as the only event argument.
 */
final class ActivityEventTask extends UiTask
{
    private ClClosure4 outer;
    private String eventName;
    private Activity activity;

    /**
     * Creates the task bound to the given activity event.
     *
     * @param outer the owning listener
     * @param eventName the event name to forward
     * @param activity the activity associated with the event
     */
    ActivityEventTask(final ClClosure4 outer, final String eventName, final Activity activity)
    {
        super();
        this.outer = outer;
        this.eventName = eventName;
        this.activity = activity;
    }

    @Override
    public final void run() {
        WebViewManager.access$37200(outer.manager, eventName, false, false, Collections.singletonList(activity));
    }
}
