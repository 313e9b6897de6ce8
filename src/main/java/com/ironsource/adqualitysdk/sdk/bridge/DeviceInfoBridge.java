package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.List;

import org.json.JSONObject;

public final class DeviceInfoBridge extends ArgumentParser {
    // The parity of these counters picks a path; some paths deliberately throw.
    private static int stateIndex = 1;
    private static int stateOther = 0;
    private static int[] keyTable = {};

    private static SessionConfig sessionConfig() {
        int i = stateIndex + 121;
        stateOther = i % 128;
        if (i % 2 != 0) {
            TouchOverlayManager.getInstance().getTouchState();
            throw null;
        }
        SessionConfig configJson = TouchOverlayManager.getInstance().getTouchState();
        int j = stateOther + 7;
        stateIndex = j % 128;
        if (j % 2 == 0) {
            throw null;
        }
        return configJson;
    }

    public static JSONObject getAppConfigJson() {
        int i = stateIndex + 5;
        stateOther = i % 128;
        if (i % 2 != 0) {
            SdkManager.getInstance().getSession().getJsonSettings();
            throw null;
        }
        return SdkManager.getInstance().getSession().getJsonSettings();
    }

    public static String getDeviceId() {
        int i = stateIndex + 29;
        stateOther = i % 128;
        if (i % 2 != 0) {
            SdkManager.getInstance().getSession().getStringValue();
            throw null;
        }
        return SdkManager.getInstance().getSession().getStringValue();
    }

    public static boolean isEnabled() {
        int i = stateIndex + 113;
        stateOther = i % 128;
        if (i % 2 != 0) {
            boolean isEnabled = SdkManager.getInstance().isEnabled();
            int unused = 89 / 0;
            return isEnabled;
        }
        return SdkManager.getInstance().isEnabled();
    }

