package com.iab.omid.library.adjoeio;

import android.content.Context;
import android.util.Log;

/** Stand-in for the Open Measurement SDK (relocated as com.iab.omid.library.adjoeio), which no registry serves: the SDK's activation. It measures nothing; sessions and events are logged (tag OMID). */
public final class Omid {
    private static boolean active;

    private Omid() {}

    public static void activate(Context context) {
        active = true;
        Log.i("OMID", "activated");
    }

    public static boolean isActive() {
        return active;
    }
}
