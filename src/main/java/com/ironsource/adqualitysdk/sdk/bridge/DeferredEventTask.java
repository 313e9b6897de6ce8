package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * Background task which forwards an event, with the given flag, to the
 * manager of the outer listener.
 */
final class DeferredEventTask extends CallbackTask
{
    private ClClosure2 outer;
    private String eventName;
    private boolean flag;
    private List args;

    /**
     * Creates the task with the outer listener and the event details.
     *
     * @param manager the outer listener
     * @param event the event name to emit
     * @param flag the callback flag to pass
     * @param args the arguments of the event
     */
    DeferredEventTask(ClClosure2 manager, String event, boolean flag, List args)
    {
        super();
        this.outer = manager;
        this.eventName = event;
        this.flag = flag;
        this.args = args;
    }

    @Override
    public final void run() {
        WebViewManager.access$37200(outer.manager, eventName, false, flag, args);
    }
}
