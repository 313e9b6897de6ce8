/*
 * Stand-in for SafeDK's touch hook (com.safedk.android.analytics.brandsafety.DetectTouchUtils),
 * which is not served. Called members only: a touch that starts on an SDK's view is noted on the
 * log as a possible ad click.
 */
package com.safedk.android.analytics.brandsafety;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

public class DetectTouchUtils {
    public static void viewOnTouch(String sdk, View view, MotionEvent event) {
        if (event != null && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            Log.d("SafeDK", sdk + " touched " + view);
        }
    }
}
