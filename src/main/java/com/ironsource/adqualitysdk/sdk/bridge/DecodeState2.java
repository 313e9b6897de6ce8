package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State shared by the hidden-string decoders of PatternHelper, WebViewTracker2.
 * Plain fields only: the string tables are empty, and nothing here decodes them.
 */
public final class DecodeState2 {
    public static final Object lock = new Object();
    public static int count;
    public static int counter;
    public static char current;
    public static char currentChar;
    public static int position;
    public static int rotation;

    private DecodeState2() {
    }
}
