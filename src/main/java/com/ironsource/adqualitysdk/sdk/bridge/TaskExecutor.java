package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The SDK's background worker: one thread that runs its tasks in order, and the switch that
 * turns the SDK's work off.
 */
public final class TaskExecutor {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile boolean disabled;

    private TaskExecutor() {
    }

    public static void execute(Runnable task) {
        WORKER.execute(task);
    }

    public static void execute(Runnable task, Executor executor) {
        (executor != null ? executor : WORKER).execute(task);
    }

    /** The main thread's handler. */
    public static Handler getHandler() {
        return MAIN;
    }

    public static boolean isDisabled() {
        return disabled;
    }

    public static void setDisabled(boolean value) {
        disabled = value;
    }
}
