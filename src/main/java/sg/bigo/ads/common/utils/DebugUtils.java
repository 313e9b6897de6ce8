package sg.bigo.ads.common.utils;

import android.os.Looper;
import android.util.Log;

public final class DebugUtils {
    private DebugUtils() {
    }

    /** Logs a warning when database work runs on the main thread. */
    public static void checkThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Log.w("BigoAds", "database work on the main thread");
        }
    }
}
