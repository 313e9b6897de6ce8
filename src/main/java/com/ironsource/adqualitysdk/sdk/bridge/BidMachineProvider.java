package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;

import io.bidmachine.BidMachine;

public final class BidMachineProvider extends ProbeBase {
    // Control-flow counters; their parity picks the branches below.
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    private static int[] key = {};

    @Override
    public final Class getProbeClass() {
        secondaryCounter = (primaryCounter + 49) % 128;
        Class cls = BidMachine.class;
        primaryCounter = (secondaryCounter + 7) % 128;
        return cls;
    }

    @Override
    public final String getProbeName() {
        primaryCounter = (secondaryCounter + 111) % 128;
        String name = decode(new int[]{}, 9 - TextUtils.lastIndexOf("", '0')).intern();
        int next = secondaryCounter + 55;
        primaryCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return name;
    }

    @Override
    public final String getProbeTag() {
        int next = secondaryCounter + 89;
        primaryCounter = next % 128;
        String intern = (next % 2 == 0 ? decode(new int[]{}, Color.argb(1, 0, 1, 0) + 91) : decode(new int[]{}, 24 - Color.argb(0, 0, 0, 0))).intern();
        secondaryCounter = (primaryCounter + 59) % 128;
        return intern;
    }

    @Override
    public final AdBridge getProbeResult() {
        BidMachineTarget bidMachineTarget = new BidMachineTarget(getProbeName());
        int next = secondaryCounter + 27;
        primaryCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return bidMachineTarget;
    }

    // Decodes pairs of ints with a 16-round Feistel cipher keyed by a copy of the key table.
    private static String decode(int[] data, int length) {
        synchronized (CipherState.lock) {
            char[] block = new char[4];
            char[] result = new char[data.length << 1];
            int[] roundKeys = key.clone();
            CipherState.index = 0;
            while (true) {
                int index = CipherState.index;
                if (index >= data.length) {
                    return new String(result, 0, length);
                }
                int word = data[index];
                char c0 = block[0] = (char) (word >> 16);
                char c1 = block[1] = (char) word;
                char c2 = block[2] = (char) (data[index + 1] >> 16);
                index++;
                char c3 = block[3] = (char) data[index];
                CipherState.left = (c0 << 16) + c1;
                CipherState.right = (c2 << 16) + c3;
                CipherState.mixKey(roundKeys);
                for (int round = 0; round < 16; round++) {
                    CipherState.right = CipherState.feistel(CipherState.left ^= roundKeys[round]) ^ CipherState.right;
                    int swap = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = swap;
                }
                int swap = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = swap;
                CipherState.right = swap ^ roundKeys[16];
                CipherState.left ^= roundKeys[17];
                int leftValue = CipherState.left;
                block[0] = (char) (leftValue >>> 16);
                block[1] = (char) leftValue;
                int rightValue = CipherState.right;
                block[2] = (char) (rightValue >>> 16);
                block[3] = (char) rightValue;
                CipherState.mixKey(roundKeys);
                int position = CipherState.index;
                result[position << 1] = block[0];
                result[(position << 1) + 1] = block[1];
                result[(position << 1) + 2] = block[2];
                result[(position << 1) + 3] = block[3];
                CipherState.index = position + 2;
            }
        }
    }
}
