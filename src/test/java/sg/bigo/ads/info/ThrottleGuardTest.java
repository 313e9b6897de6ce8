package sg.bigo.ads.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ThrottleGuardTest {
    @Test
    public void aKeyIsThrottledForTenMinutesAfterItIsRecorded() {
        Map<String, Long> times = new HashMap<>();
        times.put("app", SystemClock.elapsedRealtime());
        assertFalse(ThrottleGuard.isExpiredIn(times, "app"));
        assertTrue(ThrottleGuard.isExpiredIn(times, "other"));
        assertTrue(ThrottleGuard.isExpiredIn(null, "app"));

        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertFalse("exactly ten minutes is not yet past", ThrottleGuard.isExpiredIn(times, "app"));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(ThrottleGuard.isExpiredIn(times, "app"));
    }

    @Test
    public void resetForgetsTheKeysAndMarksTheGuard() {
        ThrottleGuard guard = ThrottleGuard.getInstance();
        guard.lastTimes = new HashMap<>();
        guard.lastTimes.put("app", SystemClock.elapsedRealtime());
        assertFalse(guard.isExpired("app"));
        guard.reset();
        assertTrue(guard.isExpired("app"));
        assertEquals(1, guard.state.get());
    }
}
