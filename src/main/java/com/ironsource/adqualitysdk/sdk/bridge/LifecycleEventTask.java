package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * UI task which sends a lifecycle event of the outer listener again, with the
 * event name and arguments captured when the task was created.
 */
final class LifecycleEventTask extends UiTask
{
    private ClClosure8 outer;
    private String eventName;
    private List args;

    /**
     * Creates the task forwarding the given event through the outer listener.
     *
     * @param manager the outer listener
     * @param event the event name to forward
     * @param args the arguments of the event
     */
    LifecycleEventTask(ClClosure8 manager, String event, List args)
    {
        super();
        this.outer = manager;
        this.eventName = event;
        this.args = args;
    }

    @Override
    public final void run() {
        ClClosure8.access$36800(outer, eventName, args);
    }
}
