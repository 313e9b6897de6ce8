package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State shared by the hidden-string decoders of MacSigner, TouchOverlayManager, WebViewController.
 * Plain fields only: the string tables are empty, and nothing here decodes them.
 */
public final class CipherState {
    public static final Object lock = new Object();
    public static int index;
    public static int key;
    public static int left;
    public static int right;

    // A cipher step of the hidden-string decoders; it computes nothing.
    public static int mix(int value) {
        throw new UnsupportedOperationException("hidden string");
    }

    // A cipher step of the hidden-string decoders; it computes nothing.
    public static void transform(int[] keys) {
        throw new UnsupportedOperationException("hidden string");
    }

    private CipherState() {
    }
}
