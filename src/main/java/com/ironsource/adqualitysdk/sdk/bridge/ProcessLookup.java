/*
 * Reports IronSourceAdQuality as its probe class and derives name and tag strings with
 * decodeBlocks, a 16-round Feistel decode over pairs of ints using round keys copied from
 * tableKeys. getProbeResult wraps the decoded name in a new ProcessProvider. Each override
 * rewrites the static counters stateIndex and cycleIndex modulo 128. decodeBlocks holds
 * CipherState.lock because the block halves and index live in shared CipherState fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

public final class ProcessLookup extends ProbeBase {
    private static int[] tableKeys = {};
    private static int stateIndex = 0;
    private static int cycleIndex = 1;

    @Override
    public final Class getProbeClass() {
        int i = stateIndex + 19;
        int i1 = i % 128;
        cycleIndex = i1;
        if (i % 2 == 0) {
            throw null;
        }
        i1 += 53;
        stateIndex = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 91 / 0;
        }
        return IronSourceAdQuality.class;
    }

    @Override
    public final String getProbeName() {
        cycleIndex = (stateIndex + 107) % 128;
        // Thread priorities lie in -20..19, so priority / 37 is 0 and the even branch gives 39 >>
        // 0 = 39, while (priority + 20) >> 6 is 0 and the odd branch gives 15; the shift binds
        // looser than %.
        return (cycleIndex % 2 == 0
                ? decodeBlocks(new int[]{}, 39 >> (android.os.Process.getThreadPriority(0) / 37) % 8)
                : decodeBlocks(new int[]{}, 15 - ((android.os.Process.getThreadPriority(0) + 20) >> 6))).intern();
    }

    @Override
    public final String getProbeTag() {
        stateIndex = (cycleIndex + 69) % 128;
        // For any touch slop under 256 pixels the output length is 51.
        String intern = decodeBlocks(new int[]{}, (ViewConfiguration.getTouchSlop() >> 8) + 51).intern();
        cycleIndex = (stateIndex + 25) % 128;
        return intern;
    }

    @Override
    public final AdBridge getProbeResult() {
        ProcessProvider processProvider = new ProcessProvider(getProbeName());
        stateIndex = (cycleIndex + 85) % 128;
        return processProvider;
    }

    // Decodes 64-bit blocks with a 16-round Feistel network keyed by tableKeys.
    private static String decodeBlocks(int[] arr, int i) {
        synchronized (CipherState.lock) {
            char[] cArr2 = new char[4];
            // arr is read in pairs, so its length must be even, and each pair yields four chars;
            // the result keeps only the first i of them.
            char[] cArr3 = new char[arr.length << 1];
            int[] clone = tableKeys.clone();
            CipherState.index = 0;
            while (true) {
                int i2 = CipherState.index;
                if (i2 >= arr.length) {
                    return new String(cArr3, 0, i);
                }
                int i3 = arr[i2];
                cArr2[0] = (char) (i3 >> 16);
                cArr2[1] = (char) i3;
                cArr2[2] = (char) (arr[CipherState.index + 1] >> 16);
                cArr2[3] = (char) arr[CipherState.index + 1];
                CipherState.leftHalf = (cArr2[0] << 16) + cArr2[1];
                CipherState.rightHalf = (cArr2[2] << 16) + cArr2[3];
                // mix runs on the key copy before and after each block, and the rounds read
                // clone[0] through clone[17].
                CipherState.mix(clone);
                for (int i4 = 0; i4 < 16; i4++) {
                    // Each round XORs the left half with round key i4, XORs the scrambled left
                    // half into the right half, then swaps the halves.
                    CipherState.rightHalf = CipherState.scramble(CipherState.leftHalf ^= clone[i4]) ^ CipherState.rightHalf;
                    int i5 = CipherState.leftHalf;
                    CipherState.leftHalf = CipherState.rightHalf;
                    CipherState.rightHalf = i5;
                }
                int i6 = CipherState.leftHalf;
                // Undoes the final round's swap before whitening with keys 16 and 17.
                CipherState.leftHalf = CipherState.rightHalf;
                CipherState.rightHalf = i6;
                CipherState.rightHalf ^= clone[16];
                CipherState.leftHalf ^= clone[17];
                cArr2[0] = (char) (CipherState.leftHalf >>> 16);
                cArr2[1] = (char) CipherState.leftHalf;
                cArr2[2] = (char) (CipherState.rightHalf >>> 16);
                cArr2[3] = (char) CipherState.rightHalf;
                CipherState.mix(clone);
                int i7 = CipherState.index;
                // index advances by two ints per block, so the block at index 2 fills chars 4 to
                // 7.
                cArr3[i7 << 1] = cArr2[0];
                cArr3[(i7 << 1) + 1] = cArr2[1];
                cArr3[(i7 << 1) + 2] = cArr2[2];
                cArr3[(i7 << 1) + 3] = cArr2[3];
                CipherState.index = i7 + 2;
            }
        }
    }
}
