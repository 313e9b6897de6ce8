package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public final class ClientDescriptor extends DescriptorBase {

    private static char key2 = '\u8625';
    private static char key1 = '\uc4b3';
    private static char key0 = '\ub1b0';
    private static char key3 = '\u4180';

    public ClientDescriptor(String type, String sdkName, String sdkVersion, int code) {
        super(type, sdkName);
        String details = new StringBuilder()
                .append(decodeString("", MotionEvent.axisFromString("") + 9).intern())
                .append(type.toLowerCase())
                .append(decodeString("", 1 - Gravity.getAbsoluteGravity(0, 0)).intern())
                .append(sdkName)
                .append(decodeString("", (ViewConfiguration.getScrollBarSize() >> 8) + 4).intern())
                .toString();
        setErrorDetails(new ErrorDetails(
                type + decodeString("", Color.red(0) + 1).intern() + sdkName,
                sdkVersion,
                details,
                code
        ));
    }

    // Decrypts the characters pairwise in 16 rounds with the four key chars.
    private static String decodeString(String str, int length) {
        char[] encoded = str != null ? str.toCharArray() : null;
        synchronized (CharDecodeState.lock) {
            char[] decoded = new char[encoded.length];
            CharDecodeState.index = 0;
            char[] pair = new char[2];
            while (CharDecodeState.index < encoded.length) {
                pair[0] = encoded[CharDecodeState.index];
                pair[1] = encoded[CharDecodeState.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char high = pair[0];
                    char low = (char) (pair[1] - ((high + sum) ^ ((high << 4) + key0) ^ ((high >>> 5) + key1)));
                    pair[1] = low;
                    int mixed = (low + sum) ^ ((low << 4) + key2);
                    pair[0] = (char) (high - (((low >>> 5) + key3) ^ mixed));
                    sum -= 40503;
                }
                int position = CharDecodeState.index;
                decoded[position] = pair[0];
                decoded[position + 1] = pair[1];
                CharDecodeState.index = position + 2;
            }
            return new String(decoded, 0, length);
        }
    }

}
