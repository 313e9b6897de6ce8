package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State shared by the hidden-string decoders of TouchOverlayManager.
 * Plain fields only: the string tables are empty, and nothing here decodes them.
 */
public final class StringCipher {
    public static final Object lock = new Object();
    public static int offset;
    public static int position;

    // A cipher step of the hidden-string decoders; it computes nothing.
    public static char[] prepare(long key, char[] chars, int offset) {
        throw new UnsupportedOperationException("hidden string");
    }

    private StringCipher() {
    }
}
