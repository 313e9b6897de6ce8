package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State shared by the hidden-string decoders of FeatureSettings.
 * Plain fields only: the string tables are empty, and nothing here decodes them.
 */
public final class CipherState4 {
    public static final Object lock = new Object();
    public static char cur;
    public static int curCol;
    public static int curRow;
    public static int index;
    public static char next;
    public static int nextCol;
    public static int nextRow;

    private CipherState4() {
    }
}
