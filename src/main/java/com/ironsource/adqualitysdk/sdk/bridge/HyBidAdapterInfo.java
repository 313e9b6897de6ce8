/*
 * Reports HyBid as the class to probe for, and decodes the probe name and tag with a keyed XOR
 * stream. getProbeResult wraps the decoded name in a HyBidAdapter. Each method steps the private
 * counters modulo 128, and parity picks the length argument or a branch. decodeString builds its
 * working array with ActivityLifecycleNotifier.prepare. It takes that class's lock because the
 * loop fields hands and maybe are shared.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;

import net.pubnative.lite.sdk.HyBid;

public final class HyBidAdapterInfo extends ProbeBase {
    @Override
    public final Class getProbeClass() {
        int plus = counter + 27;
        state = plus % 128;
        if (plus % 2 != 0) {
            int i = 2 / 0;
        }
        return HyBid.class;
    }

    @Override
    public final String getProbeName() {
        int plus = state + 113;
        counter = plus % 128;
        return decodeString("", plus % 2 == 0 ? KeyEvent.keyCodeFromString("") : 1 - KeyEvent.keyCodeFromString("")).intern();
    }

    @Override
    public final String getProbeTag() {
        int plus = state + 45;
        counter = plus % 128;
        String result = decodeString("", (plus % 2 == 0 ? KeyEvent.getDeadChar(1, 1) : KeyEvent.getDeadChar(0, 0)) + 1).intern();
        int plus2 = state + 1;
        counter = plus2 % 128;
        if (plus2 % 2 == 0) {
            throw null;
        }
        return result;
    }

    @Override
    public final ProbeResult getProbeResult() {
        HyBidAdapter hyBidAdapter = new HyBidAdapter(getProbeName());
        state = (counter + 111) % 128;
        return hyBidAdapter;
    }

    private static long key = 4467967161972385851L;
    private static int counter = 1;
    private static int state = 0;

    private static String decodeString(String str, int num) {
        char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
        synchronized (ActivityLifecycleNotifier.lock) {
            // The loop starts at index 4 and the result skips the first four chars. The four
            // leading slots of the prepared array therefore act only as the seed for the stream.
            char[] tempCharArray = ActivityLifecycleNotifier.prepare(key, charArray, num);
            ActivityLifecycleNotifier.hands = 4;
            while (ActivityLifecycleNotifier.hands < tempCharArray.length) {
                ActivityLifecycleNotifier.maybe = ActivityLifecycleNotifier.hands - 4;
                // The char at position p is XORed with seed slot p % 4 and with (p - 4) * key,
                // keeping the low 16 bits. For example, p = 5 uses seed slot 1 and multiplier 1.
                tempCharArray[ActivityLifecycleNotifier.hands] = (char) (tempCharArray[ActivityLifecycleNotifier.hands] ^ (tempCharArray[ActivityLifecycleNotifier.hands % 4] ^ ActivityLifecycleNotifier.maybe * key));
                ActivityLifecycleNotifier.hands++;
            }
            return new String(tempCharArray, 4, tempCharArray.length - 4);
        }
    }
}
