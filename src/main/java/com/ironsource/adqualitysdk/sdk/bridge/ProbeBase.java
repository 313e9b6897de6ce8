package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

public abstract class ProbeBase {
    // Control-flow counters updated on each call
    private static int counter = 1;
    private static int parity = 0;
    // Key words of the block cipher used by decode
    private static char key3 = '\u0ecb';
    private static char key0 = '\ud6fa';
    private static char key1 = '\u9cc3';
    private static char key2 = '\ua3e2';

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

    public final ProbeModel.SignaturePair buildSignature() {
        if (SdkManager.getInstance().getAdapter().isAvailable()) {
            parity = (counter + 9) % 128;
            String fetchValue = SdkManager.getInstance().getAdapter().fetchValue(getProbeName());
            if (TextUtils.isEmpty(fetchValue)) {
                return null;
            }
            return new ProbeModel.SignatureTriple(new StringBuilder().append(decode("", (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 11).intern()).append(getProbeName()).toString(), decode("", TextUtils.lastIndexOf("", '0', 0, 0) + 4).intern(), fetchValue);
        }
        ProbeModel.SignaturePair signaturePair = new ProbeModel.SignaturePair(new StringBuilder().append(decode("", 11 - Color.green(0)).intern()).append(getProbeName()).toString(), decode("", 3 - Color.green(0)).intern());
        parity = (counter + 113) % 128;
        return signaturePair;
    }

    public abstract Class getProbeClass();

    public abstract String getProbeName();

    public abstract String getProbeTag();

    public abstract ProbeResult getProbeResult();
}
