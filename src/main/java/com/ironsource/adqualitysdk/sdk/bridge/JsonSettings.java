package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

import org.json.JSONObject;

public final class JsonSettings extends SettingsBase {
    private static int cursor = 1;
    private static int cursorTwo;
    private static long decodeSeed = 7195623589099981187L;

    public final Object getOption(String key) {
        JSONObject jsonObject = getJsonObject();
        if (jsonObject == null) {
            int i = cursorTwo + 73;
            cursor = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return null;
        }
        Object opt = jsonObject.opt(key);
        cursor = (cursorTwo + 55) % 128;
        return opt;
    }

    public final JSONObject getJsonObject() {
        int i = cursor + 57;
        cursorTwo = i % 128;
        JSONObject objectByKey;
        int keyLength;
        if (i % 2 != 0) {
            objectByKey = getJsonRoot();
            keyLength = (ViewConfiguration.getMaximumFlingVelocity() / 109) + 1;
        } else {
            objectByKey = getJsonRoot();
            keyLength = 1 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        }
        return objectByKey.optJSONObject(decodeString("", keyLength).intern());
    }

    public final String getStringValue() {
        cursorTwo = (cursor + 65) % 128;
        String optString = getJsonRoot().optString(decodeString("", (KeyEvent.getMaxKeyCode() >> 16) + 1).intern());
        int i = cursor + 11;
        cursorTwo = i % 128;
        if (i % 2 != 0) {
            int i2 = 21 / 0;
        }
        return optString;
    }

    private static String decodeString(String s, int temp) {
        char[] chars = (char[]) (s != null ? s.toCharArray() : s);
        synchronized (CipherState3.lock) {
            char[] decoded = CipherState3.prepareChars(decodeSeed, chars, temp);
            CipherState3.position = 4;
            while (CipherState3.position < decoded.length) {
                CipherState3.temp = CipherState3.position - 4;
                decoded[CipherState3.position] = (char) (decoded[CipherState3.position] ^ ((char) (decoded[CipherState3.position % 4] ^ ((char) (CipherState3.temp * decodeSeed)))));
                CipherState3.position++;
            }
            return new String(decoded, 4, decoded.length - 4);
        }
    }
}
