package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.amazon.device.ads.DTBAdRequest;

public final class DtbProvider extends ProbeBase {
    // Control-flow counters; their parity picks the branches below.
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    private static char key0 = '\ucf40';
    private static char key1 = '\u3cdd';
    private static char key2 = '\uc5f3';
    private static char key3 = '\u97ac';

    @Override
    public final Class getProbeClass() {
        int current = primaryCounter;
        int next = current + 47;
        secondaryCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        current += 121;
        secondaryCounter = current % 128;
        return DTBAdRequest.class;
    }

    @Override
    public final String getProbeName() {
        secondaryCounter = (primaryCounter + 93) % 128;
        String name = decode("", 10 + TextUtils.indexOf("", '0', 0, 0)).intern();
        primaryCounter = (secondaryCounter + 41) % 128;
        return name;
    }

    @Override
    public final String getProbeTag() {
        secondaryCounter = (primaryCounter + 91) % 128;
        String intern = decode("", 34 - Drawable.resolveOpacity(0, 0)).intern();
        int next = primaryCounter + 7;
        secondaryCounter = next % 128;
        if (next % 2 != 0) {
            int fault = 34 / 0;
        }
        return intern;
    }

    @Override
    public final AdBridge getProbeResult() {
        DtbTarget dtbTarget = new DtbTarget(getProbeName());
        secondaryCounter = (primaryCounter + 83) % 128;
        return dtbTarget;
    }

    // Decodes pairs of chars with 16 rounds of TEA decryption.
    private static String decode(String source, int length) {
        char[] data = source != null ? source.toCharArray() : null;
        synchronized (CharCipherState.lock) {
            char[] result = new char[data.length];
            CharCipherState.index = 0;
            char[] pair = new char[2];
            while (CharCipherState.index < data.length) {
                pair[0] = data[CharCipherState.index];
                pair[1] = data[CharCipherState.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char second = pair[1];
                    char first = pair[0];
                    char decoded = (char) (second - (first + sum ^ (first << 4) + key2 ^ (first >>> 5) + key3));
                    pair[1] = decoded;
                    int mixed = decoded + sum ^ (decoded << 4) + key0;
                    pair[0] = (char) (first - ((decoded >>> 5) + key1 ^ mixed));
                    sum -= 40503;
                }
                int position = CharCipherState.index;
                result[position] = pair[0];
                result[position + 1] = pair[1];
                CharCipherState.index = position + 2;
            }
            return new String(result, 0, length);
        }
    }
}
