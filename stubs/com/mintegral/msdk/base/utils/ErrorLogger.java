/*
 * Stand-in for the ad SDK's plug-in framework (com.mintegral.msdk), which is not served. Called
 * members only.
 */
package com.mintegral.msdk.base.utils;

import android.util.Log;

public class ErrorLogger {
    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
