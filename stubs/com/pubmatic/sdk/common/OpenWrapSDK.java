/*
 * Stand-in for the OpenWrap ad SDK (com.pubmatic.sdk), which is not served: called members only.
 * Initialising fetches nothing (the SDK's server is not here) and succeeds on the main thread.
 */
package com.pubmatic.sdk.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class OpenWrapSDK {
    public static void initialize(Context context, OpenWrapSDKConfig sdkConfig, OpenWrapSDKInitializer.Listener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onSuccess);
    }
}
