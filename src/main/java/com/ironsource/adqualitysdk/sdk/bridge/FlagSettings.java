package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewConfiguration;

import org.json.JSONObject;

import java.util.List;

public final class FlagSettings extends SettingsBase {
    private static int seedA = 1;
    private static char maskA = '\ubedb';
    private static char maskB = '\u6e36';
    private static char maskC = '\u56fe';
    private static char maskD = '\u9b09';
    private static int cursor;

    public FlagSettings(SettingsSource settingsSource) {
        setSource(settingsSource);
    }

    public final boolean isEnabledFlag() {
        int i;
        seedA = (cursor + 115) % 128;
        if (seedA % 2 == 0) {
            return getJsonRoot().optBoolean(decodeKey("", 4 >>> View.combineMeasuredStates(1, 0)).intern(), false);
        }
        JSONObject jsonRoot = getJsonRoot();
        String intern = decodeKey("", View.combineMeasuredStates(0, 0) + 4).intern();
        if (jsonRoot.optBoolean(intern, true)) {
            i = 1;
        } else {
            i = 0;
        }
        return i != 0;
    }

    public final List<String> getNames() {
        seedA = (cursor + 3) % 128;
        List<String> names = getSource().getNames();
        seedA = (cursor + 7) % 128;
        return names;
    }

    public final boolean isAllowed() {
        int i;
        cursor = (seedA + 29) % 128;
        JSONObject jsonRoot = getJsonRoot();
        String intern = decodeKey("", (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4).intern();
        if (jsonRoot.optBoolean(intern, true)) {
            i = 1;
        } else {
            i = 0;
        }
        cursor = (seedA + 53) % 128;
        return i != 0;
    }

    public final int getCount() {
        seedA = (cursor + 65) % 128;
        int count = getSource().getCount();
        int i = seedA + 77;
        cursor = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return count;
    }

    public final List<String> getTags() {
        cursor = (seedA + 117) % 128;
        List<String> tags = getSource().getTags();
        int i = cursor + 109;
        seedA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return tags;
    }

    public final int getLimit() {
        seedA = (cursor + 93) % 128;
        int limit = getSource().getLimit();
        int i = cursor + 57;
        seedA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return limit;
    }

    private static String decodeKey(String s, int temp) {
        char[] chars = (char[]) (s != null ? s.toCharArray() : s);
        synchronized (CharDecodeState.lock) {
            char[] decoded = new char[chars.length];
            CharDecodeState.pos = 0;
            char[] result = new char[2];
            while (CharDecodeState.pos < chars.length) {
                result[0] = chars[CharDecodeState.pos];
                result[1] = chars[CharDecodeState.pos + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    result[1] = (char) (result[1] - (((result[0] << '\u0004') + maskC) ^ ((sum + result[0]) ^ ((result[0] >>> '\u0005') + maskA))));
                    result[0] = (char) (result[0] - (((result[1] >>> '\u0005') + maskB) ^ (((result[1] << '\u0004') + maskD) ^ (sum + result[1]))));
                    sum -= 40503;
                }
                decoded[CharDecodeState.pos] = result[0];
                decoded[CharDecodeState.pos + 1] = result[1];
                CharDecodeState.pos += 2;
            }
            return new String(decoded, 0, temp);
        }
    }
}
