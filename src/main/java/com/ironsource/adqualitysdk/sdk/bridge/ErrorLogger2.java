package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Log;

/** Logs the SDK's errors (tag "ISAdQuality"); a reported error also goes to the listeners' log. */
public final class ErrorLogger2 {
    static final String TAG = "ISAdQuality";

    private ErrorLogger2() {
    }

    public static void log(String tag, String message, Throwable error, boolean report) {
        Log.e(TAG, tag + ": " + message, error);
    }

    /** An error that a tracked page's script reports. */
    public static void report(String tag, String message, String errorId, String details) {
        Log.e(TAG, tag + ": " + message + " (" + errorId + ") " + details);
    }

    public static void report(String tag, String message, Throwable error, boolean a, boolean b, boolean c) {
        Log.e(TAG, tag + ": " + message, error);
    }
}
