/*
 * Reports IronSourceAdQuality as its probe class and derives name and tag strings with
 * decodeString, which expands input through CipherState3.apply and XORs it against a four-char
 * key. getProbeResult wraps the decoded name in a new StringDecoderB. decodeString holds
 * CipherState3.lock because its index and value live in shared CipherState3 fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

public final class SettingsLookup extends ProbeBase {
    private static long longKey = -1404568807357103665L;
    private static int stateIndex;
    private static int cycleIndex = 1;
    @Override
    public final Class getProbeClass() {
        cycleIndex = (stateIndex + 109) % 128;
        stateIndex = (cycleIndex + 73) % 128;
        return IronSourceAdQuality.class;
    }

    @Override
    public final String getProbeName() {
        int i = stateIndex + 83;
        cycleIndex = i % 128;
        int i1;
        // An even counter sum passes 0; an odd one passes 1 for any key repeat timeout below
        // 65536.
        if (i % 2 == 0) {
            ViewConfiguration.getKeyRepeatTimeout();
            i1 = 0;
        } else {
            i1 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1;
        }
        String intern = decodeString("", i1).intern();
        int i2 = stateIndex + 125;
        cycleIndex = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return intern;
    }

    @Override
    public final String getProbeTag() {
        cycleIndex = (stateIndex + 119) % 128;
        // resolveOpacity(0, 0) returns 0 for matching opacities, so the argument is 1.
        String arrAtX = decodeString("", Drawable.resolveOpacity(0, 0) + 1).intern();
        cycleIndex = (stateIndex + 29) % 128;
        return arrAtX;
    }

    @Override
    public final AdBridge getProbeResult() {
        StringDecoderB stringDecoderB = new StringDecoderB(getProbeName());
        cycleIndex = (stateIndex + 49) % 128;
        return stringDecoderB;
    }

    // Decodes an obfuscated string; the first four chars of the expanded buffer act as the key.
    private static String decodeString(String str, int arg1) {
        char[] charArray = str != null ? str.toCharArray() : null;
        synchronized (CipherState3.lock) {
            char[] apply = CipherState3.apply(longKey, charArray, arg1);
            CipherState3.index = 4;
            while (true) {
                int i = CipherState3.index;
                if (i >= apply.length) {
                    return new String(apply, 4, apply.length - 4);
                }
                CipherState3.value = i - 4;
                // Position p XORs with key char p % 4 and (p - 4) * longKey, keeping 16 bits; key
                // chars 0 to 3 are never changed, so p = 5 uses apply[1] and longKey itself, and
                // those four chars are dropped from the result.
                apply[CipherState3.index] = (char) (apply[CipherState3.index] ^ (apply[CipherState3.index % 4] ^ (CipherState3.value * longKey)));
                CipherState3.index++;
            }
        }
    }
}
