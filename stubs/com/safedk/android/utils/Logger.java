/*
 * Stand-in for SafeDK's runtime logger (com.safedk.android.utils.Logger), which is not served.
 * Called members only: the wrapped SDK calls report themselves here, on the log under "SafeDK".
 */
package com.safedk.android.utils;

import android.util.Log;

public class Logger {
    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
