package com.ironsource.adqualitysdk.sdk.bridge;

import com.chartboost.sdk.Chartboost;

public final class ChartboostProbe extends ProbeBase {
    // Control-flow counters updated on each call
    private static int counter = 1;
    private static int parity = 0;
    private static char[] encodedChars = {};

    @Override
    public final Class getProbeClass() {
        parity = (counter + 95) % 128;
        counter = (parity + 9) % 128;
        return Chartboost.class;
    }

    @Override
    public final String getProbeName() {
        parity = (counter + 101) % 128;
        String decoded = decode("", new int[]{}, false);
        String intern = decoded.intern();
        parity = (counter + 105) % 128;
        return intern;
    }

    @Override
    public final String getProbeTag() {
        parity = (counter + 23) % 128;
        int i = parity;
        String decoded = (i % 2 == 0 ? decode("", new int[]{}, false) : decode("", new int[]{}, true)).intern();
        parity = (counter + 109) % 128;
        int i2 = parity;
        if (i2 % 2 != 0) {
            int i3 = 41 / 0;
        }
        return decoded;
    }

    @Override
    public final ProbeResult getProbeResult() {
        ChartboostResult chartboostResult = new ChartboostResult(getProbeName());
        parity = (counter + 71) % 128;
        return chartboostResult;
    }

    // Decodes a slice of encodedChars; params holds offset, length, shift and rotation
    private static String decode(String obj, int[] params, boolean reverse) {
        try {
            byte[] bits = obj != null ? obj.getBytes("") : null;
            String decoded;
            synchronized (BitDecodeState.lock) {
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = encodedChars;
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                if (bits != null) {
                    char[] unpacked = new char[length];
                    BitDecodeState.index = 0;
                    int previous = 0;
                    while (true) {
                        int index = BitDecodeState.index;
                        if (index < length) {
                            if (bits[index] == 1) {
                                unpacked[index] = (char) ((chars[index] << 1) + 1 - previous);
                            } else {
                                unpacked[index] = (char) ((chars[index] << 1) - previous);
                            }
                            previous = unpacked[index];
                            BitDecodeState.index++;
                        } else {
                            chars = unpacked;
                            break;
                        }
                    }
                }
                if (rotation > 0) {
                    char[] rotated = new char[length];
                    System.arraycopy(chars, 0, rotated, 0, length);
                    System.arraycopy(rotated, 0, chars, length - rotation, rotation);
                    System.arraycopy(rotated, rotation, chars, 0, length - rotation);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    BitDecodeState.index = 0;
                    while (true) {
                        int index = BitDecodeState.index;
                        if (index >= length) {
                            break;
                        }
                        reversed[index] = chars[(length - index) - 1];
                        BitDecodeState.index++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    BitDecodeState.index = 0;
                    while (true) {
                        int index = BitDecodeState.index;
                        if (index >= length) {
                            break;
                        }
                        chars[index] = (char) (chars[index] - params[2]);
                        BitDecodeState.index++;
                    }
                }
                decoded = new String(chars);
            }
            return decoded;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
