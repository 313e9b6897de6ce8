package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State shared by the hidden-string decoders of ConfigGroup.
 * Plain fields only: the string tables are empty, and nothing here decodes them.
 */
public final class DecodeTable {
    public static final Object lock = new Object();
    public static int index;
    public static int length;

    private DecodeTable() {
    }
}
