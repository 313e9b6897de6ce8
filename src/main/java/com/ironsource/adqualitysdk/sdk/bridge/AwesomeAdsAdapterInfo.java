/*
 * Reports the AwesomeAds class to probe for, and produces a probe name and tag with decodeString.
 * getProbeResult wraps the decoded name in an AwesomeAdsAdapter. Each public method moves the
 * private counters state and counter through sums taken modulo 128, and the parity of some of
 * those sums picks a branch. decodeString undoes a 16-round pairwise char cipher keyed by the four
 * key fields. It holds CharCipherState.lock because its loop index is the shared field
 * CharCipherState.hands.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.widget.ExpandableListView;

import tv.superawesome.sdk.publisher.AwesomeAds;

public final class AwesomeAdsAdapterInfo extends ProbeBase {
    /**
     * state and counter are only ever set to a sum modulo 128, so after any call they lie in
     * 0..127.
     */
    private static int state = 1;
    private static int counter = 0;

    @Override
    public final Class getProbeClass() {
        int i = state + 75;
        counter = i % 128;
        if (i % 2 != 0) {
            Class<AwesomeAds> awesomeAdsClass = AwesomeAds.class;
            throw null;
        }
        return AwesomeAds.class;
    }

    @Override
    public final String getProbeName() {
        state = (counter + 39) % 128;
        // The second argument is how many decoded chars are kept in the returned string.
        String result = decodeString("", 11 - ExpandableListView.getPackedPositionChild(0L)).intern();
        int plus = state + 45;
        counter = plus % 128;
        if (plus % 2 != 0) {
            int i = 38 / 0;
        }
        return result;
    }

    @Override
    public final String getProbeTag() {
        counter = (state + 33) % 128;
        String result = decodeString("", Color.red(0) + 40).intern();
        state = (counter + 37) % 128;
        return result;
    }

    @Override
    public final ProbeResult getProbeResult() {
        // getProbeName is called here so the adapter carries the same decoded name that the public
        // getter returns.
        AwesomeAdsAdapter awesomeAdsAdapter = new AwesomeAdsAdapter(getProbeName());
        state = (counter + 125) % 128;
        return awesomeAdsAdapter;
    }

    private static char key2 = '\u445e';
    private static char key3 = '\uf1e9';
    private static char key1 = '\ue796';
    private static char key0 = '\u066c';

    // Decrypts character pairs with 16 TEA-style rounds.
    private static String decodeString(String str, int num) {
        // Input is consumed two chars at a time, so its length must be even.
        char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
        synchronized (CharCipherState.lock) {
            char[] newTChar = new char[charArray.length];
            CharCipherState.hands = 0;
            while (CharCipherState.hands < charArray.length) {
                char[] cipherStateChars = {charArray[CharCipherState.hands], charArray[CharCipherState.hands + 1]};
                // The round sum j starts at 58224 and drops by 40503 in each of the 16 rounds, so
                // the schedule runs backwards. Each round first adjusts the second char from the
                // first, then the first from the updated second.
                int j = 58224;
                for (int i = 0; i < 16; i++) {
                    cipherStateChars[1] = (char) (cipherStateChars[1] - ((cipherStateChars[0] + j) ^ ((cipherStateChars[0] << 4) + key2) ^ ((cipherStateChars[0] >>> 5) + key3)));
                    cipherStateChars[0] = (char) (cipherStateChars[0] - (((cipherStateChars[1] >>> 5) + key1) ^ ((cipherStateChars[1] + j) ^ ((cipherStateChars[1] << 4) + key0))));
                    j -= 40503;
                }
                newTChar[CharCipherState.hands] = cipherStateChars[0];
                newTChar[CharCipherState.hands + 1] = cipherStateChars[1];
                CharCipherState.hands += 2;
            }
            // Only the first num decoded chars are returned, so num must not exceed the input
            // length.
            return new String(newTChar, 0, num);
        }
    }
}