    public static JSONObject getConfigJson() {
        int i = stateOther + 37;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            SdkManager.getInstance().getSession().getJsonObject();
            throw null;
        }
        JSONObject jsonObject = SdkManager.getInstance().getSession().getJsonObject();
        stateOther = (stateIndex + 81) % 128;
        return jsonObject;
    }

    public static double getScore() {
        stateOther = (stateIndex + 121) % 128;
        double doubleValue = SdkManager.getInstance().getDoubleValue();
        stateIndex = (stateOther + 11) % 128;
        return doubleValue;
    }

    public static boolean isReady() {
        stateIndex = (stateOther + 7) % 128;
        boolean isReady = SdkManager.getInstance().isReady();
        int i = stateOther + 67;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            int unused = 42 / 0;
        }
        return isReady;
    }

    public static JSONObject getSettings() {
        int i = stateOther + 41;
        stateIndex = i % 128;
        JSONObject copyJson;
        if (i % 2 == 0) {
            copyJson = JsonUtils.copyJson(SdkManager.getInstance().getSettingsJson());
            int unused = 65 / 0;
        } else {
            copyJson = JsonUtils.copyJson(SdkManager.getInstance().getSettingsJson());
        }
        int j = stateOther + 21;
        stateIndex = j % 128;
        if (j % 2 == 0) {
            throw null;
        }
        return copyJson;
    }

    public static String getSdkVersion() {
        stateIndex = (stateOther + 115) % 128;
        String sDKVersion = IronSourceAdQuality.getSDKVersion();
        int i = stateIndex + 29;
        stateOther = i % 128;
        if (i % 2 != 0) {
            int unused = 34 / 0;
        }
        return sDKVersion;
    }

    public static Counter createCounter() {
        Counter counter = new Counter();
        int i = stateOther + 63;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            int unused = 84 / 0;
        }
        return counter;
    }

    public static JsBridgeHandler createTimer() {
        JsBridgeHandler timer = new JsBridgeHandler();
        int i = stateIndex + 27;
        stateOther = i % 128;
        if (i % 2 != 0) {
            int unused = 83 / 0;
        }
        return timer;
    }

    public static Parser createParser() {
        Parser parser = new Parser();
        stateOther = (stateIndex + 43) % 128;
        return parser;
    }

    public static Object putJson(ScriptContext scriptContext, List<Object> list) {
        stateIndex = (stateOther + 121) % 128;
        scriptContext.putJson(getArg(list, 0, String.class), getArg(list, 1, JSONObject.class));
        stateIndex = (stateOther + 53) % 128;
        return null;
    }

    public static long getTimestamp() {
        int i = stateIndex + 25;
        stateOther = i % 128;
        if (i % 2 != 0) {
            sessionConfig().getTimestamp();
            throw null;
        }
        return sessionConfig().getTimestamp();
    }

    public static Object getContext(ScriptContext scriptContext) {
        stateIndex = (stateOther + 17) % 128;
        Context context = scriptContext.getContext();
        stateOther = (stateIndex + 7) % 128;
        return context;
    }

    public static Activity getActivity() {
        int i = stateIndex + 59;
        stateOther = i % 128;
        if (i % 2 != 0) {
            Activity activity = ActivityTracker.getInstance().getCurrentActivity();
            int unused = 17 / 0;
            return activity;
        }
        return ActivityTracker.getInstance().getCurrentActivity();
    }

    public final Object scheduleTask(ScriptContext scriptContext, List<Object> list, Context2 context) {
        stateIndex = (stateOther + 29) % 128;
        CallbackHandler callbackHandler = getArg(list, 0, CallbackHandler.class);
        if (callbackHandler != null) {
            scriptContext.post(new ScheduledTask(callbackHandler, context, scriptContext));
        }
        stateOther = (stateIndex + 61) % 128;
        return null;
    }

    public static String getConnectionType(ScriptContext scriptContext) {
        stateIndex = (stateOther + 1) % 128;
        String connectionType = scriptContext.getData().getConnectionType();
        stateOther = (stateIndex + 79) % 128;
        return connectionType;
    }

    public static String getPackageName(ScriptContext scriptContext) {
        stateIndex = (stateOther + 85) % 128;
        String packageName = scriptContext.getAppInfo().getPackageName();
        stateIndex = (stateOther + 97) % 128;
        return packageName;
    }

    public static String getAdId(ScriptContext scriptContext) {
        int i = stateIndex + 111;
        stateOther = i % 128;
        int parity = i % 2;
        DeviceData data = scriptContext.getData();
        if (parity != 0) {
            data.getAdId();
            throw null;
        }
        String adId = data.getAdId();
        stateIndex = (stateOther + 11) % 128;
        return adId;
    }

    public static long getElapsedTime() {
        int i = stateOther + 19;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            long currentTimeMillis = CryptoUtils.getCurrentTimeMillis();
            int unused = 87 / 0;
            return currentTimeMillis;
        }
        return CryptoUtils.getCurrentTimeMillis();
    }

    public static String getUserAgent(ScriptContext scriptContext) {
        stateIndex = (stateOther + 63) % 128;
        String userAgent = scriptContext.getData().getUserAgent();
        int i = stateOther + 71;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return userAgent;
    }

    public final Object sendEvent(List<Object> list) {
        int i = stateOther + 1;
        stateIndex = i % 128;
        String name;
        List<Object> args;
        EventSender2 eventSender;
        if (i % 2 == 0) {
            name = getArg(list, 0, String.class);
            args = getArgs(list, 1);
            eventSender = AdManager.getInstance().getEventSender();
            if (eventSender == null) {
                return null;
            }
        } else {
            name = getArg(list, 0, String.class);
            args = getArgs(list, 1);
            eventSender = AdManager.getInstance().getEventSender();
            if (eventSender == null) {
                return null;
            }
        }
        eventSender.send(name, args);
        stateOther = (stateIndex + 97) % 128;
        return null;
    }

    public static LogWriter createLogger() {
        LogWriter logWriter = new LogWriter();
        int i = stateOther + 51;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return logWriter;
    }

    public static JSONObject getScriptJson(ScriptContext scriptContext) {
        int i = stateOther + 47;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            scriptContext.getJson();
            throw null;
        }
        JSONObject json = scriptContext.getJson();
        stateIndex = (stateOther + 23) % 128;
        return json;
    }

    public static Object getDeviceData(ScriptContext scriptContext) {
        stateOther = (stateIndex + 115) % 128;
        DeviceData data = scriptContext.getData();
        int i = stateIndex + 55;
        stateOther = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return data;
    }

    public static String getDeviceName(ScriptContext scriptContext) {
        int i = stateIndex + 9;
        stateOther = i % 128;
        int parity = i % 2;
        DeviceData data = scriptContext.getData();
        if (parity != 0) {
            data.getDeviceName();
            throw null;
        }
        String deviceName = data.getDeviceName();
        stateOther = (stateIndex + 119) % 128;
        return deviceName;
    }

    public static Object logMessage(List<Object> list) {
        stateOther = (stateIndex + 53) % 128;
        SdkLog.log(decodeInts(new int[]{}, 12 - TextUtils.getOffsetAfter("", 0)).intern(), getArg(list, 0, String.class));
        stateIndex = (stateOther + 15) % 128;
        return null;
    }

    public static JSONObject getSessionJson() {
        stateOther = (stateIndex + 89) % 128;
        SessionConfig config = sessionConfig();
        JSONObject json = JsonUtils.buildSessionJson(config.getId(), config.getName(), config.getTimestamp(), config.getDetails());
        int i = stateOther + 89;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            int unused = 64 / 0;
        }
        return json;
    }

    public static String getAdTypeName(List<Object> list) {
        int i = stateIndex + 65;
        stateOther = i % 128;
        return ISAdQualityAdType.fromInt(getArg(list, i % 2 != 0 ? 1 : 0, Integer.class).intValue()).name()
                .toLowerCase();
    }

    public static Object getSessionValue(List<Object> list) {
        int i = stateIndex + 47;
        stateOther = i % 128;
        String name = getArg(list, 0, String.class);
        Object value = SdkManager.getInstance().getSession().getValue(name);
        stateIndex = (stateOther + 91) % 128;
        return value;
    }

    private static String decodeInts(int[] data, int length) {
        synchronized (FeistelState.lock) {
            char[] block = new char[4];
            char[] result = new char[data.length << 1];
            int[] keys = (int[]) keyTable.clone();
            FeistelState.index = 0;
            while (true) {
                int pos = FeistelState.index;
                if (pos >= data.length) {
                    return new String(result, 0, length);
                }
                int first = data[pos];
                char c0 = block[0] = (char) (first >> 16);
                char c1 = block[1] = (char) first;
                char c2 = block[2] = (char) (data[pos + 1] >> 16);
                char c3 = block[3] = (char) data[pos + 1];
                FeistelState.left = (c0 << 16) + c1;
                FeistelState.right = (c2 << 16) + c3;
                FeistelState.reverseKeys(keys);
                for (int round = 0; round < 16; round++) {
                    FeistelState.right = FeistelState.roundFunction(FeistelState.left ^= keys[round]) ^ FeistelState.right;
                    int swap = FeistelState.left;
                    FeistelState.left = FeistelState.right;
                    FeistelState.right = swap;
                }
                int last = FeistelState.left;
                FeistelState.left = FeistelState.right;
                FeistelState.right = last;
                FeistelState.right = last ^ keys[16];
                FeistelState.left ^= keys[17];
                int left = FeistelState.left;
                block[0] = (char) (left >>> 16);
                block[1] = (char) left;
                int right = FeistelState.right;
                block[2] = (char) (right >>> 16);
                block[3] = (char) right;
                FeistelState.reverseKeys(keys);
                int out = FeistelState.index;
                result[out << 1] = block[0];
                result[(out << 1) + 1] = block[1];
                result[(out << 1) + 2] = block[2];
                result[(out << 1) + 3] = block[3];
                FeistelState.index = out + 2;
            }
        }
    }
}
