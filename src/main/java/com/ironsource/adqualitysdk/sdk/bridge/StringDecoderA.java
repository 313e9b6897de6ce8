package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.TypedValue;

import java.util.HashMap;
import java.util.Map;

public final class StringDecoderA extends AdBridge {
    private static int opCounter = 1;
    private static char keyA = '\ub3f8';
    private static char keyB = '\u2072';
    private static char keyC = '\u779c';
    private static char keyD = '\uba2b';

    private static int index;

    public StringDecoderA(String className) {
        super(className);
    }

    @Override
    public final boolean isEnabled() {
        int current = index;
        int i = current + 39;
        opCounter = i % 128;
        boolean enabled = i % 2 != 0;
        current += 35;
        opCounter = current % 128;
        if (current % 2 == 0) {
            throw null;
        }
        return enabled;
    }

    @Override
    final Class resolveClass(String className) {
        index = (opCounter + 65) % 128;
        if (index % 2 != 0) {
            int i = 49 / 0;
        }
        opCounter = (index + 37) % 128;
        return null;
    }

    @Override
    public final String getVersionName() {
        index = (opCounter + 27) % 128;
        String str2 = "";

        int i = 0;
        float var = TypedValue.complexToFloat(i);

        String str3 = decodeChars(str2, (var > 0.0F ? 1 : (var == 0.0F ? 0 : -1)) + (2 * 2 + 3));
        String str = str3.intern();
        int next = index + 125;
        opCounter = next % 128;

        if (next % 2 == 0) {
            throw null;
        }
        return str;
    }

    @Override
    final Map<String, Handler2> getHandlers() {
        Map<String, Handler2> handlers = new HashMap<String, Handler2>();
        opCounter = (index + 67) % 128;
        return handlers;
    }

    /**
     * Decodes pairs of chars with a 16-round TEA-style block cipher keyed by keyA to keyD.
     * Only the first {@code length} decoded chars are returned.
     */
    private static String decodeChars(String str, int length) {
        char[] data = (str != null ? str.toCharArray() : null);
        synchronized (CharDecodeState.lock) {
            char[] result = new char[data.length];
            CharDecodeState.index = 0;
            char[] v = new char[2];
            while (CharDecodeState.index < data.length) {
                v[0] = data[CharDecodeState.index];
                v[1] = data[CharDecodeState.index + 1];
                int sum = 58224;
                for (int i = 0; i < 16; i++) {
                    v[1] -= (v[0] + sum) ^ ((v[0] << 4) + keyC) ^ ((v[0] >>> 5) + keyA);
                    v[0] -= ((v[1] >>> 5) + keyB) ^ ((v[1] + sum) ^ ((v[1] << 4) + keyD));
                    sum -= 40503;
                }
                result[CharDecodeState.index] = v[0];
                result[CharDecodeState.index + 1] = v[1];
                CharDecodeState.index += 2;
            }
            return new String(result, 0, length);
        }
    }
}
