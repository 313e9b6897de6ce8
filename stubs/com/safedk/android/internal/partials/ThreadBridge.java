/*
 * Stand-in for SafeDK's runtime (com.safedk.android), which is not served. Called members only.
 * A thread report is written to the log.
 */
package com.safedk.android.internal.partials;

import android.util.Log;

public class ThreadBridge {
    public static void sendThreadReport(String sdk) {
        Log.d("SafeDK", "thread started by " + sdk);
    }
}
