package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State shared by the hidden-string decoders of AbstractJsonEventListener, RemoteConfig.
 * Plain fields only: the string tables are empty, and nothing here decodes them.
 */
public final class CharDecodeState {
    public static final Object lock = new Object();
    public static int index;

    private CharDecodeState() {
    }
}
