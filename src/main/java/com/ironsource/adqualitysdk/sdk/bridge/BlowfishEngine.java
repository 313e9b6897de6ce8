package com.ironsource.adqualitysdk.sdk.bridge;

public final class BlowfishEngine {

    public static void processBlock(int left, int right, boolean isEncryption, int rounds, int[] internalKeys, int[][] currentSboxes, int[] out) {
        if (!isEncryption) {
            reverseArray(internalKeys);
        }
        for (int i = 0; i < rounds; i++) {
            int left2 = left ^ internalKeys[i];
            left = right ^ (((currentSboxes[0][left2 >>> 24] + currentSboxes[1][(left2 >>> 16) & 255]) ^ currentSboxes[2][(left2 >>> 8) & 255]) + currentSboxes[3][left2 & 255]);
            right = left2;
        }
        int left3 = left ^ internalKeys[internalKeys.length - 2];
        int right2 = right ^ internalKeys[internalKeys.length - 1];
        if (!isEncryption) {
            reverseArray(internalKeys);
        }
        out[0] = right2;
        out[1] = left3;
    }

    private static void reverseArray(int[] array) {
        for (int i = 0; i < array.length / 2; i++) {
            int temp = array[i];
            array[i] = array[array.length - i - 1];
            array[(array.length - i) - 1] = temp;
        }
    }
}
