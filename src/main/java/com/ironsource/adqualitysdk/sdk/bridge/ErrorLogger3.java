package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Log;

/** The SDK's log, at the level its configuration sets (tag "ISAdQuality"). */
public final class ErrorLogger3 {
    private static volatile int level = Log.INFO;

    private ErrorLogger3() {
    }

    public static void setLevel(int value) {
        level = value;
    }

    public static void verbose(String tag, String message) {
        write(Log.VERBOSE, tag, message);
    }

    public static void debug(String tag, String message) {
        write(Log.DEBUG, tag, message);
    }

    public static void info(String tag, String message) {
        write(Log.INFO, tag, message);
    }

    public static void error(String tag, String message) {
        write(Log.ERROR, tag, message);
    }

    public static void error(String tag, String message, Throwable error) {
        write(Log.ERROR, tag, message + " " + error);
    }

    public static void logError(String tag, String message) {
        write(Log.ERROR, tag, message);
    }

    public static void logError(String tag, String message, Throwable error) {
        write(Log.ERROR, tag, message + " " + error);
    }

    public static void log(String tag, String message) {
        write(Log.ERROR, tag, message);
    }

    public static void log(String tag, String message, Object detail) {
        write(Log.ERROR, tag, message + " " + detail);
    }

    private static void write(int priority, String tag, String message) {
        if (priority >= level) {
            Log.println(priority, ErrorLogger2.TAG, tag + ": " + message);
        }
    }
}
