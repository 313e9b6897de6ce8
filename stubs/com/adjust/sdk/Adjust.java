/*
 * Stand-in for the attribution SDK (com.adjust.sdk), which is not served: called members only. It
 * sends nothing: each event that the SDK would send is written to the log under the tag "Adjust".
 * Starting reports the install's attribution to the config's listener: organic, as no ad click is
 * known here. After forget-me it tracks nothing.
 */
package com.adjust.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class Adjust {
    private static final String TAG = "Adjust";
    private static AdjustConfig config;
    private static boolean forgotten;

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
        Log.i(TAG, "start " + config.appToken + " " + config.environment);
        if (config.attributionListener != null) {
            AdjustAttribution attribution = new AdjustAttribution();
            attribution.network = "Organic";
            new Handler(Looper.getMainLooper()).post(() -> config.attributionListener.onAttributionChanged(attribution));
        }
    }

    public static void trackEvent(AdjustEvent event) {
        if (config == null || forgotten) {
            Log.w(TAG, "not tracked: " + event);
            return;
        }
        Log.i(TAG, "event " + event);
    }

    public static void gdprForgetMe(Context context) {
        forgotten = true;
        Log.i(TAG, "forget me");
    }

    public static void onResume() {
        Log.i(TAG, "resume");
    }

    public static void onPause() {
        Log.i(TAG, "pause");
    }
}
