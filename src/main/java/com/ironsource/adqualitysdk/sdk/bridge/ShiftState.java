package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State shared by the hidden-string decoders of WebViewMonitor.
 * Plain fields only: the string tables are empty, and nothing here decodes them.
 */
public final class ShiftState {
    public static final Object lock = new Object();
    public static char current;
    public static int index;
    public static int rotation;

    private ShiftState() {
    }
}
