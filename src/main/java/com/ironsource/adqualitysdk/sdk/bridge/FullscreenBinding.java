package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State shared by the hidden-string decoders of DeferredResolver.
 * Plain fields only: the string tables are empty, and nothing here decodes them.
 */
public final class FullscreenBinding {
    public static final Object lock = new Object();
    public static int col1;
    public static int col2;
    public static char first;
    public static int index;
    public static int row1;
    public static int row2;
    public static char second;

    private FullscreenBinding() {
    }
}
