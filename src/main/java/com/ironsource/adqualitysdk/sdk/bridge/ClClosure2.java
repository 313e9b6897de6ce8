package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * Event listener that forwards every received event to the manager.
 * <p>
 * Each event is forwarded right away and is then posted twice as a
 * {@link DeferredEventTask}, once with the flag cleared and once with it set.
 */
final class ClClosure2 implements EventListener
{
    final WebViewManager manager;

    /**
     * Creates the listener bridging events to the given manager.
     *
     * @param manager the manager the events are forwarded to
     */
    ClClosure2(final WebViewManager manager)
    {
        super();
        this.manager = manager;
    }

    @Override
    public final void onEvent(final String event, final List<Object> args) {
        WebViewManager.access$37200(this.manager, event, true, false, args);
        WebViewManager.access$36800(this.manager, new DeferredEventTask(this, event, false, args), false);
        WebViewManager.access$36800(this.manager, new DeferredEventTask(this, event, true, args), true);
    }
}
