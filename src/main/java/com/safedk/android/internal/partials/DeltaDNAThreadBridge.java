/*
 * Two wrappers, one for AsyncTask.execute and one for Executor.execute, log and pass one library's
 * key to ThreadBridge.sendThreadReport, then hand the work on unchanged. Nothing is gated, so the
 * task or command runs whenever the report call returns normally.
 */
package com.safedk.android.internal.partials;

import android.os.AsyncTask;

import com.safedk.android.utils.Logger;

import java.util.concurrent.Executor;

public class DeltaDNAThreadBridge
{
    /**
     * AsyncTask.execute returns the same task, so the caller can still cancel it or read its
     * result; executing a task twice still fails inside AsyncTask itself.
     */
    public static AsyncTask<Object, Object, Object> asyncTaskExecute(AsyncTask asyncTask, Object... params)
    {
        Logger.d("DeltaDNAThread|SafeDK: Partial-Thread> Lcom/safedk/android/internal/partials/DeltaDNAThreadBridge;->asyncTaskExecute(Landroid/os/AsyncTask;[Ljava/lang/Object;)Landroid/os/AsyncTask;");
        ThreadBridge.sendThreadReport("com.deltadna.android.sdk");
        return asyncTask.execute(params);
    }
	
	public static void executorExecute(Executor executor, Runnable command)
    {
        Logger.d("DeltaDNAThread|SafeDK: Partial-Thread> Lcom/safedk/android/internal/partials/DeltaDNAThreadBridge;->executorExecute(Ljava/util/concurrent/Executor;Ljava/lang/Runnable;)V");
        ThreadBridge.sendThreadReport("com.deltadna.android.sdk");
        executor.execute(command);
    }
}
