package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.applovin.sdk.AppLovinSdk;

public final class AppLovinLookup extends ProbeBase {
    private static long longKey = 0;
    private static int seedKey = 0;
    private static char charKey = '\uc1ed';
    private static int stateIndex = 0;
    private static int cycleIndex = 1;

    @Override
    public final Class getProbeClass() {
        stateIndex = (cycleIndex + 17) % 128;
        if (stateIndex % 2 != 0) {
            throw null;
        }
        return AppLovinSdk.class;
    }

    @Override
    public final String getProbeName() {
        stateIndex = (cycleIndex + 125) % 128;
        String intern = decodeChars((char) KeyEvent.getDeadChar(0, 0), "\u0000\u0000\u0000\u0000", "", "", Color.red(0)).intern();
        cycleIndex = (stateIndex + 49) % 128;
        if (cycleIndex % 2 == 0) {
            throw null;
        }
        return intern;
    }

    @Override
    public final String getProbeTag() {
        stateIndex = (cycleIndex + 61) % 128;
        char c;
        int i1;
        if (stateIndex % 2 != 0) {
            c = (char) (49808 >>> (ViewConfiguration.getLongPressTimeout() >> 93));
            i1 = ViewConfiguration.getScrollBarFadeDuration() % 2;
        } else {
            c = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 49808);
            i1 = ViewConfiguration.getScrollBarFadeDuration() >> 16;
        }
        String intern = decodeChars(c, "\u0000\u0000\u0000\u0000", "", "", i1).intern();
        stateIndex = (cycleIndex + 15) % 128;
        return intern;
    }

    @Override
    public final AdBridge getProbeResult() {
        AppLovinProvider appLovinProvider = new AppLovinProvider(getProbeName());
        cycleIndex = (stateIndex + 45) % 128;
        if (cycleIndex % 2 == 0) {
            int i = 0 / 0;
        }
        return appLovinProvider;
    }

    // Decodes an obfuscated string with a keyed linear-congruential stream.
    private static String decodeChars(char param, String param2, String param3, String param4, int i) {
        char[] charArray;
        char[] cArr;
        char[] cArr2;
        if (param4 != null) {
            charArray = param4.toCharArray();
        } else {
            charArray = null;
        }
        if (param3 == null) {
            cArr = null;
        } else {
            cArr = param3.toCharArray();
        }
        if (param2 == null) {
            cArr2 = null;
        } else {
            cArr2 = param2.toCharArray();
        }
        synchronized (CipherState2.lock) {
            char[] clone = cArr.clone();
            char[] clone2 = cArr2.clone();
            clone[0] = (char) (param ^ clone[0]);
            clone2[2] += (char) i;
            int length = charArray.length;
            char[] cArr3 = new char[length];
            CipherState2.index = 0;
            while (true) {
                int i2 = CipherState2.index;
                if (i2 >= length) {
                    return new String(cArr3);
                }
                int i3 = (i2 + 2) % 4;
                int i4 = (i2 + 3) % 4;
                int product = clone[i2 % 4] * 32718;
                char c1 = clone2[i3];
                char c = (char) ((product + c1) % 65535);
                CipherState2.lastChar = c;
                clone2[i4] = (char) ((clone[i4] * 32718 + c1) / 65535);
                clone[i4] = c;
                int i5 = CipherState2.index;
                cArr3[i5] = (char) (int) (c ^ charArray[i5] ^ longKey ^ seedKey ^ charKey);
                CipherState2.index = i5 + 1;
            }
        }
    }
}
