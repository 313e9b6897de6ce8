package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State shared by the hidden-string decoders of WebViewMonitor.
 * Plain fields only: the string tables are empty, and nothing here decodes them.
 */
public final class XorStringState {
    public static final Object lock = new Object();
    public static int index;
    public static int offset;

    // A cipher step of the hidden-string decoders; it computes nothing.
    public static char[] prepare(long key, char[] chars, int offset) {
        throw new UnsupportedOperationException("hidden string");
    }

    private XorStringState() {
    }
}
