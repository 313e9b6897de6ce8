package com.ironsource.adqualitysdk.sdk.bridge;

/** Runs the WebView trackers' work: on the main thread (post) or on the SDK's worker (execute). */
public final class TaskRunner {
    private TaskRunner() {
    }

    public static void post(Runnable task) {
        TaskExecutor.getHandler().post(task);
    }

    public static void execute(Runnable task) {
        TaskExecutor.execute(task);
    }
}
