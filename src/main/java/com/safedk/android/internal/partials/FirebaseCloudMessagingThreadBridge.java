/*
 * Hands one library's Runnable to the given Executor after logging and passing that library's key
 * to ThreadBridge.sendThreadReport. No check blocks the command, so it is submitted whenever the
 * report call returns normally.
 */
package com.safedk.android.internal.partials;

import com.safedk.android.utils.Logger;

import java.util.concurrent.Executor;

public class FirebaseCloudMessagingThreadBridge
{
    public static void executorExecute(Executor executor, Runnable command)
    {
        Logger.d("FirebaseCloudMessagingThread|SafeDK: Partial-Thread> Lcom/safedk/android/internal/partials/FirebaseCloudMessagingThreadBridge;->executorExecute(Ljava/util/concurrent/Executor;Ljava/lang/Runnable;)V");
        ThreadBridge.sendThreadReport("com.google.firebase.messaging");
        executor.execute(command);
    }
}
