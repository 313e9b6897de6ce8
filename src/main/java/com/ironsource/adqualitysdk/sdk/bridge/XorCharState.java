package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State shared by the hidden-string decoders of WebViewMonitor.
 * Plain fields only: the string tables are empty, and nothing here decodes them.
 */
public final class XorCharState {
    public static final Object lock = new Object();
    public static int index;

    private XorCharState() {
    }
}
