package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State shared by the hidden-string decoders of TextInputController$3$3$3.
 * Plain fields only: the string tables are empty, and nothing here decodes them.
 */
public final class SubstitutionCipherState {
    public static final Object lock = new Object();
    public static int index;
    public static int length;

    private SubstitutionCipherState() {
    }
}
