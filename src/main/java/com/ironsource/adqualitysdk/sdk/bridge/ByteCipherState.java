package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State shared by the hidden-string decoders of DeviceIdSettings, SettingsValidator.
 * Plain fields only: the string tables are empty, and nothing here decodes them.
 */
public final class ByteCipherState {
    public static final Object lock = new Object();
    public static char current;
    public static int index;
    public static int key;
    public static int pos;
    public static char previous;

    private ByteCipherState() {
    }
}
