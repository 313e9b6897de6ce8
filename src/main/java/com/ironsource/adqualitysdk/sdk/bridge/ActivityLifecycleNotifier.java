package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State shared by the hidden-string decoders of ClClosure8.
 * Plain fields only: the string tables are empty, and nothing here decodes them.
 */
public final class ActivityLifecycleNotifier {
    public static final Object lock = new Object();
    public static int position;
    public static int step;

    // A cipher step of the hidden-string decoders; it computes nothing.
    public static char[] transform(long key, char[] chars, int offset) {
        throw new UnsupportedOperationException("hidden string");
    }

    private ActivityLifecycleNotifier() {
    }
}
