/*
 * Process-wide singleton that tells whether a key's last recorded elapsed-realtime timestamp is
 * more than ten minutes old. It can also clear those timestamps while setting its state counter,
 * which starts at 0, to 1.
 */
package sg.bigo.ads.info;

import android.os.SystemClock;

import androidx.annotation.Nullable;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThrottleGuard {
    private static final ThrottleGuard instance;
    static {
        instance = new ThrottleGuard();
    }

    @Nullable
    Map<String, Long> lastTimes;
    public final AtomicInteger state = new AtomicInteger(0);
    public static ThrottleGuard getInstance() {
        return instance;
    }

    public final boolean isExpired(@Nullable String key) {
        return isExpiredIn(lastTimes, key);
    }

    // true unless the key was recorded within the last ten minutes
    static boolean isExpiredIn(Map<String, Long> hashMap, String key) {
        boolean flag = true;
        // A null map, a null key or a key with no recorded time counts as expired. A gap of
        // exactly 600,000 ms does not count, because the test is strict.
        if (hashMap != null && key != null) {
            Long time = hashMap.get(key);
            if (time != null) {
                // Elapsed realtime is used, so wall-clock changes do not affect the window. Stored
                // timestamps must come from the same clock.
                flag = SystemClock.elapsedRealtime() - time > 600 * 1000L;
            }
        }
        return flag;
    }

    private ThrottleGuard() {
    }

    public final void reset() {
        if (lastTimes != null) {
            lastTimes.clear();
        }
        // The state is set to 1 even when there were no timestamps to clear.
        state.set(1);
    }
}
