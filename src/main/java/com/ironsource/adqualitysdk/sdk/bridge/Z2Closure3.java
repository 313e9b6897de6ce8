package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;

import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import org.json.JSONObject;

final class Z2Closure3 implements TrackerListener {
    // Flow counters: currentState always stays odd and nextState even, so the parity checks on them never pass.
    static int nextState;
    static int currentState = 1;
    // Tables and offsets used to decode the obfuscated strings.
    private static short[] shortTable;
    private static int charOffset = -994685928;
    private static int indexOffset = -1935763430;
    private static int lengthOffset = 59;
    private static long xorKey = -3430038402762217348L;
    private static byte[] byteTable = {};
    final WebViewTracker2 tracker;

    Z2Closure3(WebViewTracker2 webViewTracker2) {
        this.tracker = webViewTracker2;
    }

    static void access$36800(Z2Closure3 closure, WebView view, String url, boolean isXdm) {
        nextState = (currentState + 89) % 128;
        closure.schedulePageEvent(view, url, isXdm);
        int flow = currentState + 87;
        nextState = flow % 128;
        if (flow % 2 != 0) {
            int unused = 65 / 0;
        }
    }

    // Decodes a string from the offset tables; the result is built backwards from the table index.
    private static String decodeString(short delta, int charBase, int lengthBase, int indexBase, byte key) {
        String result;
        synchronized (ShiftDecoderState.lock) {
            StringBuilder builder = new StringBuilder();
            int offset = lengthOffset;
            int length = lengthBase + offset;
            int fromTable;
            if (length == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    length = (byte) (bytes[indexOffset + indexBase] + offset);
                } else {
                    length = (short) (shortTable[indexOffset + indexBase] + offset);
                }
            }
            if (length > 0) {
                ShiftDecoderState.index = indexBase + length - 2 + indexOffset + fromTable;
                ShiftDecoderState.key = key;
                builder.append(ShiftDecoderState.current = (char) (charBase + charOffset));
                ShiftDecoderState.previous = ShiftDecoderState.current;
                ShiftDecoderState.count = 1;
                while (ShiftDecoderState.count < length) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        byte b = bytes[ShiftDecoderState.index--];
                        ShiftDecoderState.current = (char) (ShiftDecoderState.previous + ((byte) (b + delta) ^ ShiftDecoderState.key));
                    } else {
                        short s = shortTable[ShiftDecoderState.index--];
                        ShiftDecoderState.current = (char) (ShiftDecoderState.previous + ((short) (s + delta) ^ ShiftDecoderState.key));
                    }
                    builder.append(ShiftDecoderState.current);
                    ShiftDecoderState.previous = ShiftDecoderState.current;
                    ShiftDecoderState.count++;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    final void schedulePageEvent(WebView view, String url, boolean isXdm) {
        TaskRunner.post(new ReloadTask(this, view, url, isXdm));
        currentState = (nextState + 23) % 128;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.TrackerListener
    public final void handleUrlCommand(WebView view, String baseUrl, String commandString) {
        WebView webView = view;
        String commandString2 = commandString;
        String removed = commandString2.substring(0, commandString2.indexOf(63));
        String query = commandString2.substring(commandString2.indexOf(63) + 1);
        if (removed.equals(decryptString("", (ViewConfiguration.getScrollBarSize() >> 8) + 31357).intern())) {
            WebViewTracker2.access$36900(this.tracker, webView);
            return;
        }
        if (removed.equals(decodeString((short) (TextUtils.indexOf("", '0', 0) + 1), 994686043 - Gravity.getAbsoluteGravity(0, 0), TextUtils.lastIndexOf("", '0', 0, 0) - 59, 1935763430 - (android.os.Process.myPid() >> 22), (byte) (36 - View.combineMeasuredStates(0, 0))).intern())) {
            int flow = nextState + 69;
            currentState = flow % 128;
            if (flow % 2 == 0) {
                this.tracker.dispatchInject(WebViewTracker2.access$37100(query), webView, this.tracker.prepareScript(view));
                int unused = 92 / 0;
                return;
            }
            this.tracker.dispatchInject(WebViewTracker2.access$37100(query), webView, this.tracker.prepareScript(view));
            return;
        }
        if (removed.equals(decryptString("", TextUtils.lastIndexOf("", '0', 0) + 51692).intern())) {
            JSONObject parsedQuery = WebViewTracker2.access$37100(query);
            WebViewTracker2 webViewTracker2 = this.tracker;
            webViewTracker2.onStart(parsedQuery, webView, WebViewTracker2.access$36800(webViewTracker2), this.tracker.prepareScript(view));
            nextState = (currentState + 65) % 128;
            return;
        }
        if (removed.equals(decryptString("", ImageFormat.getBitsPerPixel(0) + 54882).intern())) {
            JSONObject parsedQuery = WebViewTracker2.access$37100(query);
            parsedQuery.remove(JsonKeys.KEY_FLAG);
            this.tracker.removeFlagAndDispatch(parsedQuery, webView, this.tracker.prepareScript(view));
            return;
        }
        float complexToFloat = TypedValue.complexToFloat(0);
        short delta = (short) (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1));
        int charBase = 994686043 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        if (removed.equals(decodeString(delta, charBase, -59 - (currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1)), 1935763435 - TextUtils.indexOf("", '0', 0), (byte) (48 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).intern())) {
            JSONObject parsedQuery2 = WebViewTracker2.access$37100(query);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            String first = parsedQuery2.optString(decodeString((short) (1 - (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1))), 994686044 - View.MeasureSpec.makeMeasureSpec(0, 0), -61 - TextUtils.lastIndexOf("", '0'), android.os.Process.getGidForName("") + 1935763443, (byte) (105 - TextUtils.indexOf("", '0', 0, 0))).intern());
            String second = parsedQuery2.optString(decodeString((short) TextUtils.getOffsetAfter("", 0), 994686028 - MotionEvent.axisFromString(""), -60 - (ViewConfiguration.getWindowTouchSlop() >> 8), 1935763445 - View.resolveSize(0, 0), (byte) (-10 - TextUtils.indexOf("", "", 0, 0))).intern());
            String third = parsedQuery2.optString(decryptString("", 36586 - TextUtils.lastIndexOf("", '0', 0)).intern());
            float length = PointF.length(0.0f, 0.0f);
            short lengthDelta = (short) (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1));
            int fourthCharBase = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 994686029;
            int fourthLengthBase = (ViewConfiguration.getLongPressTimeout() >> 16) - 60;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            ErrorLogger2.report(first, second, third,
                    parsedQuery2.optString(decodeString(lengthDelta, fourthCharBase, fourthLengthBase,
                    1935763451 - (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)),
                    (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 71)).intern()));
            currentState = (nextState + 73) % 128;
        }
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.TrackerListener
    public final void onPageCommitted(WebView view, String url, boolean isXdm) {
        WebView webView = view;
        String str = url;
        boolean z = isXdm;
        TaskRunner.execute(new ConditionalReloadTask(this, webView, str, z));
        int flow = currentState + 33;
        nextState = flow % 128;
        if (flow % 2 != 0) {
            throw null;
        }
    }

    // Decodes a string by xor-ing each char with a position-dependent key.
    private static String decryptString(String encoded, int key) {
        char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        synchronized (XorDecoderState.lock) {
            XorDecoderState.key = key;
            char[] decoded = new char[chars.length];
            XorDecoderState.index = 0;
            while (true) {
                int position = XorDecoderState.index;
                if (position >= chars.length) {
                    return new String(decoded);
                }
                decoded[position] = (char) (int) (chars[position] ^ XorDecoderState.key * position ^ xorKey);
                XorDecoderState.index++;
            }
        }
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.TrackerListener
    public final void onPageReady(WebView view) {
        currentState = (nextState + 49) % 128;
        WebViewTracker2.access$36900(this.tracker, view);
        int flow = currentState + 105;
        nextState = flow % 128;
        if (flow % 2 != 0) {
            int unused = 20 / 0;
        }
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.TrackerListener
    public final void sendLoadEvent(WebView view, String url) {
        try {
            JSONObject cmdParams = IronSourceNetworkBridge.jsonObjectInit();
            cmdParams.put(JsonKeys.KEY_NAME, url);
            cmdParams.put(JsonKeys.KEY_TYPE, JsonKeys.TYPE_NAME);
            JSONObject jsonObject = IronSourceNetworkBridge.jsonObjectInit();
            jsonObject.put(JsonKeys.KEY_PAYLOAD, cmdParams);
            this.tracker.onPause(jsonObject, view, this, this.tracker.prepareScript(view));
        } catch (Exception e) {
            ErrorLogger2.log(decryptString("", View.MeasureSpec.getSize(0) + 24907).intern(), decryptString("", AndroidCharacter.getMirror('0') + 39829).intern(), e, false);
            return;
        }
        currentState = (nextState + 103) % 128;
    }
}
