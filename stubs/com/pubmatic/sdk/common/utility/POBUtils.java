/*
 * Stand-in for the OpenWrap ad SDK (com.pubmatic.sdk), which is not served: called members only.
 */
package com.pubmatic.sdk.common.utility;

import android.content.Context;
import android.os.Looper;
import android.util.DisplayMetrics;

import com.pubmatic.sdk.common.POBAdSize;
import com.pubmatic.sdk.common.log.POBLog;

public final class POBUtils {
    private POBUtils() {
    }

    public static void assertMainThread(String caller) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(caller + " must be called on the main thread");
        }
    }

    /** The screen's size in dp. */
    public static POBAdSize getInterstitialAdSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new POBAdSize(Math.round(metrics.widthPixels / metrics.density), Math.round(metrics.heightPixels / metrics.density));
    }

    public static int getDeviceOrientation(Context context) {
        return context.getResources().getConfiguration().orientation;
    }

    public static void logBidWinningStatus(boolean hasWon, String partnerName) {
        POBLog.debug("POBUtils", "Bid of %s won: %s", partnerName, hasWon);
    }
}
