package com.ironsource.adqualitysdk.sdk.bridge;

/** A listener put in place of a view's or player's own listener, which it keeps and calls. */
public abstract class ListenerWrapper<T> {
    private final T listener;

    protected ListenerWrapper(T listener) {
        this.listener = listener;
    }

    public final T getListener() {
        return listener;
    }
}
