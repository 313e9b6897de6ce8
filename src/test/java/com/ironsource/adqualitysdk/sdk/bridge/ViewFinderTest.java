package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewFinderTest {
    @Test
    public void findsViewsOfAClassInAnActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        FrameLayout inner = new FrameLayout(activity);
        TextView label = new TextView(activity);
        Button button = new Button(activity);
        button.setId(7);
        inner.addView(button);
        root.addView(label);
        root.addView(inner);
        activity.setContentView(root);

        List<TextView> all = new ArrayList<>();
        ViewFinder.collectViewsInActivity(activity, TextView.class, true, null, null, all);
        assertEquals(List.of(label, button), all.subList(0, 2));

        List<TextView> byId = new ArrayList<>();
        ViewFinder.collectViews(root, TextView.class, false, true, List.of(7), null, byId);
        assertEquals(List.of(button), byId);

        List<TextView> notButtons = new ArrayList<>();
        ViewFinder.collectViews(root, TextView.class, false, true, null, List.of(Button.class.getName()), notButtons);
        assertEquals(List.of(label), notButtons);

        assertSame(label, ViewFinder.findFirstView(root, TextView.class, false));
        assertNull(ViewFinder.findFirstView(label, TextView.class, false));
        assertSame(activity, ViewFinder.getActivityFromView(button));
        assertSame(activity.getWindow().getDecorView(), ViewFinder.getRootView(button));
    }
}
