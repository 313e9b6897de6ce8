package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityDeviceIdType;

import java.util.HashMap;
import java.util.Map;

public final class DeviceIdSettings {
    private static int seedA = -1654479476;
    private static int cursorA;
    private static int cursorB = 1;
    private static short[] keyShorts;
    private static int keyIndex = -2059273381;
    private static int keyStep = 9;
    private static byte[] keyBytes = {};
    private ISAdQualityDeviceIdType deviceIdType;
    private String label;
    private String rawValue;
    private boolean flagSet;
    private String value;
    private boolean enabled;
    private Map<String, String> extras;
    private boolean loaded;

    public DeviceIdSettings() {
        this.label = "";
        float minVolume = AudioTrack.getMinVolume();
        this.rawValue = decodeText((short) View.combineMeasuredStates(0, 0), 1654479554 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), (-10) - Color.alpha(0), 2059273381 - (ViewConfiguration.getPressedStateDuration() >> 16), (byte) (TextUtils.indexOf("", "", 0) + 83)).intern();
        this.flagSet = true;
        this.value = "";
        this.enabled = false;
        this.extras = new HashMap();
        this.loaded = false;
    }

    public final boolean isLoaded() {
        int i = cursorA + 29;
        cursorB = i % 128;
        if (i % 2 != 0) {
            return this.loaded;
        }
        throw null;
    }

    public final Map<String, String> getExtras() {
        cursorB = (cursorA + 17) % 128;
        Map<String, String> map = this.extras;
        int i = cursorB + 125;
        cursorA = i % 128;
        if (i % 2 == 0) {
            return map;
        }
        int i2 = 14 / 0;
        return map;
    }

    public final ISAdQualityDeviceIdType getDeviceIdType() {
        int i = cursorB + 37;
        cursorA = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return this.deviceIdType;
    }

    public final void markLoaded() {
        int i = cursorB;
        this.loaded = true;
        int i1 = i + 13;
        cursorA = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 77 / 0;
        }
    }

    public final synchronized void setRawValue(String rawValue) {
        int i = cursorB;
        int i1 = i + 95;
        cursorA = i1 % 128;
        this.rawValue = rawValue;
        if (i1 % 2 != 0) {
            throw null;
        }
        i += 33;
        cursorA = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    public final String getLabel() {
        int i = cursorB;
        int i1 = i + 7;
        cursorA = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        String currentLabel = this.label;
        i += 125;
        cursorA = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return currentLabel;
    }

    public final synchronized String getRawValue() {
        cursorA = (cursorB + 103) % 128;
        String currentValue = this.rawValue;
        int i = cursorA + 99;
        cursorB = i % 128;
        if (i % 2 == 0) {
            int i2 = 80 / 0;
        }
        return currentValue;
    }

    public final boolean isEnabled() {
        int i = cursorB + 61;
        cursorA = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return this.enabled;
    }

    public final void setLabel(String label) {
        int i = cursorA + 49;
        cursorB = i % 128;
        int i1 = i % 2;
        this.label = label;
        if (i1 == 0) {
            throw null;
        }
    }

    public final String getValue() {
        int i = cursorB + 7;
        cursorA = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return this.value;
    }

    public final void setEnabled(boolean enabled) {
        int i = cursorB;
        int i1 = i + 113;
        cursorA = i1 % 128;
        int i2 = i1 % 2;
        this.enabled = enabled;
        if (i2 != 0) {
            throw null;
        }
        i += 69;
        cursorA = i % 128;
        if (i % 2 != 0) {
            int i3 = 29 / 0;
        }
    }

    public final void setFlagSet(boolean flagSet) {
        int i = cursorA;
        int i1 = i + 71;
        cursorB = i1 % 128;
        int i2 = i1 % 2;
        this.flagSet = flagSet;
        if (i2 == 0) {
            throw null;
        }
        i += 43;
        cursorB = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    public final boolean isFlagSet() {
        int i = cursorA;
        int i1 = i + 107;
        cursorB = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        boolean currentFlag = this.flagSet;
        i += 47;
        cursorB = i % 128;
        return currentFlag;
    }

    private static String decodeText(short offset, int start, int length, int literal, byte mask) {
        String s;
        synchronized (ByteCipherState.lock) {
            StringBuilder builder = new StringBuilder();
            int seq = keyStep + length;
            int lengthFlag = seq == -1 ? 1 : 0;
            int lengthModifier = lengthFlag != 0 ? keyBytes != null ? (byte) (keyBytes[keyIndex + literal] + keyStep) : (short) (keyShorts[keyIndex + literal] + keyStep) : seq;
            if (lengthModifier > 0) {
                ByteCipherState.pos = ((lengthModifier + literal) - 2) + keyIndex + lengthFlag;
                ByteCipherState.key = mask;
                ByteCipherState.current = (char) (start + seedA);
                builder.append(ByteCipherState.current);
                ByteCipherState.previous = ByteCipherState.current;
                for (ByteCipherState.index = 1; ByteCipherState.index < lengthModifier; ByteCipherState.index++) {
                    if (keyBytes != null) {
                        byte[] bytes = keyBytes;
                        int i = ByteCipherState.pos;
                        ByteCipherState.pos = i - 1;
                        ByteCipherState.current = (char) (ByteCipherState.previous + ((byte) (bytes[i] + offset) ^ ByteCipherState.key));
                    } else {
                        ByteCipherState.current = (char) (ByteCipherState.previous + ((short) (keyShorts[ByteCipherState.pos] + offset) ^ ByteCipherState.key));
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

    public final void setValue(String value) {
        int i = cursorB;
        this.value = value;
        cursorA = (i + 75) % 128;
    }

    public final void setDeviceIdType(ISAdQualityDeviceIdType deviceIdType) {
        int i = cursorB + 37;
        cursorA = i % 128;
        int i1 = i % 2;
        this.deviceIdType = deviceIdType;
        if (i1 != 0) {
            throw null;
        }
    }

    public final void setExtras(Map<String, String> map) {
        int i = cursorA + 61;
        cursorB = i % 128;
        int i1 = i % 2;
        this.extras = map;
        if (i1 == 0) {
            int i2 = 8 / 0;
        }
    }
}
