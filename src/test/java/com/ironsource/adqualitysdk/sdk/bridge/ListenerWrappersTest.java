package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListenerWrappersTest {
    private final List<String> calls = new ArrayList<>();

    @Test
    public void eachWrapperCallsTheCallbackAndTheOriginalListener() {
        View view = new View(RuntimeEnvironment.getApplication());
        MediaPlayer player = new MediaPlayer();

        new ClickListenerWrapper(v -> calls.add("click"), (w, v) -> calls.add("click callback")).onClick(view);
        MotionEvent down = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 2, 0);
        boolean handled = new TouchListenerWrapper((v, e) -> calls.add("touch"), (w, v, e) -> calls.add("touch callback")).onTouch(view, down);
        new PreparedListenerWrapper(mp -> calls.add("prepared"), (w, mp) -> calls.add("prepared callback")).onPrepared(player);
        new SeekCompleteListenerWrapper(mp -> calls.add("seek"), (w, mp) -> calls.add("seek callback")).onSeekComplete(player);

        assertTrue(handled);
        assertEquals(List.of("click callback", "click", "touch callback", "touch", "prepared callback", "prepared", "seek callback", "seek"), calls);
    }

    @Test
    public void aWrapperWithoutAnOriginalListenerOnlyCallsTheCallback() {
        View view = new View(RuntimeEnvironment.getApplication());
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 2, 0);

        assertFalse(new TouchListenerWrapper(null, (w, v, e) -> calls.add("touch callback")).onTouch(view, down));
        new ClickListenerWrapper(null, (w, v) -> calls.add("click callback")).onClick(view);

        assertEquals(List.of("touch callback", "click callback"), calls);
    }
}
