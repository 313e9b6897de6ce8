package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State shared by the hidden-string decoders of ClickListenerWrapper.
 * Plain fields only: the string tables are empty, and nothing here decodes them.
 */
public final class BlockDecodeState {
    public static final Object lock = new Object();
    public static int index;

    private BlockDecodeState() {
    }
}
