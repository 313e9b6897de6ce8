package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractJsonEventListener<K, T> implements JsonEventListener<K, T> {
    private static char keyA = 37536;
    private static int callDepth = 0;
    private static int stateIndex = 1;
    private static char keyB = 55970;
    private static char keyC = 51213;
    private static long keyLong = -7908161712958246690L;
    private static char keyD = 31722;
    private JsonEventListener<K, T> delegate;
    private JsonEventListener<K, T> noOpDelegate = new JsonEventListener<K, T>() {
        @Override // com.ironsource.adqualitysdk.sdk.bridge.JsonEventListener
        public final void onStart(JSONObject data, K k, T target) {
        }

        @Override // com.ironsource.adqualitysdk.sdk.bridge.JsonEventListener
        public final void onError(JSONObject data, K k, T target) {
        }

        @Override // com.ironsource.adqualitysdk.sdk.bridge.JsonEventListener
        public final void onPause(JSONObject data, K k, T target) {
        }

        @Override // com.ironsource.adqualitysdk.sdk.bridge.JsonEventListener
        public final void onStart(JSONObject data, K k, Object stage, T t) {
        }

        @Override // com.ironsource.adqualitysdk.sdk.bridge.JsonEventListener
        public final void onError(JSONObject data, K k, Object stage, T t) {
        }

        @Override // com.ironsource.adqualitysdk.sdk.bridge.JsonEventListener
        public final void onPause(JSONObject data, K k, Object stage, T t) {
        }

        @Override // com.ironsource.adqualitysdk.sdk.bridge.JsonEventListener
        public final void onStop(JSONObject data, K k, T target) {
        }

        @Override // com.ironsource.adqualitysdk.sdk.bridge.JsonEventListener
        public final void onFinish(JSONObject data, K k, T target) {
        }
    };

    public final void setDelegate(JsonEventListener<K, T> delegate) {
        int i = stateIndex + 51;
        callDepth = i % 128;
        int i2 = i % 2;
        this.delegate = delegate;
        if (i2 != 0) {
            throw null;
        }
    }

    private JsonEventListener<K, T> getDelegate() {
        int i = stateIndex;
        int i2 = i + 83;
        callDepth = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        JsonEventListener<K, T> jsonEventListener = this.delegate;
        if (jsonEventListener != null) {
            i += 11;
            callDepth = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            return jsonEventListener;
        }
        return this.noOpDelegate;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.JsonEventListener
    public void onStart(JSONObject data, K k, T stage) {
        String dmp;
        JSONObject mergedData;
        int i = callDepth + 53;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            mergedData = addRequiredFields(data, stage);
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            dmp = decryptStringWithKey("", 60588 >> (packedPosition < 1 ? -1 : packedPosition == 1 ? 0 : 1));
        } else {
            mergedData = addRequiredFields(data, stage);
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            dmp = decryptStringWithKey("", 60588 - (packedPosition < 0 ? -1 : packedPosition == 0 ? 0 : 1));
        }
        sendEvent(dmp.intern(), mergedData);
        getDelegate().onStart(mergedData, k, stage);
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.JsonEventListener
    public final void onStop(JSONObject data, K k, T stage) {
        String dmp;
        JSONObject mergedData;
        int i = callDepth + 123;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            mergedData = addRequiredFields(data, stage);
            dmp = decryptString("", 115 >> TextUtils.indexOf("", ""));
        } else {
            mergedData = addRequiredFields(data, stage);
            dmp = decryptString("", TextUtils.indexOf("", "") + 9);
        }
        sendEvent(dmp.intern(), mergedData);
        getDelegate().onStop(mergedData, k, stage);
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.JsonEventListener
    public final void onFinish(JSONObject data, K k, T stage) {
        callDepth = (stateIndex + 69) % 128;
        JSONObject mergedData = addRequiredFields(data, stage);
        sendEvent(decryptString("", 14 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), mergedData);
        getDelegate().onFinish(mergedData, k, stage);
        stateIndex = (callDepth + 125) % 128;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.JsonEventListener
    public void onError(JSONObject data, K k, T stage) {
        callDepth = (stateIndex + 33) % 128;
        JSONObject mergedData = addRequiredFields(data, stage);
        sendEvent(decryptStringWithKey("", 39883 - TextUtils.getTrimmedLength("")).intern(), mergedData);
        getDelegate().onError(mergedData, k, stage);
        callDepth = (stateIndex + 31) % 128;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.JsonEventListener
    public final void onError(JSONObject data, K k, Object stage, T t) {
        stateIndex = (callDepth + 71) % 128;
        JSONObject mergedData = addRequiredFields(data, t);
        sendEvent(decryptStringWithKey("", 6732 - TextUtils.indexOf("", '0')).intern(), mergedData);
        getDelegate().onError(mergedData, k, stage, t);
        int i = stateIndex + 79;
        callDepth = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    private void sendEvent(String eventName, JSONObject data) {
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        ErrorLogger3.log(decryptString("", 15 - (zoomTimeout < 0 ? -1 : zoomTimeout == 0 ? 0 : 1)).intern(), getClass().getName() + decryptString("", 3 - TextUtils.getOffsetBefore("", 0)).intern() + eventName, data);
        int i = callDepth + 5;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.JsonEventListener
    public final void onStart(JSONObject data, K k, Object stage, T t) {
        stateIndex = (callDepth + 63) % 128;
        JSONObject mergedData = addRequiredFields(data, t);
        sendEvent(decryptString("", 11 - View.resolveSize(0, 0)).intern(), mergedData);
        getDelegate().onStart(mergedData, k, stage, t);
        int i = stateIndex + 25;
        callDepth = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.JsonEventListener
    public final void onPause(JSONObject data, K k, Object stage, T t) {
        String dmp;
        JSONObject mergedData;
        int i = stateIndex + 57;
        callDepth = i % 128;
        if (i % 2 != 0) {
            mergedData = addRequiredFields(data, t);
            dmp = decryptStringWithKey("", (-16729359) << Color.rgb(0, 1, 1));
        } else {
            mergedData = addRequiredFields(data, t);
            dmp = decryptStringWithKey("", (-16729359) - Color.rgb(0, 0, 0));
        }
        sendEvent(dmp.intern(), mergedData);
        getDelegate().onPause(mergedData, k, stage, t);
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.JsonEventListener
    public final void onPause(JSONObject data, K k, T stage) {
        String dmp;
        JSONObject mergedData;
        int i = callDepth + 57;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            mergedData = addRequiredFields(data, stage);
            dmp = decryptStringWithKey("", View.MeasureSpec.getSize(1) * 53101);
        } else {
            mergedData = addRequiredFields(data, stage);
            dmp = decryptStringWithKey("", 53101 - View.MeasureSpec.getSize(0));
        }
        sendEvent(dmp.intern(), mergedData);
        getDelegate().onPause(mergedData, k, stage);
        int i2 = callDepth + 25;
        stateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    private JSONObject addRequiredFields(JSONObject data, T stage) {
        int i = callDepth + 17;
        stateIndex = i % 128;
        int i2 = i % 2;
        try {
            if (i2 != 0) {
                if (!data.has(JsonKeys.ID)) {
                    data.put(JsonKeys.ID, describe(stage));
                }
                if (!data.has(JsonKeys.TIMESTAMP)) {
                    int i3 = stateIndex + 103;
                    callDepth = i3 % 128;
                    if (i3 % 2 == 0) {
                        data.put(JsonKeys.TIMESTAMP, CryptoUtils.getCurrentTimeMillis());
                    } else {
                        data.put(JsonKeys.TIMESTAMP, CryptoUtils.getCurrentTimeMillis());
                        int i4 = 70 / 0;
                    }
                }
            } else {
                data.has(JsonKeys.ID);
                throw null;
            }
        } catch (JSONException e) {
            ErrorLogger3.logError(decryptString("", KeyEvent.normalizeMetaState(0) + 14).intern(), decryptString("", (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 25).intern(), e);
        }
        callDepth = (stateIndex + 17) % 128;
        return data;
    }

    protected abstract String describe(T t);

    // Decodes an obfuscated string constant with a 16-round block cipher over character pairs.
    private static String decryptString(String str, int i) {
        char[] charArray = str != null ? str.toCharArray() : null;
        synchronized (CharDecodeState.lock) {
            char[] output = new char[charArray.length];
            CharDecodeState.index = 0;
            char[] buffer = new char[2];
            while (CharDecodeState.index < charArray.length) {
                buffer[0] = charArray[CharDecodeState.index];
                buffer[1] = charArray[CharDecodeState.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    int temp = ((buffer[0] + sum) ^ ((buffer[0] << 4) + keyB)) ^ ((buffer[0] >>> 5) + keyA);
                    buffer[1] = (char) (buffer[1] - temp);
                    int temp2 = ((buffer[1] + sum) ^ ((buffer[1] << 4) + keyD)) ^ ((buffer[1] >>> 5) + keyC);
                    buffer[0] = (char) (buffer[0] - temp2);
                    sum -= 40503;
                }
                output[CharDecodeState.index] = buffer[0];
                output[CharDecodeState.index + 1] = buffer[1];
                CharDecodeState.index += 2;
            }
            return new String(output, 0, i);
        }
    }

    // Decodes an obfuscated string constant by XOR with a position-dependent key.
    private static String decryptStringWithKey(String str, int i) {
        char[] charArray = str != null ? str.toCharArray() : null;
        synchronized (DecodeState3.lock) {
            DecodeState3.key = i;
            char[] output = new char[charArray.length];
            DecodeState3.index = 0;
            while (DecodeState3.index < charArray.length) {
                output[DecodeState3.index] = (char) ((((DecodeState3.key * DecodeState3.index) ^ charArray[DecodeState3.index]) ^ keyLong) & 65535);
                DecodeState3.index++;
            }
            return new String(output);
        }
    }
}
