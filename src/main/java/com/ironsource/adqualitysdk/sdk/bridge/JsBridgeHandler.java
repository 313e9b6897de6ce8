package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsBridgeHandler extends ArgumentParser implements Invocable {

    private static int addItems;
    private static int addItem = 1;
    private static char modulus = '\u0005';
    private static char[] cipherTable = {};
    private static long cipherKey = -5930929904219618740L;
    private final JSONObject jsonPayload = IronSourceNetworkBridge.jsonObjectInit();
    private final List<String> items = new ArrayList();
    private String requestId;
    private String url;
    private String setToken;
    private ResponseDetails2 details;

    private Object hasRequiredFields() {
        boolean empty = TextUtils.isEmpty(this.requestId);
        boolean result = true;
        if (empty) {
            int i = addItems + 117;
            addItem = i % 128;
            if (i % 2 == 0) {
                boolean urlEmpty = TextUtils.isEmpty(this.url);
                int i2 = 2 / 0;
                if (!urlEmpty) {
                    addItem = (addItems + 75) % 128;
                    return result;
                }
            } else if (!TextUtils.isEmpty(this.url)) {
                addItem = (addItems + 75) % 128;
                return result;
            }
            if (TextUtils.isEmpty(this.setToken) && this.items.size() <= 0) {
                addItems = (addItem + 31) % 128;
                result = false;
            } else {
                addItem = (addItems + 75) % 128;
            }
        } else {
            addItem = (addItems + 75) % 128;
        }
        return result;
    }

    private JSONObject toJson() {
        JSONObject jSONObject = IronSourceNetworkBridge.jsonObjectInit();
        try {
            jSONObject.putOpt(JsonKeys.ID, this.requestId);
            if (this.details != null) {
                jSONObject.putOpt(JsonKeys.DETAILS, this.details.getData());
            }
            jSONObject.putOpt(JsonKeys.URL, this.url);
            jSONObject.putOpt(JsonKeys.TOKEN, this.setToken);
            if (this.items.size() > 0) {
                jSONObject.putOpt(JsonKeys.TYPE, new JSONArray(this.items));
                addItems = (addItem + 71) % 128;
            }
            if (this.jsonPayload.length() > 0) {
                addItems = (addItem + 35) % 128;
                jSONObject.putOpt(JsonKeys.JSON_PAYLOAD, this.jsonPayload.toString());
            }
        } catch (JSONException unused) {
        }
        return jSONObject;
    }

    private JSONObject getJsonPayload() {
        int i = addItem;
        JSONObject jSONObject = this.jsonPayload;
        int i2 = i + 39;
        addItems = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 98 / 0;
        }
        return jSONObject;
    }

    private Object getJsonTitle() {
        addItem = (addItems + 73) % 128;
        String optString = this.jsonPayload.optString(JsonKeys.TOKEN);
        addItem = (addItems + 75) % 128;
        return optString;
    }

    private String getJsonId() {
        int i = addItem + 111;
        addItems = i % 128;
        if (i % 2 != 0) {
            this.jsonPayload.optString(JsonKeys.ID);
            throw null;
        }
        return this.jsonPayload.optString(JsonKeys.ID);
    }

    private String getJsonType() {
        addItems = (addItem + 89) % 128;
        String optString = this.jsonPayload.optString(JsonKeys.TYPE);
        addItems = (addItem + 103) % 128;
        return optString;
    }

    private String getJsonUrl() {
        addItem = (addItems + 125) % 128;
        String optString = this.jsonPayload.optString(JsonKeys.URL);
        int i = addItem + 5;
        addItems = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return optString;
    }

    private ResponseDetails2 getDetails() {
        int i = addItems + 27;
        addItem = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return this.details;
    }

    private String getRequestId() {
        int i = addItems;
        int i2 = i + 97;
        addItem = i2 % 128;
        String str;
        if (i2 % 2 == 0) {
            str = this.requestId;
            int i3 = 76 / 0;
        } else {
            str = this.requestId;
        }
        i += 53;
        addItem = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return str;
    }

    private void setRequestId(String str) {
        int i = addItems;
        this.requestId = str;
        int i2 = i + 71;
        addItem = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 88 / 0;
        }
    }

    private String getUrl() {
        int i = addItem + 3;
        addItems = i % 128;
        if (i % 2 != 0) {
            String str = this.url;
            int i2 = 47 / 0;
            return str;
        }
        return this.url;
    }

    private List<String> getItems() {
        int i = addItem;
        int i2 = i + 47;
        addItems = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        List<String> list = this.items;
        i += 69;
        addItems = i % 128;
        return list;
    }

    private void setJsonTitle(String str) {
        addItems = (addItem + 9) % 128;

        try {
            this.jsonPayload.put(JsonKeys.TOKEN, str);
        } catch (JSONException unused) {
            return;
        }
        addItems = (addItem + 107) % 128;
    }

    private void setJsonType(String str) {
        addItem = (addItems + 123) % 128;

        try {
            this.jsonPayload.put(JsonKeys.TYPE, str);
        } catch (JSONException unused) {
            return;
        }
        int i = addItems + 59;
        addItem = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    private void setJsonUrl(String str) {
        int i = addItem + 29;
        addItems = i % 128;
        int i2 = i % 2;

        try {
            if (i2 == 0) {
                this.jsonPayload.put(JsonKeys.URL, str);
                return;
            }
            this.jsonPayload.put(JsonKeys.URL, str);
        } catch (JSONException unused) {
            return;
        }
        throw null;
    }

    private void addItem(String str) {
        int i = addItem + 125;
        addItems = i % 128;
        if (i % 2 != 0) {
            TextUtils.isEmpty(str);
            throw null;
        }

        if (!TextUtils.isEmpty(str)) {
            int i2 = addItem + 43;
            addItems = i2 % 128;
            if (i2 % 2 != 0) {
                this.items.contains(str);
                throw null;
            }
            if (!this.items.contains(str)) {
                this.items.add(str);
            }
        }
    }

    private void setUrl(String str) {
        int i = addItem;
        int i2 = i + 39;
        addItems = i2 % 128;
        int i3 = i2 % 2;

        this.url = str;
        if (i3 != 0) {
            throw null;
        }
        i += 117;
        addItems = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    private void setDetails(ResponseDetails2 responseDetails2) {
        int i = addItem = (addItems + 13) % 128;
        this.details = responseDetails2;
        int i2 = i + 53;
        addItems = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 52 / 0;
        }
    }

    private void setToken(String str) {
        int i = addItems + 3;
        int i2 = i % 128;
        addItem = i2;
        int i3 = i % 2;
        this.setToken = str;
        if (i3 == 0) {
            throw null;
        }
        i2 += 31;
        addItems = i2 % 128;
    }

    private void setJsonId(String str) {
        int i = addItem + 31;
        addItems = i % 128;
        int i2 = i % 2;

        try {
            if (i2 == 0) {
                this.jsonPayload.put(JsonKeys.ID, str);
                return;
            }
            this.jsonPayload.put(JsonKeys.ID, str);
        } catch (JSONException unused) {
            return;
        }
        throw null;
    }

    private String getToken() {
        int i = addItem + 37;
        addItems = i % 128;
        if (i % 2 != 0) {
            String token = this.setToken;
            int i2 = 81 / 0;
            return token;
        }

        return this.setToken;
    }

    private void addItems(List<String> list) {
        int i = addItems + 99;
        addItem = i % 128;
        if (i % 2 == 0) {
            list.iterator();
            throw null;
        }
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            addItems = (addItem + 107) % 128;
            addItem(it.next());
        }
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Invocable
    public final Object invoke(ScriptContext scriptContext, String str, List<Object> list, CallContext callContext, Context context) {
        addItems = (addItem + 17) % 128;
        try {
            // Resolve the requested function name to a handler index; -1 means no match
            int index = -1;
            switch (str.hashCode()) {
                case -2118395364:
                    if (str.equals(decodeString(android.os.Process.getGidForName("") + 16, "", (byte) (68 - View.combineMeasuredStates(0, 0))).intern())) {
                        addItems = (addItem + 51) % 128;
                        index = 0;
                    }
                    break;
                case -1836320845: {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    if (str.equals(decodeString(12 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), "", (byte) (61 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))).intern())) {
                        index = 9;
                    }
                    break;
                }
                case -1700761801: {
                    int length = Color.blue(0) + 10;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (str.equals(decodeString(length, "", (byte) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 114)).intern())) {
                        index = 4;
                    }
                    break;
                }
                case -1409157227:
                    if (str.equals(decodeString((ViewConfiguration.getEdgeSlop() >> 16) + 13, "", (byte) (View.resolveSize(0, 0) + 64)).intern())) {
                        index = 8;
                    }
                    break;
                case -1296571754: {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (str.equals(decodeString((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 16, "", (byte) (ExpandableListView.getPackedPositionChild(0L) + 106)).intern())) {
                        index = 16;
                    }
                    break;
                }
                case -1247838300:
                    if (str.equals(decodeString(23 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), "", (byte) (77 - TextUtils.lastIndexOf("", '0'))).intern())) {
                        addItem = (addItems + 93) % 128;
                        index = 19;
                    }
                    break;
                case -1207642840:
                    if (str.equals(decryptLiteral("", View.resolveSizeAndState(0, 0, 0)).intern())) {
                        index = 1;
                    }
                    break;
                case -1091371232:
                    if (str.equals(decryptLiteral("", View.combineMeasuredStates(0, 0)).intern())) {
                        addItems = (addItem + 85) % 128;
                        index = 10;
                    }
                    break;
                case -869156349:
                    if (str.equals(decryptLiteral("", -1 - ImageFormat.getBitsPerPixel(0)).intern())) {
                        int next = addItems + 53;
                        addItem = next % 128;
                        index = next % 2 == 0 ? 113 : 21;
                    }
                    break;
                case -772930430:
                    if (str.equals(decryptLiteral("", ViewConfiguration.getFadingEdgeLength() >> 16).intern())) {
                        index = 3;
                    }
                    break;
                case -407028174:
                    if (str.equals(decryptLiteral("", Color.alpha(0)).intern())) {
                        index = 13;
                    }
                    break;
                case -356418934:
                    if (str.equals(decodeString(17 - Color.blue(0), "", (byte) (KeyEvent.getDeadChar(0, 0) + 13)).intern())) {
                        index = 15;
                    }
                    break;
                case -140869031: {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (str.equals(decodeString(18 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), "", (byte) (ImageFormat.getBitsPerPixel(0) + 56)).intern())) {
                        index = 17;
                    }
                    break;
                }
                case 205499235:
                    if (str.equals(decodeString(21 - (android.os.Process.getThreadPriority(0) + 20 >> 6), "", (byte) (97 - KeyEvent.getDeadChar(0, 0))).intern())) {
                        index = 12;
                    }
                    break;
                case 236043435:
                    if (str.equals(decryptLiteral("", ViewConfiguration.getMaximumDrawingCacheSize() >> 24).intern())) {
                        index = 5;
                    }
                    break;
                case 770797430:
                    if (str.equals(decryptLiteral("", ViewConfiguration.getMinimumFlingVelocity() >> 16).intern())) {
                        index = 2;
                    }
                    break;
                case 779164621:
                    if (str.equals(decryptLiteral("", ViewConfiguration.getKeyRepeatDelay() >> 16).intern())) {
                        addItems = (addItem + 85) % 128;
                        index = 18;
                    }
                    break;
                case 1308044955:
                    if (str.equals(decryptLiteral("", Color.argb(0, 0, 0, 0)).intern())) {
                        index = 7;
                    }
                    break;
                case 1396624783:
                    if (str.equals(decodeString(11 - TextUtils.getOffsetBefore("", 0), "", (byte) (Color.blue(0) + 89)).intern())) {
                        addItems = (addItem + 71) % 128;
                        index = 6;
                    }
                    break;
                case 1924460979:
                    if (str.equals(decryptLiteral("", TextUtils.indexOf("", "", 0)).intern())) {
                        index = 20;
                    }
                    break;
                case 1964255575: {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (str.equals(decodeString(21 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), "", (byte) (TextUtils.getOffsetAfter("", 0) + 74)).intern())) {
                        index = 11;
                    }
                    break;
                }
                case 2056496294:
                    if (str.equals(decryptLiteral("", ViewConfiguration.getWindowTouchSlop() >> 8).intern())) {
                        int next = addItem + 37;
                        addItems = next % 128;
                        index = next % 2 != 0 ? 127 : 14;
                        addItem = (addItems + 49) % 128;
                    }
                    break;
                default:
                    break;
            }
            switch (index) {
                case 0:
                    return getRequestId();
                case 1:
                    setRequestId(ArgumentParser.getArgument(list, 0, String.class));
                    return null;
                case 2:
                    if (getDetails() != null) {
                        return getDetails().getData();
                    }
                    return null;
                case 3:
                    setDetails(ResponseDetails2.fromValue(ArgumentParser.getArgument(list, 0, Integer.class).intValue()));
                    return null;
                case 4:
                    return getUrl();
                case 5:
                    setUrl(ArgumentParser.getArgument(list, 0, String.class));
                    return null;
                case 6:
                    return getToken();
                case 7:
                    setToken(ArgumentParser.getArgument(list, 0, String.class));
                    return null;
                case 8:
                    return getItems();
                case 9:
                    addItem(ArgumentParser.getArgument(list, 0, String.class));
                    return null;
                case 10:
                    addItems(ArgumentParser.getArgument(list, 0, List.class));
                    return null;
                case 11:
                    return getJsonId();
                case 12:
                    setJsonId(ArgumentParser.getArgument(list, 0, String.class));
                    return null;
                case 13:
                    return getJsonUrl();
                case 14:
                    setJsonUrl(ArgumentParser.getArgument(list, 0, String.class));
                    return null;
                case 15:
                    return getJsonTitle();
                case 16:
                    setJsonTitle(ArgumentParser.getArgument(list, 0, String.class));
                    return null;
                case 17:
                    return getJsonType();
                case 18:
                    setJsonType(ArgumentParser.getArgument(list, 0, String.class));
                    return null;
                case 19:
                    return getJsonPayload();
                case 20:
                    return hasRequiredFields();
                case 21:
                    return toJson();
                default:
                    new InvocationError(scriptContext, context, decodeString(14 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), "", (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 18)).intern(), str).report(scriptContext.getName());
                    return null;
            }
        } catch (Exception e) {
            Logger2.logError(scriptContext.getName(), decryptLiteral("", ViewConfiguration.getFadingEdgeLength() >> 16).intern() + str + decodeString(1 - KeyEvent.keyCodeFromString(""), "", (byte) (TextUtils.getOffsetAfter("", 0) + 57)).intern(), e);
            return null;
        }
    }

    private static String decryptLiteral(String code, int j) {
        char[] currentCharacter;
        if (code != null) {
            currentCharacter = code.toCharArray();
        } else {
            currentCharacter = null;
        }
        char[] xored;
        synchronized (CipherState3.lock) {
            xored = CipherState3.derive(cipherKey, currentCharacter, j);
            CipherState3.pos = 4;
            while (CipherState3.pos < xored.length) {
                CipherState3.shift = CipherState3.pos - 4;
                int a4 = CipherState3.pos;
                xored[a4] = (char) (int) (xored[a4] ^ xored[a4 % 4] ^ CipherState3.shift * cipherKey);
                CipherState3.pos++;
            }
            return new String(xored, 4, xored.length - 4);
        }
    }

    private static String decodeString(int cutOff, String substring, byte x) {
        char[] currentCharacter;
        if (substring != null) {
            currentCharacter = substring.toCharArray();
        } else {
            currentCharacter = null;
        }
        synchronized (CipherState4.lock) {
            char[] inputExt = cipherTable;
            char characterExt = modulus;
            char[] res = new char[cutOff];
            if (cutOff % 2 != 0) {
                cutOff = --cutOff;
                int i1 = currentCharacter[cutOff] - x;
                char var = (char)i1;
                res[cutOff] = var;
            }
            if (cutOff > 1) {
                CipherState4.pos = 0;
                while (CipherState4.pos < cutOff) {
                    int idx;
                    int idx2;
                    CipherState4.first = currentCharacter[CipherState4.pos];
                    CipherState4.second = currentCharacter[CipherState4.pos + 1];
                    if (CipherState4.first == CipherState4.second) {
                        res[CipherState4.pos] = (char)(CipherState4.first - x);
                        res[CipherState4.pos + 1] = (char)(CipherState4.second - x);
                        CipherState4.pos += 2;
                        continue;
                    }
                    CipherState4.row1 = CipherState4.first / characterExt;
                    CipherState4.col1 = CipherState4.first % characterExt;
                    CipherState4.row2 = CipherState4.second / characterExt;
                    CipherState4.col2 = CipherState4.second % characterExt;
                    if (CipherState4.col1 == CipherState4.col2) {
                        CipherState4.row1 = (CipherState4.row1 + characterExt - 1) % characterExt;
                        CipherState4.row2 = (CipherState4.row2 + characterExt - 1) % characterExt;
                        idx = CipherState4.row1 * characterExt + CipherState4.col1;
                        idx2 = CipherState4.row2 * characterExt + CipherState4.col2;
                    } else if (CipherState4.row1 == CipherState4.row2) {
                        CipherState4.col1 = (CipherState4.col1 + characterExt - 1) % characterExt;
                        CipherState4.col2 = (CipherState4.col2 + characterExt - 1) % characterExt;
                        idx = CipherState4.row1 * characterExt + CipherState4.col1;
                        idx2 = CipherState4.row2 * characterExt + CipherState4.col2;
                    } else {
                        idx = CipherState4.row1 * characterExt + CipherState4.col2;
                        idx2 = CipherState4.row2 * characterExt + CipherState4.col1;
                    }
                    res[CipherState4.pos] = inputExt[idx];
                    res[CipherState4.pos + 1] = inputExt[idx2];
                    CipherState4.pos += 2;
                }
            }
            return new String(res);
        }
    }
}
