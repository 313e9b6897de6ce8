package com.safedk.android.internal.partials;

import com.safedk.android.utils.Logger;

public class AWSMobileThreadBridge {
    static public void threadStart(Thread t) {
        Logger.d("AWSMobileThread|SafeDK: Partial-Thread> Lcom/safedk/android/internal/partials/AWSMobileThreadBridge;->threadStart(Ljava/lang/Thread;)V");

        // no enable check here: always report the thread and start it
        ThreadBridge.sendThreadReport("com.amazonaws");
        t.start();
    }
}
