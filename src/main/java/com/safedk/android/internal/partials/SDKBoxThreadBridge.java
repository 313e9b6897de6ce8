/*
 * Routes three ways of starting work for one library, AsyncTask.execute, Executor.execute and
 * Thread.start, through wrappers that log and pass that library's key to
 * ThreadBridge.sendThreadReport. Each wrapper then starts the work unchanged. None checks a
 * permission, so the work runs whenever the report call returns normally. The AsyncTask wrapper
 * returns the task from execute, so the caller keeps a handle to it.
 */
package com.safedk.android.internal.partials;

import android.os.AsyncTask;

import com.safedk.android.utils.Logger;

import java.util.concurrent.Executor;

public class SDKBoxThreadBridge
{
    public static AsyncTask<Object, Object, Object> asyncTaskExecute(AsyncTask asyncTask, Object... params)
    {
        Logger.d("SDKBoxThread|SafeDK: Partial-Thread> Lcom/safedk/android/internal/partials/SDKBoxThreadBridge;->asyncTaskExecute(Landroid/os/AsyncTask;[Ljava/lang/Object;)Landroid/os/AsyncTask;");
        ThreadBridge.sendThreadReport("com.sdkbox");
        return asyncTask.execute(params);
    }
	
	public static void executorExecute(Executor executor, Runnable command)
    {
        Logger.d("SDKBoxThread|SafeDK: Partial-Thread> Lcom/safedk/android/internal/partials/SDKBoxThreadBridge;->executorExecute(Ljava/util/concurrent/Executor;Ljava/lang/Runnable;)V");
        ThreadBridge.sendThreadReport("com.sdkbox");
        executor.execute(command);
    }

    public static void threadStart(Thread thread)
    {
        Logger.d("SDKBoxThread|SafeDK: Partial-Thread> Lcom/safedk/android/internal/partials/SDKBoxThreadBridge;->threadStart(Ljava/lang/Thread;)V");
        ThreadBridge.sendThreadReport("com.sdkbox");
        thread.start();
    }
}
