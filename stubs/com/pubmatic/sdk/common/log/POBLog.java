/*
 * Stand-in for the OpenWrap ad SDK (com.pubmatic.sdk), which is not served: called members only.
 * It writes to Android's log.
 */
package com.pubmatic.sdk.common.log;

import android.util.Log;

public final class POBLog {
    private POBLog() {
    }

    public static void error(String tag, String format, Object... args) { Log.e(tag, text(format, args)); }
    public static void warn(String tag, String format, Object... args) { Log.w(tag, text(format, args)); }
    public static void info(String tag, String format, Object... args) { Log.i(tag, text(format, args)); }
    public static void debug(String tag, String format, Object... args) { Log.d(tag, text(format, args)); }
    public static void verbose(String tag, String format, Object... args) { Log.v(tag, text(format, args)); }

    private static String text(String format, Object... args) {
        return args.length == 0 ? format : String.format(format, args);
    }
}
