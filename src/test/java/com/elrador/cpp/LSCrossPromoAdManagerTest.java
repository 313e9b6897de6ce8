package com.elrador.cpp;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LSCrossPromoAdManagerTest {
    @Test
    public void crossPromoShowsInItsFrameAndHides() {
        Activity activity = Robolectric.setupActivity(AppActivity.class);
        ViewGroup content = activity.findViewById(android.R.id.content);
        float density = activity.getResources().getDisplayMetrics().density;
        assertEquals(Math.round(300 * density), LSCrossPromoAdManager.cpp_getAdWidth());
        assertEquals(Math.round(250 * density), LSCrossPromoAdManager.cpp_getAdHeight());

        LSCrossPromoAdManager.cpp_showAd();
        assertEquals(0, content.getChildCount());

        LSCrossPromoAdManager.cpp_initialize();
        LSCrossPromoAdManager.cpp_setFrame(10, 20, 300, 250);
        LSCrossPromoAdManager.cpp_showAd();
        FrameLayout.LayoutParams frame = (FrameLayout.LayoutParams) content.getChildAt(0).getLayoutParams();
        assertEquals("10 20 300 250", frame.leftMargin + " " + frame.topMargin + " " + frame.width + " " + frame.height);

        LSCrossPromoAdManager.cpp_hideAd();
        assertEquals(0, content.getChildCount());
    }
}
