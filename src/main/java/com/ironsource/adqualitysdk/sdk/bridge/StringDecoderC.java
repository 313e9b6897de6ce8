package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;

import java.util.HashMap;
import java.util.Map;

public final class StringDecoderC extends AdBridge {

    public StringDecoderC(String className) {
        super(className);
    }

    private static int stateA = 1;
    private static int stateB;
    private static int[] keyTable = {};

    @Override
    public final boolean isEnabled() {
        stateA = (stateB + 99) % 128;
        stateB = (stateA + 33) % 128;
        return true;
    }

    @Override
    final Class resolveClass(String className) {
        stateA = (stateB + 75) % 128;
        return null;
    }

    @Override
    public final String getVersionName() {
        int i = stateB + 5;
        stateA = i % 128;
        return (i % 2 == 0
                ? decodeInts(new int[]{}, KeyEvent.getDeadChar(0, 1) + 70)
                : decodeInts(new int[]{}, 7 - KeyEvent.getDeadChar(0, 0)))
                .intern();
    }

    @Override
    final Map<String, Handler2> getHandlers() {
        Map<String, Handler2> handlers = new HashMap<String, Handler2>();
        int i = stateB + 93;
        stateA = i % 128;
        if (i % 2 == 0) {
            int j = 87 / 0;
        }
        return handlers;
    }

    /**
     * Decodes pairs of ints with a 16-round Feistel cipher keyed by a copy of keyTable.
     * Only the first {@code length} decoded chars are returned.
     */
    private static String decodeInts(int[] data, int length) {
        synchronized (CipherState.lock) {
            char[] key = new char[4];
            char[] result = new char[data.length << 1];
            int[] schedule = keyTable.clone();
            CipherState.index = 0;
            while (CipherState.index < data.length) {
                key[0] = (char) (data[CipherState.index] >> 16);
                key[1] = (char) (data[CipherState.index]);
                key[2] = (char) (data[CipherState.index + 1] >> 16);
                key[3] = (char) (data[CipherState.index + 1]);
                CipherState.left = (key[0] << 16) + key[1];
                CipherState.right = (key[2] << 16) + key[3];
                CipherState.schedule(schedule);
                for (int i = 0; i < 16; i++) {
                    CipherState.right = CipherState.mix(CipherState.left ^= schedule[i]) ^ CipherState.right;
                    int temp = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = temp;
                }
                int temp = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = temp ^ schedule[16];
                CipherState.left ^= schedule[17];
                key[0] = (char) (CipherState.left >>> 16);
                key[1] = (char) (CipherState.left);
                key[2] = (char) (CipherState.right >>> 16);
                key[3] = (char) (CipherState.right);
                CipherState.schedule(schedule);
                result[CipherState.index << 1] = key[0];
                result[(CipherState.index << 1) + 1] = key[1];
                result[(CipherState.index << 1) + 2] = key[2];
                result[(CipherState.index << 1) + 3] = key[3];
                CipherState.index += 2;
            }
            return new String(result, 0, length);
        }
    }
}
