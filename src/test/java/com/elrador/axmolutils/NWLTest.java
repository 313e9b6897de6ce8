package com.elrador.axmolutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.elrador.cpp.AppActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NWLTest {
    @Test
    public void waitingLayerBlocksTouchesUntilHidden() {
        ViewGroup content = Robolectric.setupActivity(AppActivity.class).findViewById(android.R.id.content);

        NWL.cpp_s("purchase");
        NWL.cpp_s("purchase");
        assertEquals(1, content.getChildCount());
        FrameLayout layer = (FrameLayout) content.getChildAt(0);
        assertTrue(layer.isClickable());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, layer.getLayoutParams().height);
        assertTrue(layer.getChildAt(1) instanceof ProgressBar);

        NWL.cpp_h("purchase");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(0, content.getChildCount());
    }
}
