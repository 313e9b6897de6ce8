package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State shared by the hidden-string decoders of SeekCompleteListenerWrapper.
 * Plain fields only: the string tables are empty, and nothing here decodes them.
 */
public final class StreamDecodeState {
    public static final Object lock = new Object();
    public static int count;
    public static char current;
    public static int key;
    public static int position;
    public static char previous;

    private StreamDecodeState() {
    }
}
