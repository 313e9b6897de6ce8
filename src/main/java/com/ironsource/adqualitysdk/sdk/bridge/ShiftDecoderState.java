package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State shared by the hidden-string decoders of Z2Closure3.
 * Plain fields only: the string tables are empty, and nothing here decodes them.
 */
public final class ShiftDecoderState {
    public static final Object lock = new Object();
    public static int count;
    public static char current;
    public static int index;
    public static int key;
    public static char previous;

    private ShiftDecoderState() {
    }
}
