package com.elrador.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InteractionsManagerTest {
    @Test
    public void touchesAreIgnoredUntilRestored() {
        ViewGroup content = Robolectric.setupActivity(AppActivity.class).findViewById(android.R.id.content);

        InteractionsManager.cpp_beginIgnoringInteractionEvents();
        InteractionsManager.cpp_beginIgnoringInteractionEvents();
        assertEquals(1, content.getChildCount());
        assertTrue(content.getChildAt(0).isClickable());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, content.getChildAt(0).getLayoutParams().width);

        InteractionsManager.cpp_endIgnoringInteractionEvents();
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void aRecreatedActivityGetsTheOverlay() {
        Robolectric.setupActivity(AppActivity.class);
        InteractionsManager.cpp_beginIgnoringInteractionEvents();
        ViewGroup content = Robolectric.setupActivity(AppActivity.class).findViewById(android.R.id.content);

        InteractionsManager.cpp_beginIgnoringInteractionEvents();
        assertEquals(1, content.getChildCount());
        InteractionsManager.cpp_endIgnoringInteractionEvents();
    }
}
