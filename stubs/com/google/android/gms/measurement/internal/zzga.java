/*
 * Stand-in for the analytics SDK's measurement start (com.google.android.gms.measurement), which is
 * not served. Called members only: measurement is the analytics service's work, which is not here;
 * starting it is logged.
 */
package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.util.Log;

public class zzga {
    public static void zza(Context context, Object options) {
        Log.i("FA", "measurement not started: no analytics service here");
    }
}
