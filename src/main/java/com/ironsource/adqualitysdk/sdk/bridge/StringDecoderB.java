package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.HashMap;
import java.util.Map;

public final class StringDecoderB extends AdBridge {
    private static int opCounter;
    private static int stateA = 1;
    private static int stateB = 71;
    private static short[] shortTable;
    private static byte[] byteTable = {};
    private static int seedB = -1478503379;
    private static int seedA = 308991216;

    public StringDecoderB(String className) {
        super(className);
    }

    /**
     * Decodes a string by reading XOR-masked deltas backwards from the byte table, or from the short
     * table when there is no byte table. A length of -1 after adding stateB means the length is read
     * from the table at {@code start}.
     */
    private static String decodeBytes(short shift, int first, int length, int start, byte key) {
        synchronized (ByteCipherState.lock) {
            StringBuilder buf = new StringBuilder();
            char decoded = 0;
            int count = length + stateB;
            boolean isConfigMode = (count == -1);
            if (isConfigMode && byteTable != null) {
                count = (byte) (byteTable[seedB + start] + stateB);
            } else if (isConfigMode) {
                count = (short) (shortTable[seedB + start] + stateB);
            }
            if (count > 0) {
                ByteCipherState.position = (start + count - 2 + seedB) + (isConfigMode ? 1 : 0);
                decoded = ByteCipherState.current = (char) (seedA + first);
                buf.append(decoded);
                ByteCipherState.previous = decoded;
                ByteCipherState.count = 1;
                for (ByteCipherState.key = key; ByteCipherState.count < count; ) {
                    if (byteTable != null) {
                        byte ra = byteTable[ByteCipherState.position--];
                        ra = (byte) (ra + shift);
                        ra = (byte) (ra ^ ByteCipherState.key);
                        decoded = ByteCipherState.current = (char) (ByteCipherState.previous + ra);
                        buf.append(decoded);
                        ByteCipherState.previous = decoded;
                        ByteCipherState.count++;
                    } else {
                        short[] valx = shortTable;
                        short s = valx[ByteCipherState.position--];
                        short rb = (short) (s + shift);
                        rb = (short) (rb ^ ByteCipherState.key);
                        decoded = ByteCipherState.current = (char) (ByteCipherState.previous + rb);
                        buf.append(decoded);
                        ByteCipherState.previous = decoded;
                        ByteCipherState.count++;
                    }
                }
            }

            return buf.toString();
        }
    }

    @Override
    public final boolean isSupported() {
        int state = stateA;
        opCounter = (state + 39) % 128;
        int i = state + 55;
        opCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return true;
    }

    @Override
    public final boolean isEnabled() {
        int i = opCounter + 59;
        stateA = i % 128;
        return i % 2 != 0;
    }

    @Override
    final Class resolveClass(String className) {
        int counter = opCounter;
        int i = counter + 99;
        stateA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        counter += 101;
        stateA = counter % 128;
        return null;
    }

    @Override
    public final String getVersionName() {
        opCounter = (stateA + 43) % 128;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        String str1 = decodeBytes((short)
                (ViewConfiguration.getPressedStateDuration() >> 16), (-308991147 - (ViewConfiguration.getEdgeSlop() >> 16)),
                (TextUtils.getCapsMode("", 0, 0) - 64), (1478503379 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                (byte) ((zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)) - 80));
        String str = str1.intern();
        opCounter = (stateA + 49) % 128;
        return str;
    }

    @Override
    final Map<String, Handler2> getHandlers() {
        Map<String, Handler2> handlers = new HashMap<String, Handler2>();
        opCounter = (stateA + 9) % 128;
        return handlers;
    }
}
