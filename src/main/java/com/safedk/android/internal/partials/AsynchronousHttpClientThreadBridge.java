/*
 * Starts a thread for one library after logging and passing that library's key to
 * ThreadBridge.sendThreadReport; no result from that call is checked, so the thread starts
 * whenever the report returns normally.
 */
package com.safedk.android.internal.partials;

import com.safedk.android.utils.Logger;

public class AsynchronousHttpClientThreadBridge
{
    public static void threadStart(Thread thread)
    {
        Logger.d("AsynchronousHttpClientThread|SafeDK: Partial-Thread> Lcom/safedk/android/internal/partials/AsynchronousHttpClientThreadBridge;->threadStart(Ljava/lang/Thread;)V");
        ThreadBridge.sendThreadReport("com.loopj.android.http");
        thread.start();
    }
}
