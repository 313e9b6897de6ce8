/*
 * Stand-in for the OpenWrap ad SDK (com.pubmatic.sdk), which is not served: called members only.
 */
package com.pubmatic.sdk.common.utility;

import android.os.Handler;
import android.os.Looper;

/** Calls its listener on the main thread once the time given to start() has passed. */
public final class POBTimeoutHandler {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout;

    public POBTimeoutHandler(POBTimeoutHandlerListener listener) {
        this.timeout = listener::onTimeout;
    }

    public void start(long delayMillis) {
        handler.postDelayed(timeout, delayMillis);
    }

    public void cancel() {
        handler.removeCallbacks(timeout);
    }

    public interface POBTimeoutHandlerListener {
        void onTimeout();
    }
}
