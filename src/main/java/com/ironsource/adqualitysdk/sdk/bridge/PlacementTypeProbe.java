package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.hyprmx.android.sdk.placement.PlacementType;

public final class PlacementTypeProbe extends ProbeBase {
    // Control-flow counters updated on each call
    private static int counter = 1;
    private static int parity = 0;
    private static long key = -4174718550658798707L;

    @Override
    public final Class getProbeClass() {
        int i = parity + 43;
        int i1 = i % 128;
        counter = i1;
        if (i % 2 == 0) {
            Class cls = PlacementType.class;
            throw null;
        }
        Class cls2 = PlacementType.class;
        i1 += 107;
        parity = i1 % 128;
        if (i1 % 2 != 0) {
            int i3 = 30 / 0;
        }
        return cls2;
    }

    @Override
    public final String getProbeName() {
        int i = parity + 43;
        counter = i % 128;
        String decoded = decode("", i % 2 == 0 ? ViewConfiguration.getKeyRepeatDelay() - 48 : (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1);
        String intern = decoded.intern();
        int i2 = parity + 113;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return intern;
    }

    @Override
    public final String getProbeTag() {
        int i = parity + 121;
        counter = i % 128;
        int length;
        if (i % 2 == 0) {
            ExpandableListView.getPackedPositionGroup(1L);
            length = 0;
        } else {
            length = 1 - ExpandableListView.getPackedPositionGroup(0L);
        }
        String intern = decode("", length).intern();
        parity = (counter + 109) % 128;
        return intern;
    }

    @Override
    public final ProbeResult getProbeResult() {
        PlacementResult placementResult = new PlacementResult(getProbeName());
        parity = (counter + 125) % 128;
        return placementResult;
    }

    // Decodes a string whose first four chars seed the xor of the rest
    private static String decode(String obj, int i) {
        char[] chars;
        char[] charArray = obj != null ? obj.toCharArray() : null;
        synchronized (XorDecodeState.lock) {
            chars = XorDecodeState.prepare(key, charArray, i);
            XorDecodeState.position = 4;
            while (true) {
                int position = XorDecodeState.position;
                if (position < chars.length) {
                    XorDecodeState.offset = position - 4;
                    int current = XorDecodeState.position;
                    chars[current] = (char) (((chars[current] ^ chars[current % 4]) ^ (XorDecodeState.offset * key)) & 65535);
                    XorDecodeState.position++;
                } else {
                    obj = new String(chars, 4, chars.length - 4);
                    break;
                }
            }
        }
        return obj;
    }
}
