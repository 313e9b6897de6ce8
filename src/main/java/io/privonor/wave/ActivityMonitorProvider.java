/*
 * Keeps one Instrumentation.ActivityMonitor, exposed as a plain Object through the singleton,
 * whose onStartActivity forwards each Intent to the event service of AdWaveSdk.INSTANCE and
 * returns null so the activity start goes ahead unchanged.
 */
package io.privonor.wave;

import android.app.Instrumentation;
import android.content.Intent;

public final class ActivityMonitorProvider {
    public static final ActivityMonitorProvider instance = new ActivityMonitorProvider();

    private ActivityMonitorProvider(){}

    private static final Object activityMonitor = new Instrumentation.ActivityMonitor() {
        @Override
        public Instrumentation.ActivityResult onStartActivity(Intent intent) {
            AdWaveSdk.INSTANCE.getEventService().onActivityStart(intent);
            return null;
        }
    };

    public final Object getActivityMonitor() {
        return activityMonitor;
    }
}
