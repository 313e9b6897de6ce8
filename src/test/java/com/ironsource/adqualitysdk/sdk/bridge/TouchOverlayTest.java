package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TouchOverlayTest {
    @Test
    public void touchesOnTheViewsOfTheActivityInFrontAreRecorded() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        Button button = new Button(activity);
        List<MotionEvent> ownTouches = new ArrayList<>();
        button.setOnTouchListener((v, e) -> ownTouches.add(e));
        root.addView(button);
        activity.setContentView(root);
        ((Application.ActivityLifecycleCallbacks) ActivityTracker.getInstance()).onActivityResumed(activity);

        TouchOverlayManager.getInstance().register();
        shadowOf(Looper.getMainLooper()).idle();
        button.dispatchTouchEvent(MotionEvent.obtain(10, 20, MotionEvent.ACTION_DOWN, 30, 40, 0));

        assertEquals(1, ownTouches.size());
        for (int i = 0; i < 100 && TouchOverlayManager.getInstance().getTouchState().eventTime != 20; i++) {
            Thread.sleep(20);
        }
        SessionConfig touch = TouchOverlayManager.getInstance().getTouchState();
        assertEquals(10, touch.downTime);
        assertEquals(20, touch.eventTime);
        assertTrue(touch.x >= 30);
        TouchOverlayManager.getInstance().unregister();
    }
}
