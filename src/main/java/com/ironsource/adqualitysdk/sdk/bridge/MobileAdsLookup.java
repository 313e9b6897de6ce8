/*
 * Reports MobileAds as its probe class and builds name and tag strings with decodeString, a shift,
 * rotate and reverse routine. getProbeResult first calls isMobileAdsAbsent and, when that returns
 * true, wraps the name in MobileAdsFallbackProvider, otherwise in a plain MobileAdsProvider. The
 * static counters stateIndex and cycleIndex are rewritten modulo 128 on each call and their parity
 * selects branches. decodeString runs under DecodeState2.lock because its index, current char and
 * shift live in shared DecodeState2 fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.ads.MobileAds;

public final class MobileAdsLookup extends ProbeBase {
    private static int offset = 152;
    private static int stateIndex;
    private static int cycleIndex = 1;

    /**
     * Returns true when Prode.isEnabled() is true or when the Class.forName lookup succeeds; it
     * returns false only if that lookup or the isEnabled call throws.
     */
    private static boolean isMobileAdsAbsent() {
        int i = stateIndex + 93;
        cycleIndex = i % 128;
        int i1 = i % 2;
        try {
            if (i1 == 0) {
                Prode.isEnabled();
                throw null;
            }
            if (!Prode.isEnabled()) {
                // The arguments work out to length 38, reversed, shift 249 and rotation 9, since
                // normalizeMetaState(0) and getCapsMode with no requested modes give 0 and argb(0,
                // 0, 0, 0) is 0.
                Class.forName(decodeString(38 - KeyEvent.normalizeMetaState(0), true, Color.argb(0, 0, 0, 0) + 249, "", 9 - TextUtils.getCapsMode("", 0, 0)).intern());
                return true;
            }
        } catch (Throwable unused) {
            return false;
        }
        int i2 = cycleIndex + 97;
        stateIndex = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return true;
    }

    @Override
    public final Class getProbeClass() {
        stateIndex = (cycleIndex + 69) % 128;
        if (stateIndex % 2 != 0) {
            int i = 17 / 0;
        }
        return MobileAds.class;
    }

    @Override
    public final String getProbeName() {
        stateIndex = (cycleIndex + 61) % 128;
        // Color.rgb(0, 0, 0) is -16777216, so the shift is 255; the length is 5 for any key repeat
        // timeout below 65536.
        String intern = decodeString((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5, true, Color.rgb(0, 0, 0) + 16777471, "", (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5).intern();
        cycleIndex = (stateIndex + 87) % 128;
        if (cycleIndex % 2 == 0) {
            throw null;
        }
        return intern;
    }

    @Override
    public final String getProbeTag() {
        stateIndex = (cycleIndex + 109) % 128;
        int i1;
        int i2;
        int i3;
        if (stateIndex % 2 != 0) {
            i1 = 44 << (ViewConfiguration.getMaximumDrawingCacheSize() % 25);
            i2 = 12834 >> TextUtils.lastIndexOf("", 'o', 1);
            i3 = 28 << View.MeasureSpec.getSize(1);
        } else {
            i1 = 36 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            i2 = 246 - TextUtils.lastIndexOf("", '0', 0);
            // View.MeasureSpec.getSize(0) is 0, so this branch passes rotation 10.
            i3 = View.MeasureSpec.getSize(0) + 10;
        }
        return decodeString(i1, false, i2, "", i3).intern();
    }

    @Override
    public final AdBridge getProbeResult() {
        if (isMobileAdsAbsent()) {
            MobileAdsProvider.MobileAdsFallbackProvider mobileAdsFallbackProvider = new MobileAdsProvider.MobileAdsFallbackProvider(getProbeName());
            cycleIndex = (stateIndex + 103) % 128;
            if (cycleIndex % 2 == 0) {
                throw null;
            }
            return mobileAdsFallbackProvider;
        }
        MobileAdsProvider mobileAdsProvider = new MobileAdsProvider(getProbeName());
        stateIndex = (cycleIndex + 73) % 128;
        return mobileAdsProvider;
    }

    // Decodes an obfuscated string: shifts each char, optionally rotates and reverses the result.
    private static String decodeString(int i, boolean z, int i2, String str, int filterRes) {
        int intValue2;
        char[] charArray = str != null ? str.toCharArray() : null;
        synchronized (DecodeState2.lock) {
            // Each output char k is str[k] + i2 - offset, so str must hold at least i chars; e.g.
            // char 300 with shift 249 becomes 300 + 249 - 152 = 397.
            char[] tmpKey = new char[i];
            DecodeState2.index = 0;
            while (true) {
                int i3 = DecodeState2.index;
                if (i3 >= tmpKey.length) {
                    break;
                }
                DecodeState2.current = charArray[DecodeState2.index];
                tmpKey[DecodeState2.index] = (char) (DecodeState2.current + i2);
                tmpKey[DecodeState2.index] = (char) (tmpKey[DecodeState2.index] - offset);
                DecodeState2.index++;
            }
            if (filterRes > 0) {
                // Rotates left by filterRes, which must not exceed the length: abcde with
                // filterRes 2 becomes cdeab.
                DecodeState2.shift = filterRes;
                char[] cArr = new char[tmpKey.length];
                System.arraycopy(tmpKey, 0, cArr, 0, tmpKey.length);
                System.arraycopy(cArr, 0, tmpKey, tmpKey.length - DecodeState2.shift, DecodeState2.shift);
                System.arraycopy(cArr, DecodeState2.shift, tmpKey, 0, tmpKey.length - DecodeState2.shift);
            }
            if (z) {
                // Reverses the buffer, so cdeab from the rotation becomes baedc.
                char[] resultKey = new char[tmpKey.length];
                DecodeState2.index = 0;
                while (true) {
                    intValue2 = DecodeState2.index;
                    if (intValue2 >= tmpKey.length) {
                        break;
                    }
                    resultKey[intValue2] = tmpKey[tmpKey.length - DecodeState2.index - 1];
                    DecodeState2.index++;
                }
                tmpKey = resultKey;
            }
            return new String(tmpKey);
        }
    }

}
