/*
 * Wraps three ways of starting background work so each logs a debug line and sends a thread report
 * tagged with one fixed package name, then makes the original call unchanged.
 */
package com.safedk.android.internal.partials;

import android.os.AsyncTask;

import com.safedk.android.utils.Logger;

import java.util.concurrent.Executor;

public class AmazonPinpointThreadBridge {

    /**
     * The report is sent before start, so it goes out even if start then throws, as on an already
     * started thread.
     */
    public static void threadStart(Thread thread) {
        Logger.d("AmazonPinpointThread|SafeDK: Partial-Thread> Lcom/safedk/android/internal/partials/AmazonPinpointThreadBridge;->threadStart(Ljava/lang/Thread;)V");
        ThreadBridge.sendThreadReport("com.amazonaws.mobileconnectors.pinpoint");
        thread.start();
    }

    /**
     * When and on which thread the runnable runs depends only on the given executor.
     */
    public static void executorExecute(Executor executor, Runnable runnable) {
        Logger.d("AmazonPinpointThread|SafeDK: Partial-Thread> Lcom/safedk/android/internal/partials/AmazonPinpointThreadBridge;->executorExecute(Ljava/util/concurrent/Executor;Ljava/lang/Runnable;)V");
        ThreadBridge.sendThreadReport("com.amazonaws.mobileconnectors.pinpoint");
        executor.execute(runnable);
    }

    public static AsyncTask<Object, Object, Object> asyncTaskExecute(AsyncTask asyncTask, Object... params) {
        Logger.d("AmazonPinpointThread|SafeDK: Partial-Thread> Lcom/safedk/android/internal/partials/AmazonPinpointThreadBridge;->asyncTaskExecute(Landroid/os/AsyncTask;[Ljava/lang/Object;)Landroid/os/AsyncTask;");
        ThreadBridge.sendThreadReport("com.amazonaws.mobileconnectors.pinpoint");
        // AsyncTask.execute returns the task itself, so callers get the same value as a direct
        // call.
        return asyncTask.execute(params);
    }
}
