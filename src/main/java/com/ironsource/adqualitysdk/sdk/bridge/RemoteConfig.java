package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;

import org.json.JSONObject;

public final class RemoteConfig {

    private String text;

    private String key;

    private String value;

    private String url;

    private boolean enabled;

    private static char key0 = '\u69f1';
    private static char key1 = '\uadda';
    private static char key2 = '\u6f6b';
    private static char key3 = '\uf728';
    // Counters driving the opaque branch checks.
    private static int branchSeed = 1;
    private static int branchState;

    public RemoteConfig(JSONObject jsonObject) {
        if (jsonObject != null) {
            this.text = jsonObject.optString(decodeString("",
                    7 - TextUtils.getCapsMode("", 0, 0)).intern());
            long uptimeMillis = SystemClock.uptimeMillis();
            this.key = jsonObject.optString(decodeString("",
                    Long.compare(uptimeMillis, 0L) + 5).intern());
            this.value = jsonObject.optString(decodeString("", 5 - Color.alpha(0)).intern());
            this.url = jsonObject.optString(decodeString("", Color.green(0) + 7).intern());
            this.enabled = jsonObject.optBoolean(decodeString("",
                    10 - TextUtils.getOffsetAfter("", 0)).intern());
        }
    }

    public final String getText() {
        int state = branchState;
        String str = this.text;
        int next = state + 5;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return str;
    }

    public final String getKey() {
        int next = branchState + 125;
        int seed = next % 128;
        branchSeed = seed;
        if (next % 2 == 0) {
            throw null;
        }
        String str = this.key;
        seed += 19;
        branchState = seed % 128;
        if (seed % 2 != 0) {
            int unused = 8 / 0;
        }
        return str;
    }

    public final String getValue() {
        int state = branchState;
        String str = this.value;
        int next = state + 107;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return str;
    }

    public final boolean isEnabled() {
        int seed = branchSeed;
        boolean enabled = this.enabled;
        int next = seed + 101;
        branchState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return enabled;
    }

    public final String getUrl() {
        int next = branchState + 25;
        int seed = next % 128;
        branchSeed = seed;
        String str;
        if (next % 2 == 0) {
            str = this.url;
            int unused = 65 / 0;
        } else {
            str = this.url;
        }
        seed += 77;
        branchState = seed % 128;
        if (seed % 2 != 0) {
            throw null;
        }
        return str;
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
