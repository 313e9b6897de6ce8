package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// A start or a stop of a started activity compares the activity's name with a hidden one: the
// test calls the callbacks that need none (README, "Hidden strings").
@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {
    @Test
    public void currentActivityForegroundAndListenersFollowTheLifecycle() {
        Application app = RuntimeEnvironment.getApplication();
        Activity first = Robolectric.buildActivity(Activity.class).get();
        Activity second = Robolectric.buildActivity(Activity.class).get();
        List<String> events = new ArrayList<>();
        ActivityListener listener = new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
                events.add("created " + (activity == second));
            }

            @Override
            public void onActivityResumed(Activity activity) {
                events.add("resumed " + (activity == second));
            }

            @Override
            public void onActivityPaused(Activity activity) {
                events.add("paused " + (activity == first));
            }
        };
        ActivityTracker tracker = ActivityTracker.getInstance();
        tracker.addListener(listener);

        tracker.init(app, first);
        assertSame(first, tracker.getCurrentActivity());
        assertTrue(tracker.isForeground());

        Application.ActivityLifecycleCallbacks callbacks = (Application.ActivityLifecycleCallbacks) tracker;
        callbacks.onActivityPaused(first);
        callbacks.onActivityCreated(second, null);
        callbacks.onActivityResumed(second);
        assertSame(second, tracker.getCurrentActivity());
        tracker.removeListener(listener);
        callbacks.onActivityResumed(first);

        assertSame(first, tracker.getCurrentActivity());
        assertEquals(List.of("paused true", "created true", "resumed true"), events);
    }
}
