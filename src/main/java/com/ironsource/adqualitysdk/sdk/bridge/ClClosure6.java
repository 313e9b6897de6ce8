package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * UI task that hands a {@link CallbackTask} over to
 * {@link TaskRunner#execute}.
 */
final class ClClosure6 extends UiTask
{
    private CallbackTask callbackTask;

    /**
     * Creates the task wrapping the given callback.
     *
     * @param task the callback to hand over for execution
     */
    ClClosure6(CallbackTask task)
    {
        super();
        this.callbackTask = task;
    }

    @Override
    public final void run() {
        TaskRunner.execute(callbackTask);
    }
}
