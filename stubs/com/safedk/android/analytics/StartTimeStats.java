/*
 * Stand-in for SafeDK's start-time measures (com.safedk.android.analytics.StartTimeStats), which
 * are not served. Called members only: times each measured call and logs its duration.
 */
package com.safedk.android.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class StartTimeStats {
    private static final StartTimeStats INSTANCE = new StartTimeStats();
    private final Map<String, Long> started = new HashMap<>();

    public static StartTimeStats getInstance() {
        return INSTANCE;
    }

    public synchronized void startMeasure(String sdk, String method) {
        started.put(method, System.nanoTime());
    }

    public synchronized void stopMeasure(String method) {
        Long start = started.remove(method);
        if (start != null) {
            Log.v("SafeDK", method + " took " + (System.nanoTime() - start) / 1000 + " us");
        }
    }
}
