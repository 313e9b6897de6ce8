/*
 * Wraps android.util.Log for static logging under the tag "NextGen", prefixing each message with
 * its module in brackets. A shared level set by setLogLevel filters calls: each method logs only
 * when the current level's value is at or below its own.
 */
package com.belrivia.ng.sdk.utils;

import android.util.Log;

public class Logger
{

    /**
     * enum for configuring log level
     */
    public enum Level
    {
        verbose (1),
        debug(2),
        info(3),
        warning(4),
        error(5),
        /**
         * Ranks above error, so it silences every method.
         */
        none(6);

        private final int mValue;

        Level(int value){mValue=value;}

        public int getValue(){return mValue;}
    }

    private static final String TAG = "NextGen";

    private static Level sLogLevel = Level.info;


    public static void d(final String module, final String message)
    {
        // Two-argument overloads pass a null Throwable so filtering stays in one place.
        Logger.d(module, message, null);
    }

    public static void e(final String module, final String message)
    {
        Logger.e(module, message, null);
    }


    public static void setLogLevel(final Level logLevel)
    {
        Logger.sLogLevel = logLevel;
    }

    public static void w(final String module, final String message)
    {
        Logger.w(module, message, null);
    }

    public static void d(final String module, final String message, Throwable e)
    {
        // With the default info (3), 3 <= 2 fails, so debug output is dropped; a null level
        // suppresses all output.
        if(Logger.sLogLevel != null && Logger.sLogLevel.getValue()<=Level.debug.getValue()) {
            Log.d(TAG,  "["+module+"] "+message, e);
        }
    }

    public static void e(final String module, final String message,  Throwable e)
    {
        if(Logger.sLogLevel != null && Logger.sLogLevel.getValue()<=Level.error.getValue()) {
            Log.e(TAG,  "["+module+"] "+message, e);
        }
    }

    public static void w(final String module, final String message, Throwable e)
    {
        if(Logger.sLogLevel != null && Logger.sLogLevel.getValue()<=Level.warning.getValue()) {
            Log.w(TAG,  "["+module+"] "+message, e);
        }
    }

}
