package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.widget.ExpandableListView;

import com.moloco.sdk.publisher.Moloco;

public final class MolocoProbe extends ProbeBase {
    // Control-flow counters updated on each call
    private static int parity = 0;
    private static int counter = 1;
    private static long key = 6126857728165377889L;

    @Override
    public final Class getProbeClass() {
        int i = parity;
        int i2 = i + 61;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        counter = (i + 123) % 128;
        int i3 = counter;
        if (i3 % 2 == 0) {
            throw null;
        }
        return Moloco.class;
    }

    @Override
    public final String getProbeName() {
        int i = parity + 115;
        counter = i % 128;
        int i2 = i % 2;
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        return (i2 == 0
                ? decode("", (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) * 35897)
                : decode("", 35897 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1))).intern();
    }

    @Override
    public final String getProbeTag() {
        int i = counter + 89;
        parity = i % 128;
        int i2 = i % 2;
        long threadTime = SystemClock.currentThreadTimeMillis();
        return decode("", (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 51228).intern();
    }

    @Override
    public final ProbeResult getProbeResult() {
        MolocoClassResolver molocoClassResolver = new MolocoClassResolver(getProbeName());
        parity = (counter + 11) % 128;
        int i = parity;
        if (i % 2 != 0) {
            int i2 = 81 / 0;
        }
        return molocoClassResolver;
    }

    // Decodes a string by xoring each char with its position times factor and the key
    private static String decode(String obj, int i) {
        char[] chars;
        char[] charArray = obj != null ? obj.toCharArray() : null;
        synchronized (KeyedDecodeState.lock) {
            KeyedDecodeState.factor = i;
            chars = new char[charArray.length];
            KeyedDecodeState.index = 0;
            while (true) {
                int index = KeyedDecodeState.index;
                if (index < charArray.length) {
                    chars[index] = (char) ((charArray[index] ^ (KeyedDecodeState.factor * index)) ^ key);
                    KeyedDecodeState.index++;
                } else {
                    obj = new String(chars);
                    break;
                }
            }
        }
        return obj;
    }
}
