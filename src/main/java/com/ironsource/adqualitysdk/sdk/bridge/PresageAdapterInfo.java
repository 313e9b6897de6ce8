/*
 * Holds two probes. The outer one reports Presage and the nested one reports OguryReward, and each
 * decodes its own name and tag and wraps the name in its own result type. The outer decodeString
 * XORs each char with a position-dependent mask built from a nonce and key. The nested decodeBlock
 * runs a 16-round Feistel network over pairs of ints, using a key schedule cloned from keys. Each
 * class steps its own state and counter modulo 128. The decoders lock DecodeState2 or CipherState
 * because their loop fields are shared statics.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.ogury.ad.OguryReward;

import io.presage.Presage;

public final class PresageAdapterInfo extends ProbeBase {
    @Override
    public final Class getProbeClass() {
        int i = state;
        int i2 = i + 73;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            Class<Presage> presageClass = Presage.class;
            throw null;
        }
        return Presage.class;
    }

    @Override
    public final String getProbeName() {
        state = (counter + 67) % 128;
        String result = decodeString("", Color.alpha(0) + 49297).intern();
        state = (counter + 113) % 128;
        return result;
    }

    @Override
    public final String getProbeTag() {
        counter = (state + 97) % 128;
        float minVolume = AudioTrack.getMinVolume();
        // The comparison chain gives the sign of getMinVolume (-1, 0 or 1), which is added to the
        // base nonce.
        String result = decodeString("", (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1)) + 61253).intern();
        state = (counter + 67) % 128;
        return result;
    }

    @Override
    public final ProbeResult getProbeResult() {
        PresageAdapter presageAdapter = new PresageAdapter(getProbeName());
        counter = (state + 101) % 128;
        return presageAdapter;
    }

    private static int state = 1;
    private static int counter = 0;
    private static long key = 1021201273010583983L;

    private static String decodeString(String str, int num) {
        char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
        synchronized (DecodeState2.lock) {
            // NONCE lives in a shared field, so the lock also stops another caller from changing
            // it part-way through a string.
            DecodeState2.NONCE = num;
            char[] newTChar = new char[charArray.length];
            DecodeState2.hands = 0;
            while (DecodeState2.hands < charArray.length) {
                // The char at index p is XORed with (p * NONCE) ^ key, truncated to 16 bits. Index
                // 0 is therefore masked by the low 16 bits of key alone.
                newTChar[DecodeState2.hands] = (char) (charArray[DecodeState2.hands] ^ (DecodeState2.hands * DecodeState2.NONCE ^ key));
                DecodeState2.hands++;
            }
            return new String(newTChar);
        }
    }

    public static final class OguryAdapterInfo extends ProbeBase {
        @Override
        public final String getProbeTag() {
            counter = (state + 65) % 128;
            // The second argument is the number of decoded chars kept.
            String intern = decodeBlock(new int[]{}, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 24).intern();
            counter = (state + 123) % 128;
            return intern;
        }

        @Override
        public final ProbeResult getProbeResult() {
            OguryBridge oguryBridge = new OguryBridge(getProbeName());
            state = (counter + 63) % 128;
            return oguryBridge;
        }

        @Override
        public final String getProbeName() {
            int i2 = counter + 53;
            state = i2 % 128;
            // The parity of counter + 53 picks which of two length expressions is passed to
            // decodeBlock.
            return (i2 % 2 == 0 ? decodeBlock(new int[]{}, 3 >> TextUtils.indexOf("", '\u001d', 0)) : decodeBlock(new int[]{}, 4 - TextUtils.indexOf("", '0', 0))).intern();
        }

        @Override
        public final Class getProbeClass() {
            state = (counter + 119) % 128;
            return OguryReward.class;
        }

        private static int state = 1;
        private static int counter = 0;
        /**
         * decodeBlock reads indices 0 through 17 of the cloned schedule, so keys needs at least 18
         * entries.
         */
        private static int[] keys = {};

        // Decrypts 32-bit block pairs with a 16-round Feistel network over the key schedule.
        private static String decodeBlock(int[] iArr, int num) {
            synchronized (CipherState.lock) {
                char[] identityCharset = new char[4];
                char[] identityCharCharset = new char[(iArr.length << 1)];
                // keys is cloned, so whatever reverseKeys does to its argument never reaches keys
                // itself.
                int[] xorCharset = (int[]) keys.clone();
                CipherState.hands = 0;
                // Each pass consumes two ints and emits four chars, so iArr must have an even
                // length.
                while (CipherState.hands < iArr.length) {
                    int position = CipherState.hands;
                    int first = iArr[position];
                    char c1 = identityCharset[0] = (char) (first >> 16);
                    char c2 = identityCharset[1] = (char) first;
                    char c3 = identityCharset[2] = (char) (iArr[position + 1] >> 16);
                    position++;
                    char c4 = identityCharset[3] = (char) iArr[position];
                    // The 16-bit halves of the two ints are rejoined into the 32-bit left and
                    // right words.
                    CipherState.left = (c1 << 16) + c2;
                    CipherState.right = (c3 << 16) + c4;
                    CipherState.reverseKeys(xorCharset);
                    for (int round = 0; round < 16; round++) {
                        // Each round XORs left with its round key, passes it through feistel, XORs
                        // the result into right, and then swaps the halves.
                        CipherState.right = CipherState.feistel(CipherState.left ^= xorCharset[round]) ^ CipherState.right;
                        int swap = CipherState.left;
                        CipherState.left = CipherState.right;
                        CipherState.right = swap;
                    }
                    // The swap after the loop undoes the last round's swap, before entries 16 and
                    // 17 are XORed into right and left.
                    int swap = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = swap;
                    CipherState.right = swap ^ xorCharset[16];
                    CipherState.left ^= xorCharset[17];
                    int leftValue = CipherState.left;
                    identityCharset[0] = (char) (leftValue >>> 16);
                    identityCharset[1] = (char) leftValue;
                    int rightValue = CipherState.right;
                    identityCharset[2] = (char) (rightValue >>> 16);
                    identityCharset[3] = (char) rightValue;
                    CipherState.reverseKeys(xorCharset);
                    // The output offset is hands * 2, because hands advances by 2 ints for every 4
                    // chars written.
                    identityCharCharset[CipherState.hands << 1] = identityCharset[0];
                    identityCharCharset[(CipherState.hands << 1) + 1] = identityCharset[1];
                    identityCharCharset[(CipherState.hands << 1) + 2] = identityCharset[2];
                    identityCharCharset[(CipherState.hands << 1) + 3] = identityCharset[3];
                    CipherState.hands += 2;
                }
                // Only the first num chars are returned, so num must not exceed twice the length
                // of iArr.
                return new String(identityCharCharset, 0, num);
            }
        }
    }
}
