package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

public abstract class Waterfall extends Expression {
    private static long key = -9019254268343255734L;
    // Counters that drive the opaque branch checks.
    private static int state = 1;
    private static int counter;
    private final byte width;

    public Waterfall(byte b) {
        this.width = b;
    }

    private static void appendRepeated(StringBuilder sb, int i) {
        state = (counter + 121) % 128;
        counter = (state + 79) % 128;
        for (int i2 = 0; i2 < i; i2++) {
            sb.append(decodeString("", 27967 - (ViewConfiguration.getEdgeSlop() >> 16)).intern());
        }
    }

    protected final void appendPadding(StringBuilder sb) {
        int i = state + 29;
        counter = i % 128;
        if (i % 2 != 0) {
            appendRepeated(sb, this.width);
            throw null;
        }
        appendRepeated(sb, this.width);
    }

    protected final void appendTrimmedPadding(StringBuilder sb) {
        counter = (state + 1) % 128;
        appendRepeated(sb, this.width - 1);
        state = (counter + 77) % 128;
    }

    // Decodes an obfuscated string constant with this class's key.
    private static String decodeString(String str, int i) {
        char[] cArr;
        char[] decodeToChars;
        if (str != null) {
            cArr = str.toCharArray();
        } else {
            cArr = null;
        }
        synchronized (DecodeState3.lock) {
            DecodeState3.seed = i;
            decodeToChars = new char[cArr.length];
            DecodeState3.index = 0;
            while (true) {
                int i3 = DecodeState3.index;
                if (i3 >= cArr.length) {
                    break;
                }
                decodeToChars[i3] = (char) ((DecodeState3.seed * i3) ^ ((int) key) ^ cArr[i3]);
                DecodeState3.index = i3 + 1;
            }
        }
        return new String(decodeToChars);
    }
}
