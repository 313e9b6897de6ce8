/*
 * Reports MaioAds as the class to probe for, and decodes the probe name and tag through a pairwise
 * substitution on a square char table. getProbeResult wraps the decoded name in a MaioBridge.
 * getProbeTag chooses one of two length and key pairs by the parity of counter + 77. decodeString
 * keeps its index, current chars and row and column values in shared FullscreenBinding fields, so
 * every call runs under FullscreenBinding.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;

import jp.maio.sdk.android.MaioAds;

public final class MaioAdapterInfo extends ProbeBase {
    @Override
    public final Class getProbeClass() {
        counter = (state + 123) % 128;
        Class<MaioAds> maioAdsClass = MaioAds.class;
        counter = (state + 13) % 128;
        return maioAdsClass;
    }

    @Override
    public final String getProbeName() {
        counter = (state + 57) % 128;
        // The first argument is the output length. The byte is the shift subtracted from chars
        // that bypass the table.
        String result = decodeString(4 - KeyEvent.getDeadChar(0, 0), "", (byte) (15 + (char) AndroidCharacter.getMirror('0'))).intern();
        counter = (state + 43) % 128;
        return result;
    }

    @Override
    public final String getProbeTag() {
        int i = counter + 77;
        state = i % 128;
        int length;
        int key;
        if (i % 2 != 0) {
            length = 5 >>> TextUtils.lastIndexOf("", '\u0015', 1, 1);
            long uptimeMillis = SystemClock.uptimeMillis();
            // The comparison chain yields the sign of uptimeMillis (-1, 0 or 1), which is added to
            // the base key.
            key = (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)) + 71;
        } else {
            length = TextUtils.lastIndexOf("", '0', 0, 0) + 28;
            long uptimeMillis = SystemClock.uptimeMillis();
            key = (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)) + 81;
        }
        return decodeString(length, "", (byte) key).intern();
    }

    @Override
    public final ProbeResult getProbeResult() {
        MaioBridge maioBridge = new MaioBridge(getProbeName());
        counter = (state + 109) % 128;
        return maioBridge;
    }

    private static int state;
    /**
     * The table must hold at least what * what chars, because in the column-wrap and row-wrap
     * cases both coordinates are reduced below what before indexing.
     */
    private static char table[] = {};
    private static int counter = 1;
    /**
     * what is the side of the table: each char splits into row c / what and column c % what. With
     * what = 4, char 9 gives row 2, column 1.
     */
    private static char what = 4;

    // Decodes character pairs through a square substitution table of side "what".
    private static String decodeString(int num, String str, byte b) {
        char[] stringChars = (char[]) (str != null ? str.toCharArray() : str);
        synchronized (FullscreenBinding.lock) {
            char[] tChar = table;
            char c = what;
            // The output is sized from the original num, so the result always has exactly num
            // chars. The input must hold at least that many.
            char[] newTChar = new char[num];
            // An odd length leaves a last unpaired char, which is decoded alone by subtracting b.
            // num is then lowered so the pair loop sees only full pairs. For example, with num =
            // 5, index 4 is shifted and then pairs 0-1 and 2-3 are processed.
            if (num % 2 != 0) {
                num--;
                newTChar[num] = (char) (stringChars[num] - b);
            }
            if (num > 1) {
                FullscreenBinding.index = 0;
                while (FullscreenBinding.index < num) {
                    FullscreenBinding.firstChar = stringChars[FullscreenBinding.index];
                    FullscreenBinding.secondChar = stringChars[FullscreenBinding.index + 1];
                    // Two equal chars are not looked up in the table. Both are simply shifted down
                    // by b.
                    if (FullscreenBinding.firstChar == FullscreenBinding.secondChar) {
                        newTChar[FullscreenBinding.index] = (char) (FullscreenBinding.firstChar - b);
                        newTChar[FullscreenBinding.index + 1] = (char) (FullscreenBinding.secondChar - b);
                    } else {
                        FullscreenBinding.firstRow = FullscreenBinding.firstChar / c;
                        FullscreenBinding.firstColumn = FullscreenBinding.firstChar % c;
                        FullscreenBinding.secondRow = FullscreenBinding.secondChar / c;
                        FullscreenBinding.secondColumn = FullscreenBinding.secondChar % c;
                        // Same column: both rows step back by one with wraparound, so with what =
                        // 4, row 0 becomes row 3.
                        if (FullscreenBinding.firstColumn == FullscreenBinding.secondColumn) {
                            FullscreenBinding.firstRow = (FullscreenBinding.firstRow + c - 1) % c;
                            FullscreenBinding.secondRow = (FullscreenBinding.secondRow + c - 1) % c;
                            int i = (FullscreenBinding.firstRow * c) + FullscreenBinding.firstColumn;
                            int i2 = (FullscreenBinding.secondRow * c) + FullscreenBinding.secondColumn;
                            newTChar[FullscreenBinding.index] = tChar[i];
                            newTChar[FullscreenBinding.index + 1] = tChar[i2];
                        } else if (FullscreenBinding.firstRow == FullscreenBinding.secondRow) {
                            FullscreenBinding.firstColumn = (FullscreenBinding.firstColumn + c - 1) % c;
                            FullscreenBinding.secondColumn = (FullscreenBinding.secondColumn + c - 1) % c;
                            int i5 = (FullscreenBinding.firstRow * c) + FullscreenBinding.firstColumn;
                            int i6 = (FullscreenBinding.secondRow * c) + FullscreenBinding.secondColumn;
                            newTChar[FullscreenBinding.index] = tChar[i5];
                            newTChar[FullscreenBinding.index + 1] = tChar[i6];
                        } else {
                            int i7 = (FullscreenBinding.firstRow * c) + FullscreenBinding.secondColumn;
                            int i8 = (FullscreenBinding.secondRow * c) + FullscreenBinding.firstColumn;
                            newTChar[FullscreenBinding.index] = tChar[i7];
                            newTChar[FullscreenBinding.index + 1] = tChar[i8];
                        }
                    }
                    FullscreenBinding.index += 2;
                }
            }
            return new String(newTChar);
        }
    }
}
