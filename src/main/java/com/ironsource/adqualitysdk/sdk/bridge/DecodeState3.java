package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State shared by the hidden-string decoders of AbstractJsonEventListener.
 * Plain fields only: the string tables are empty, and nothing here decodes them.
 */
public final class DecodeState3 {
    public static final Object lock = new Object();
    public static int index;
    public static int key;

    private DecodeState3() {
    }
}
