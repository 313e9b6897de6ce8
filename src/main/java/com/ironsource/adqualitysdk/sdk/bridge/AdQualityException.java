package com.ironsource.adqualitysdk.sdk.bridge;

public final class AdQualityException extends SdkException {

    // Counters driving the opaque branch checks.
    private static int branchState;
    private static int branchSeed = 1;
    private static int[] roundKeys = {};

    public AdQualityException(String type, String sdk, String nativeSdk, int code, String message) {
        this(type, sdk, nativeSdk, code, message, null);
    }

    public AdQualityException(String type, String sdk, String nativeSdk, int code, String message, Throwable cause) {
        super(message, new ClientDescriptor(type, sdk, nativeSdk, code), cause);
    }

    @Override
    public final String getDescription() {
        int next = branchSeed + 93;
        branchState = next % 128;
        return (next % 2 != 0
                ? decodeInts(new int[]{},
                51 >>> android.os.Process.myTid() * 5)
                : decodeInts(new int[]{},
                25 - (android.os.Process.myTid() >> 22))).intern();
    }

    // Decrypts pairs of packed ints, block by block, with a copy of the round keys.
    private static String decodeInts(int[] encoded, int length) {
        synchronized (CipherState.lock) {
            char[] block = new char[4];
            char[] decoded = new char[encoded.length << 1];
            int[] keys = roundKeys.clone();
            CipherState.index = 0;
            while (CipherState.index < encoded.length) {
                int position = CipherState.index;
                block[0] = (char) (encoded[position] >> 16);
                block[1] = (char) encoded[position];
                block[2] = (char) (encoded[position + 1] >> 16);
                block[3] = (char) encoded[position + 1];
                CipherState.left = (block[0] << 16) + block[1];
                CipherState.right = (block[2] << 16) + block[3];
                CipherState.reverseKeys(keys);
                for (int round = 0; round < 16; round++) {
                    CipherState.right = CipherState.feistel(CipherState.left ^= keys[round]) ^ CipherState.right;
                    int swap = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = swap;
                }
                int last = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = last;
                CipherState.right ^= keys[16];
                CipherState.left ^= keys[17];
                int left = CipherState.left;
                block[0] = (char) (left >>> 16);
                block[1] = (char) left;
                int right = CipherState.right;
                block[2] = (char) (right >>> 16);
                block[3] = (char) right;
                CipherState.reverseKeys(keys);
                position = CipherState.index;
                decoded[position << 1] = block[0];
                decoded[(position << 1) + 1] = block[1];
                decoded[(position << 1) + 2] = block[2];
                decoded[(position << 1) + 3] = block[3];
                CipherState.index = position + 2;
            }
            return new String(decoded, 0, length);
        }
    }

}
