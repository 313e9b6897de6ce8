package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A unit of the SDK's work, posted to its executors and handlers. The work is {@link #execute()};
 * a failure of it is logged and ends only this task.
 */
public abstract class BaseTask implements Runnable {
    @Override
    public final void run() {
        try {
            execute();
        } catch (Throwable t) {
            ErrorLogger2.log(getClass().getName(), "task failed", t, false);
        }
    }

    protected abstract void execute() throws Exception;
}
