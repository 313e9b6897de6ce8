package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Map;

public final class SettingsValidator {
    private static int lookupIndex;
    private static int stateIndex = 1;
    private static short[] keyTable;
    private static int keyOffset = 81;
    private static int keySeed = -399147315;
    private static int keyMask = 675718672;
    private static byte[] keyBytes = {};

    public static boolean matchesDecoded(String value) {
        lookupIndex = (stateIndex + 113) % 128;
        boolean matched = decodeText((short) ((byte) KeyEvent.getModifierMetaStateMask() + 1), (android.os.Process.getThreadPriority(0) + 20 >> 6) - 675718575, KeyEvent.getDeadChar(0, 0) - 68, 399147315 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (byte) ExpandableListView.getPackedPositionType(0L)).intern().equals(value);
        int i = stateIndex + 49;
        lookupIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return matched;
    }

    private static boolean containsDecodedKey(Map<String, String> settings) {
        stateIndex = (lookupIndex + 37) % 128;
        boolean containsKey = settings.containsKey(decodeText((short) View.getDefaultSize(0, 0), Color.blue(0) - 675718575, -68 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 399147315 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (byte) (ViewConfiguration.getFadingEdgeLength() >> 16)).intern());
        int i = stateIndex + 93;
        lookupIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return containsKey;
    }

    private static String decodeText(short offset, int start, int length, int literal, byte mask) {
        String s;
        synchronized (ByteCipherState.lock) {
            StringBuilder builder = new StringBuilder();
            int defaultValue = keyOffset + length;
            int lengthFlag = defaultValue == -1 ? 1 : 0;
            int lengthModifier = lengthFlag != 0 ? keyBytes != null ? (byte) (keyBytes[keySeed + literal] + keyOffset) : (short) (keyTable[keySeed + literal] + keyOffset) : defaultValue;
            if (lengthModifier > 0) {
                ByteCipherState.pos = ((lengthModifier + literal) - 2) + keySeed + lengthFlag;
                ByteCipherState.key = mask;
                ByteCipherState.current = (char) (start + keyMask);
                builder.append(ByteCipherState.current);
                ByteCipherState.previous = ByteCipherState.current;
                for (ByteCipherState.index = 1; ByteCipherState.index < lengthModifier; ByteCipherState.index++) {
                    if (keyBytes != null) {
                        byte[] bytes = keyBytes;
                        int i = ByteCipherState.pos;
                        ByteCipherState.pos = i - 1;
                        ByteCipherState.current = (char) (ByteCipherState.previous + ((byte) (bytes[i] + offset) ^ ByteCipherState.key));
                    } else {
                        ByteCipherState.current = (char) (ByteCipherState.previous + ((short) (keyTable[ByteCipherState.pos] + offset) ^ ByteCipherState.key));
                        ByteCipherState.pos--;
                    }
                    builder.append(ByteCipherState.current);
                    ByteCipherState.previous = ByteCipherState.current;
                }
            }
            s = builder.toString();
        }
        return s;
    }

    public static boolean bothLengthValid(String v1, String v2) {
        boolean lengthValid = PatternHelper.isValidLength(v1, 64);
        boolean bothValid = false;
        if (lengthValid && PatternHelper.isValidLength(v2, 64)) {
            int i = lookupIndex;
            int i2 = i + 61;
            stateIndex = i2 % 128;
            if (i2 % 2 != 0) {
                bothValid = true;
            }
            i += 9;
            stateIndex = i % 128;
        }
        return bothValid;
    }

    public static boolean canAddEntry(Map<String, String> adParams, String key) {
        int i = lookupIndex + 19;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            adParams.containsKey(key);
            throw null;
        }
        if (adParams.containsKey(key)) {
            int i2 = stateIndex + 81;
            lookupIndex = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 61 / 0;
            }
            return false;
        }
        int size = adParams.size();
        int tempMapMaxSize = containsDecodedKey(adParams) ? 1 : 0;
        if (tempMapMaxSize != 0) {
            lookupIndex = (stateIndex + 99) % 128;
        }
        return size < tempMapMaxSize + 5;
    }
}
