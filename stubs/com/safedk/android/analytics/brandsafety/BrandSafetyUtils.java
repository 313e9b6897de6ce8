/*
 * Stand-in for SafeDK's brand-safety hooks (com.safedk.android.analytics.brandsafety
 * .BrandSafetyUtils), which are not served. Called members only: an activity start by an SDK is
 * noted on the log as a possible ad click.
 */
package com.safedk.android.analytics.brandsafety;

import android.content.Intent;
import android.util.Log;

public class BrandSafetyUtils {
    public static void detectAdClick(Intent intent, String sdk) {
        Log.d("SafeDK", sdk + " starts " + intent);
    }
}
