/*
 * Reports IronSourceAdQuality as its probe class and derives its name and tag strings through
 * decodeChars, a keyed character stream. getProbeResult wraps the decoded name in a new
 * StringDecoderC, so each result call also runs the name decode. Every override rewrites the
 * static counters stateIndex and cycleIndex modulo 128, and in getProbeName and getProbeTag the
 * parity of a counter sum picks between two argument sets. decodeChars holds CipherState2.lock
 * because it drives the shared CipherState2 index and lastChar fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

public final class AdQualityLookup extends ProbeBase {
    private static long longKey = -1330576333536084783L;
    private static int seedKey;
    private static char xorKey;
    private static int stateIndex;
    private static int cycleIndex = 1;

    @Override
    public final Class getProbeClass() {
        int i = stateIndex;
        int i1 = i + 81;
        cycleIndex = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 88 / 0;
        }
        i += 69;
        cycleIndex = i % 128;
        return IronSourceAdQuality.class;
    }

    @Override
    public final String getProbeName() {
        int i = stateIndex + 37;
        cycleIndex = i % 128;
        int i1 = i % 2;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int sign = globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1);
        // The sign of the global action key timeout (-1, 0 or 1) shifts or offsets the seed char:
        // with a positive timeout, an even counter gives 35313 << 1 = 70626, which wraps to 5090
        // as a char, and an odd one gives 35312.
        return decodeChars(i1 == 0 ? (char) (35313 << sign) : (char) (35313 - sign), "", "", "", ExpandableListView.getPackedPositionChild(0L) + 1644359947).intern();
    }

    @Override
    public final String getProbeTag() {
        int i = stateIndex + 29;
        cycleIndex = i % 128;
        char c;
        int i1;
        // Color.green(1), Color.green(0) and Color.alpha(0) are all 0, so both branches pass seed
        // 0 and 241007937.
        if (i % 2 == 0) {
            c = (char) Color.green(1);
            i1 = 241007937 << Color.alpha(0);
        } else {
            c = (char) Color.green(0);
            i1 = 241007937 - Color.alpha(0);
        }
        String intern = decodeChars(c, "", "", "", i1).intern();
        int i2 = cycleIndex + 7;
        stateIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 53 / 0;
        }
        return intern;
    }

    @Override
    public final AdBridge getProbeResult() {
        StringDecoderC stringDecoderC = new StringDecoderC(getProbeName());
        cycleIndex = (stateIndex + 3) % 128;
        return stringDecoderC;
    }

    // Decodes an obfuscated string with a keyed linear-congruential stream.
    private static String decodeChars(char param, String param2, String param3, String param4, int i) {
        char[] charArray;
        char[] cArr;
        char[] cArr2;
        if (param4 != null) {
            charArray = param4.toCharArray();
        } else {
            charArray = null;
        }
        if (param3 == null) {
            cArr = null;
        } else {
            cArr = param3.toCharArray();
        }
        if (param2 == null) {
            cArr2 = null;
        } else {
            cArr2 = param2.toCharArray();
        }
        // param3 and param2 must each hold at least four chars and param4 must be non-null; the
        // lock keeps concurrent callers from sharing the CipherState2 index.
        synchronized (CipherState2.lock) {
            char[] clone = cArr.clone();
            char[] clone2 = cArr2.clone();
            clone[0] = (char) (param ^ clone[0]);
            clone2[2] += (char) i;
            int length = charArray.length;
            char[] cArr3 = new char[length];
            CipherState2.index = 0;
            while (true) {
                int i2 = CipherState2.index;
                if (i2 >= length) {
                    return new String(cArr3);
                }
                int i3 = (i2 + 2) % 4;
                int i4 = (i2 + 3) % 4;
                // Step k reads clone[k % 4] and clone2[(k + 2) % 4] and overwrites slot (k + 3) %
                // 4 of both, e.g. k = 1 reads clone[1] and clone2[3] and writes index 0; 65535 *
                // 32718 + 65535 still fits in an int, so the sum cannot overflow.
                int product = clone[i2 % 4] * 32718;
                char c1 = clone2[i3];
                char c = (char) ((product + c1) % 65535);
                CipherState2.lastChar = c;
                clone2[i4] = (char) ((clone[i4] * 32718 + c1) / 65535);
                clone[i4] = c;
                int i5 = CipherState2.index;
                cArr3[i5] = (char) (int) (c ^ charArray[i5] ^ longKey ^ seedKey ^ xorKey);
                CipherState2.index = i5 + 1;
            }
        }
    }
}
