package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State shared by the hidden-string decoders of EventSender, PreparedListenerWrapper.
 * Plain fields only: the string tables are empty, and nothing here decodes them.
 */
public final class ShiftDecodeState {
    public static final Object lock = new Object();
    public static int counter;
    public static char current;
    public static int index;
    public static int key;
    public static int pos;
    public static char prev;

    private ShiftDecodeState() {
    }
}
