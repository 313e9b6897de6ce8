/*
 * Stand-in for SafeDK's runtime (com.safedk.android), which is not served. Called members only.
 * The application's context is the one Android gives the first content provider that SafeDK
 * wraps (DexBridge.providerOnCreateBefore).
 */
package com.safedk.android;

import android.content.Context;

public class SafeDK {
    private static final SafeDK instance = new SafeDK();
    private Context applicationContext;

    public static SafeDK getInstance() {
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public void setApplicationContext(Context context) {
        if (applicationContext == null) {
            applicationContext = context.getApplicationContext();
        }
    }
}
