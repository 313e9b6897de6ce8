/*
 * Reports SmaatoSdk as the class to probe for, and decodes the probe name and tag with
 * decodeChars. getProbeResult wraps the name in a SmaatoAdapter. decodeChars emits a first char
 * computed directly from its arguments, then builds each further char by adding a masked delta to
 * the previous one. The deltas are read backwards from byteTable, or from shortTable when
 * byteTable is null. Its working values sit in shared ByteCipherState fields, so decoding runs
 * under ByteCipherState.lock. Each public method also steps state and counter modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.smaato.sdk.core.SmaatoSdk;

public final class SmaatoAdapterInfo extends ProbeBase {
    private static int state = 1;
    private static int counter = 0;
    /**
     * A non-null byteTable selects the byte path, and shortTable is read only when byteTable is
     * null.
     */
    private static byte[] byteTable = {};
    private static short[] shortTable;
    private static int key1 = 1816458346;
    private static int key2 = 68;
    private static int key3 = -552104295;

    @Override
    public final Class getProbeClass() {
        int i2 = counter + 55;
        state = i2 % 128;
        if (i2 % 2 == 0) {
            int i = 20 / 0;
        }
        return SmaatoSdk.class;
    }

    @Override
    public final String getProbeName() {
        state = (counter + 109) % 128;
        String intern = decodeChars((short) (96 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                -1816458231 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 62, 552104323 - KeyEvent.getDeadChar(0, 0),
                (byte) (-2 - Color.red(0))).intern();
        counter = (state + 43) % 128;
        return intern;
    }

    @Override
    public final String getProbeTag() {
        state = (counter + 117) % 128;
        long uptimeMillis = SystemClock.uptimeMillis();
        String result = decodeChars(
                (short) (35 - TextUtils.indexOf("", '0', 0, 0)), Color.rgb(0, 0, 0) - 1799681031,
                (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)) - 40, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 552104295,
                (byte) (122 + ExpandableListView.getPackedPositionType(0L))).intern();
        int i4 = state + 101;
        counter = i4 % 128;
        if (i4 % 2 != 0) {
            int i = 22 / 0;
        }
        return result;
    }

    @Override
    public final ProbeResult getProbeResult() {
        SmaatoAdapter smaatoAdapter = new SmaatoAdapter(getProbeName());
        int i = state + 51;
        counter = i % 128;
        if (i % 2 != 0) {
            int i1 = 28 / 0;
        }
        return smaatoAdapter;
    }

    // Rebuilds a string from running deltas stored backwards in the byte or short table.
    private static String decodeChars(short s, int num, int trackNum, int fraction, byte b) {
        synchronized (ByteCipherState.lock) {
            StringBuilder stringBuilder = new StringBuilder();
            // The length is key2 + trackNum. A result of -1 means the length is instead read from
            // the table at index key3 + fraction.
            int i = key2 + trackNum;
            boolean lengthFromTable = i == -1;
            if (lengthFromTable) {
                if (byteTable != null) {
                    i = (byte) (byteTable[key3 + fraction] + key2);
                } else {
                    i = (short) (shortTable[key3 + fraction] + key2);
                }
            }

            // A length of zero or less returns an empty string.
            if (i > 0) {
                // pos is the last index of the delta run, and it is walked downwards. For length 3
                // not taken from the table, entries fraction + key3 + 1 and then fraction + key3
                // are read. When the length came from the table, the extra 1 moves the run past
                // that length entry.
                ByteCipherState.pos = fraction + i - 2 + key3 + (lengthFromTable ? 1 : 0);
                ByteCipherState.mask = b;
                // The first char is not read from the table; it is num + key1 truncated to 16
                // bits.
                ByteCipherState.current = (char) (num + key1);
                stringBuilder.append(ByteCipherState.current);
                ByteCipherState.previous = ByteCipherState.current;
                ByteCipherState.step = 1;
                while (ByteCipherState.step < i) {
                    if (byteTable != null) {
                        byte b1 = byteTable[ByteCipherState.pos--];
                        // Each later char is the previous char plus ((entry + s) XOR mask), so an
                        // error in one entry shifts every char after it.
                        ByteCipherState.current = (char) (ByteCipherState.previous + ((byte) (b1 + s) ^ ByteCipherState.mask));
                    } else {
                        short s1 = shortTable[ByteCipherState.pos--];
                        ByteCipherState.current = (char) (ByteCipherState.previous + ((short) (s1 + s) ^ ByteCipherState.mask));
                    }

                    stringBuilder.append(ByteCipherState.current);
                    ByteCipherState.previous = ByteCipherState.current;
                    ++ByteCipherState.step;
                }
            }

            // The string has exactly i chars: the first char plus i - 1 deltas.
            return stringBuilder.toString();
        }
    }
}
