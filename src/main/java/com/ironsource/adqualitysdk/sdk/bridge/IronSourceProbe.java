package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.ironsource.mediationsdk.IronSource;

public final class IronSourceProbe extends ProbeBase {
    // Control-flow counters updated on each call
    private static int counter = 1;
    private static int parity = 0;
    // Key words of the block cipher used by decode
    private static char key0 = '\u8236';
    private static char key3 = '\u43b9';
    private static char key2 = '\ufda7';
    private static char key1 = '\u917f';

    @Override
    public final Class getProbeClass() {
        parity = (counter + 9) % 128;
        int i = parity + 75;
        counter = i % 128;
        if (i % 2 == 0) {
            int i2 = 71 / 0;
        }
        return IronSource.class;
    }

    @Override
    public final String getProbeName() {
        counter = (parity + 17) % 128;
        String decoded = decode("", counter % 2 == 0 ? 60 << TextUtils.indexOf("", "") : 10 - TextUtils.indexOf("", ""));
        String intern = decoded.intern();
        counter = (parity + 51) % 128;
        int i = counter;
        if (i % 2 == 0) {
            int i2 = 41 / 0;
        }
        return intern;
    }

    @Override
    public final String getProbeTag() {
        parity = (counter + 87) % 128;
        String intern = decode("", parity % 2 != 0 ? ViewConfiguration.getKeyRepeatTimeout() + 161 : 38 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern();
        counter = (parity + 3) % 128;
        return intern;
    }

    @Override
    public final ProbeResult getProbeResult() {
        IronSourceResult ironSourceResult = new IronSourceResult(getProbeName());
        int i = parity + 59;
        counter = i % 128;
        if (i % 2 == 0) {
            int i2 = 32 / 0;
        }
        return ironSourceResult;
    }

    // Decodes a string stored as enciphered char pairs and keeps its first length chars
    private static String decode(String obj, int length) {
        char[] plain;
        char[] charArray = obj != null ? obj.toCharArray() : null;
        synchronized (CharDecodeState.lock) {
            plain = new char[charArray.length];
            CharDecodeState.pos = 0;
            char[] block = new char[2];
            while (true) {
                int pos = CharDecodeState.pos;
                if (pos < charArray.length) {
                    block[0] = charArray[pos];
                    block[1] = charArray[pos + 1];
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        block[1] = (char) (block[1] - ((((block[0] << 4) + key2) ^ (block[0] + sum)) ^ ((block[0] >>> 5) + key3)));
                        block[0] = (char) (block[0] - ((((block[1] << 4) + key0) ^ (block[1] + sum)) ^ ((block[1] >>> 5) + key1)));
                        sum -= 40503;
                    }
                    int out = CharDecodeState.pos;
                    plain[out] = block[0];
                    plain[out + 1] = block[1];
                    CharDecodeState.pos = out + 2;
                } else {
                    obj = new String(plain, 0, length);
                    break;
                }
            }
        }
        return obj;
    }
}
