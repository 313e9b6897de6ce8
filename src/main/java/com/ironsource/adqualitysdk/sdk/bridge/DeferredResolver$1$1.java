/*
 * Unregisters itself from the resolver's task manager when its event fires, then passes the stored
 * request and callback to the resolver for processing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class DeferredResolver$1$1 implements Listener
{
    private DeferredResolver$1 owner;
    private RequestInfo request;
    private Callback callback;

    DeferredResolver$1$1(DeferredResolver$1 owner, RequestInfo request, Callback callback) {
        this.owner = owner;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void onEvent() {
        // Removing first means a later event cannot run this request a second time.
        DeferredResolver.managerOf(this.owner.resolver).getListeners().removeListener(this);
        DeferredResolver.runProcessRequest(this.owner.resolver, this.request, this.callback);
    }
}
