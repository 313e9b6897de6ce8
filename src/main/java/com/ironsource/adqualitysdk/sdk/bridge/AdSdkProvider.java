package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.PointF;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public abstract class AdSdkProvider extends ProbeBase {
    // Control-flow counters; their parity picks the branches below.
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    private static int lengthOffset = 70;
    private static int charOffset = -1255406502;
    private static int indexOffset = 1481656921;
    private static short[] shortTable;
    private static byte[] byteTable = {};

    // Decodes a string as running sums over the table entries, read backwards.
    private static String decode(short seed, int start, int lengthDelta, int index, byte xorKey) {
        String decoded;
        synchronized (ByteCipherState.lock) {
            StringBuilder builder = new StringBuilder();
            int offset = lengthOffset;
            int length = lengthDelta + offset;
            int extra;
            if (length == -1) {
                extra = 1;
            } else {
                extra = 0;
            }
            if (extra != 0) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    length = (byte) (bytes[indexOffset + index] + offset);
                } else {
                    length = (short) (shortTable[indexOffset + index] + offset);
                }
            }
            if (length > 0) {
                ByteCipherState.position = index + length - 2 + indexOffset + extra;
                ByteCipherState.key = xorKey;
                builder.append(ByteCipherState.current = (char) (start + charOffset));
                ByteCipherState.previous = ByteCipherState.current;
                ByteCipherState.count = 1;
                while (ByteCipherState.count < length) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        byte value = bytes[ByteCipherState.position--];
                        ByteCipherState.current = (char) (ByteCipherState.previous + ((byte) (value + seed) ^ ByteCipherState.key));
                    } else {
                        short value = shortTable[ByteCipherState.position--];
                        ByteCipherState.current = (char) (ByteCipherState.previous + ((short) (value + seed) ^ ByteCipherState.key));
                    }
                    builder.append(ByteCipherState.current);
                    ByteCipherState.previous = ByteCipherState.current;
                    ByteCipherState.count++;
                }
            }
            decoded = builder.toString();
        }
        return decoded;
    }

    @Override
    public final String getProbeName() {
        int next = primaryCounter + 59;
        secondaryCounter = next % 128;
        int parity = next % 2;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        return (parity != 0
                ? decode((short) (-1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                1255406600 << (ViewConfiguration.getDoubleTapTimeout() >> 44),
                49 % android.os.Process.getGidForName(""), -1481656921 >> View.MeasureSpec.getSize(1),
                (byte) View.MeasureSpec.makeMeasureSpec(0, 0))
                : decode((short) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1255406600, android.os.Process.getGidForName("") - 70,
                -1481656921 - View.MeasureSpec.getSize(0), (byte) View.MeasureSpec.makeMeasureSpec(0, 0))).intern();
    }

    @Override
    public final AdBridge getProbeResult() {
        PagTarget pagTarget = new PagTarget(getProbeName());
        int next = secondaryCounter + 39;
        primaryCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return pagTarget;
    }

    public static final class PagSdkProvider extends AdSdkProvider {
        private static int primaryCounter = 1;
        private static int secondaryCounter;
        private static int lengthOffset = 40;
        private static int indexOffset = -1059823865;
        private static int charOffset = -927051618;
        private static short[] shortTable;
        private static byte[] byteTable = {};

        // Decodes a string as running sums over the table entries, read backwards.
        private static String decode(short seed, int start, int lengthDelta, int index, byte xorKey) {
            String decoded;
            synchronized (ByteCipherState.lock) {
                StringBuilder builder = new StringBuilder();
                int offset = lengthOffset;
                int length = lengthDelta + offset;
                int extra;
                if (length == -1) {
                    extra = 1;
                } else {
                    extra = 0;
                }
                if (extra != 0) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        length = (byte) (bytes[indexOffset + index] + offset);
                    } else {
                        length = (short) (shortTable[indexOffset + index] + offset);
                    }
                }
                if (length > 0) {
                    ByteCipherState.position = index + length - 2 + indexOffset + extra;
                    ByteCipherState.key = xorKey;
                    builder.append(ByteCipherState.current = (char) (start + charOffset));
                    ByteCipherState.previous = ByteCipherState.current;
                    ByteCipherState.count = 1;
                    while (ByteCipherState.count < length) {
                        byte[] bytes = byteTable;
                        if (bytes != null) {
                            byte value = bytes[ByteCipherState.position--];
                            ByteCipherState.current = (char) (ByteCipherState.previous + ((byte) (value + seed) ^ ByteCipherState.key));
                        } else {
                            short value = shortTable[ByteCipherState.position--];
                            ByteCipherState.current = (char) (ByteCipherState.previous + ((short) (value + seed) ^ ByteCipherState.key));
                        }
                        builder.append(ByteCipherState.current);
                        ByteCipherState.previous = ByteCipherState.current;
                        ByteCipherState.count++;
                    }
                }
                decoded = builder.toString();
            }
            return decoded;
        }

        @Override
        public final Class getProbeClass() {
            int next = secondaryCounter + 81;
            primaryCounter = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return PAGSdk.class;
        }

        @Override
        public final String getProbeTag() {
            primaryCounter = (secondaryCounter + 17) % 128;
            short seed = (short) (-120 - TextUtils.indexOf("", '0', 0));
            float length = PointF.length(0.0F, 0.0F);
            float length1 = PointF.length(0.0F, 0.0F);
            String intern = decode(seed, 927051717 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                    3 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1),
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1059823865,
                    (byte) (106 - TextUtils.lastIndexOf("", '0'))).intern();
            int next = secondaryCounter + 117;
            primaryCounter = next % 128;
            if (next % 2 == 0) {
                int fault = 7 / 0;
            }
            return intern;
        }
    }

    public static final class TtAdSdkProvider extends AdSdkProvider {
        private static int primaryCounter = 1;
        private static int secondaryCounter;
        private static char key0 = '\uac64';
        private static char key1 = '\u543c';
        private static char key2 = '\u6c68';
        private static char key3 = '\ua8a1';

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

        @Override
        public final Class getProbeClass() {
            primaryCounter = (secondaryCounter + 123) % 128;
            Class cls = TTAdSdk.class;
            secondaryCounter = (primaryCounter + 93) % 128;
            return cls;
        }

        @Override
        public final String getProbeTag() {
            int next = primaryCounter + 45;
            secondaryCounter = next % 128;
            String tag = decode("",
                    next % 2 != 0 ? 40 << View.MeasureSpec.makeMeasureSpec(1, 1)
                    : View.MeasureSpec.makeMeasureSpec(0, 0) + 35).intern();
            int after = secondaryCounter + 95;
            primaryCounter = after % 128;
            if (after % 2 == 0) {
                throw null;
            }
            return tag;
        }
    }
}
