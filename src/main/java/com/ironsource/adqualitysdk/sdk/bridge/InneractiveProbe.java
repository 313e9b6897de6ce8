package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;

public final class InneractiveProbe extends ProbeBase {
    // Control-flow counters updated on each call
    private static int counter = 1;
    private static int parity = 0;
    private static long key = 8256350376084531591L;

    @Override
    public final Class getProbeClass() {
        parity = (counter + 73) % 128;
        counter = (parity + 61) % 128;
        return InneractiveAdManager.class;
    }

    @Override
    public final String getProbeName() {
        counter = (parity + 57) % 128;
        String decoded = decode("", -TextUtils.indexOf("", '0'));
        String intern = decoded.intern();
        int i = parity;
        int i2 = i + 97;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return intern;
    }

    @Override
    public final String getProbeTag() {
        counter = (parity + 37) % 128;
        String intern = decode("", (KeyEvent.getMaxKeyCode() >> 16) + 1).intern();
        counter = (parity + 37) % 128;
        int i = counter;
        if (i % 2 == 0) {
            int i2 = 11 / 0;
        }
        return intern;
    }

    @Override
    public final ProbeResult getProbeResult() {
        InneractiveAdapter inneractiveAdapter = new InneractiveAdapter(getProbeName());
        counter = (parity + 1) % 128;
        return inneractiveAdapter;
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
