package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State shared by the hidden-string decoders of TextInputController$2, TextInputController$3$3$3$3$4.
 * Plain fields only: the string tables are empty, and nothing here decodes them.
 */
public final class BlockCipherState {
    public static final Object lock = new Object();
    public static int index;
    public static int left;
    public static int right;

    // A cipher step of the hidden-string decoders; it computes nothing.
    public static void flipKeys(int[] keys) {
        throw new UnsupportedOperationException("hidden string");
    }

    // A cipher step of the hidden-string decoders; it computes nothing.
    public static int roundFunction(int value) {
        throw new UnsupportedOperationException("hidden string");
    }

    private BlockCipherState() {
    }
}
