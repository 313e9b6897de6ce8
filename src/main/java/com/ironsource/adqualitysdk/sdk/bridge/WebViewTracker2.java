package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class WebViewTracker2<T> extends AbstractJsonEventListener implements View.OnLayoutChangeListener {
    private Map<WebView, JsHandler> trackersByView = new WeakHashMap<>();
    private JsHandler primaryTracker;
    List<String> allowedPrefixes;
    private List<TrackerListener> listeners = new ArrayList<>();
    boolean reloadOnAttach;
    private boolean trackingEnabled;
    private ScriptInjector2 scriptInjector;
    private String interfaceName;
    private static int decodeShift = 125;

    static int cycleIndex = 1;

    static int cycleNext = 0;

    static TrackerState.Snapshot access$36800(WebViewTracker2 tracker) {
        cycleNext = (cycleIndex + 85) % 128;
        TrackerState.Snapshot snapshot = tracker.getPrimarySnapshot();
        int i = cycleNext + 51;
        cycleIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return snapshot;
    }

    static void access$36900(WebViewTracker2 tracker, WebView webView) {
        cycleNext = (cycleIndex + 83) % 128;
        tracker.maybeInject(webView);
        cycleIndex = (cycleNext + 103) % 128;
    }

    static List<String> access$37000(WebViewTracker2 tracker) {
        int i = cycleIndex = (cycleNext + 105) % 128;
        List<String> prefixes = tracker.allowedPrefixes;
        int i2 = i + 29;
        cycleNext = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return prefixes;
    }

    static JSONObject access$37100(String jsonEncoded) {
        cycleIndex = (cycleNext + 73) % 128;
        JSONObject jSONObject = parseJsonParam(jsonEncoded);
        cycleIndex = (cycleNext + 115) % 128;
        return jSONObject;
    }

    static boolean access$37200(WebViewTracker2 tracker) {
        int i = cycleNext + 21;
        cycleIndex = i % 128;
        int parity = i % 2;
        boolean reload = tracker.reloadOnAttach;
        if (parity == 0) {
            throw null;
        }
        return reload;
    }

    @Override
    public final void onStart(JSONObject jsonData, Object view, Object data) {
        int i = cycleIndex + 53;
        cycleNext = i % 128;
        int parity = i % 2;
        removeFlagAndDispatch(jsonData, (WebView) view, (T) data);
        if (parity != 0) {
            throw null;
        }
        int i2 = cycleIndex + 45;
        cycleNext = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 34 / 0;
        }
    }

    public final void setInterfaceName(String interfaceName2) {
        int i = cycleIndex;
        interfaceName = interfaceName2;
        cycleNext = (i + 81) % 128;
    }

    private static JSONObject parseJsonParam(String jsonEncoded) {
        cycleIndex = (cycleNext + 25) % 128;
        empty: {
            JSONObject jSONObject;
            try {
                String jsonString = URLDecoder.decode(jsonEncoded,
                        decodeString(4 - (byte) KeyEvent.getModifierMetaStateMask(), true, 193 - TextUtils.getCapsMode("", 0, 0),
                        "", 3 - View.resolveSize(0, 0)).intern());
                if (TextUtils.isEmpty(jsonString)) {
                    break empty;
                }
                jSONObject = IronSourceNetworkBridge.jsonObjectInit(jsonString);
            } catch (Exception e) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ErrorLogger3.error(decodeString(17 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), true,
                        View.MeasureSpec.getMode(0) + 222,
                        "",
                        Color.green(0) + 5).intern(),
                        decodeString((ViewConfiguration.getJumpTapTimeout() >> 16) + 18, false,
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 222,
                        "",
                        Drawable.resolveOpacity(0, 0) + 13).intern(), e);
                return IronSourceNetworkBridge.jsonObjectInit();
            }
            int i = cycleIndex + 7;
            cycleNext = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            return jSONObject;
        }
        cycleNext = (cycleIndex + 67) % 128;
        return IronSourceNetworkBridge.jsonObjectInit();
    }

    private TrackerListener getDelegate() {
        Z2Closure3 delegate = new Z2Closure3(this);
        int i = cycleIndex + 69;
        cycleNext = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return delegate;
    }

    public final void configure(String script, List<String> prefixes, boolean enableTracking, boolean reload, boolean injectorOption) {
        trackingEnabled = enableTracking;
        scriptInjector = new ScriptInjector2(script, injectorOption);
        reloadOnAttach = reload;
        this.allowedPrefixes = prefixes;
        int i = cycleIndex + 15;
        cycleNext = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    public final void detachAll() {
        Iterator<WebView> iterator = trackersByView.keySet().iterator();
        while (iterator.hasNext()) {
            int i = cycleNext + 65;
            cycleIndex = i % 128;
            if (i % 2 != 0) {
                WebView webView = iterator.next();
                webView.removeOnLayoutChangeListener(this);
                JsHandler jsHandler = trackersByView.get(webView);
                for (TrackerListener listener : listeners) {
                    jsHandler.removeListener(listener);
                    cycleNext = (cycleIndex + 123) % 128;
                }
                continue;
            }
            WebView webView = iterator.next();
            webView.removeOnLayoutChangeListener(this);
            JsHandler jsHandler = trackersByView.get(webView);
            listeners.iterator();
            throw null;
        }
        listeners.clear();
        primaryTracker = null;
        trackersByView.clear();
    }

    final TrackerState.Snapshot getPrimarySnapshot() {
        int i = cycleNext + 19;
        cycleIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        JsHandler jsHandler = primaryTracker;
        if (jsHandler != null) {
            TrackerState.Snapshot snapshot = jsHandler.getSnapshot();
            cycleNext = (cycleIndex + 99) % 128;
            return snapshot;
        }
        return null;
    }

    void removeFlagAndDispatch(JSONObject jSONObject, WebView webView, T t) {
        int i = cycleNext + 87;
        cycleIndex = i % 128;
        if (i % 2 == 0) {
            jSONObject.remove(JsonKeys.RELOAD_FLAG);
            super.onStart(jSONObject, webView, t);
            throw null;
        }
        jSONObject.remove(JsonKeys.RELOAD_FLAG);
        super.onStart(jSONObject, webView, t);
        cycleNext = (cycleIndex + 17) % 128;
    }

    public final void dispatchInject(JSONObject jSONObject, WebView webView, T t) {
        cycleNext = (cycleIndex + 109) % 128;
        putWindowAttached(jSONObject, webView);
        super.onError(jSONObject, webView, t);
        int i = cycleNext + 79;
        cycleIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    private static void putWindowAttached(JSONObject jSONObject, WebView webView) {
        int i = cycleIndex + 27;
        cycleNext = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        if (webView != null) {
            try {
                String attached = JsonKeys.WINDOW_ATTACHED;
                IBinder windowToken = webView.getWindowToken();
                boolean z = false;
                if (windowToken != null) {
                    int i2 = cycleNext + 79;
                    cycleIndex = i2 % 128;
                    if (i2 % 2 != 0) {
                        z = true;
                    }
                } else {
                    cycleNext = (cycleIndex + 5) % 128;
                }
                jSONObject.put(attached, z);
                cycleNext = (cycleIndex + 109) % 128;
                return;
            } catch (JSONException unused) {
            }
        }
        cycleIndex = (cycleNext + 57) % 128;
    }

    private void bindView(WebView webView) {
        cycleNext = (cycleIndex + 7) % 128;
        this.scriptInjector.inject(webView);
        cycleNext = (cycleIndex + 79) % 128;
    }

    @Override
    public final void onError(JSONObject jSONObject, Object obj, Object obj2) {
        int i = cycleIndex + 35;
        cycleNext = i % 128;
        int parity = i % 2;
        dispatchInject(jSONObject, (WebView) obj, (T) obj2);
        if (parity != 0) {
            int i2 = 13 / 0;
        }
    }

    protected abstract T prepareScript(WebView webView);

    public final void track(WebView webView) {
        int i = cycleIndex;
        cycleNext = (i + 71) % 128;
        if (webView != null) {
            i += 81;
            cycleNext = i % 128;
            if (!this.trackersByView.containsKey(webView)) {
                JsHandler jsHandler = JsHandler.create(webView,
                        decodeString(TextUtils.getCapsMode("", 0, 0) + 9, false,
                        (byte) KeyEvent.getModifierMetaStateMask() + 210,
                        "", Color.red(0) + 1).intern());
                if (this.primaryTracker == null) {
                    this.primaryTracker = jsHandler;
                }
                this.trackersByView.put(webView, jsHandler);
                TrackerListener delegate = getDelegate();
                this.listeners.add(delegate);
                jsHandler.addListener(delegate);
                maybeInject(webView);
                webView.addOnLayoutChangeListener(this);
            }
        }
    }

    public final void attachAll(List<WebView> list) {
        int i = cycleIndex + 51;
        cycleNext = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        if (list != null) {
            for (WebView webView : list) {
                track(webView);
                cycleIndex = (cycleNext + 89) % 128;
            }
        }
    }

    @Override
    public final String describe(Object obj) {
        int i = cycleIndex;
        int i2 = i + 5;
        cycleNext = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        String str = this.interfaceName;
        i += 79;
        cycleNext = i % 128;
        return str;
    }

    public final WebView getWebView() {
        JsHandler jsHandler = this.primaryTracker;
        if (jsHandler != null) {
            int i = cycleIndex + 99;
            cycleNext = i % 128;
            if (i % 2 != 0) {
                jsHandler.getWebView();
                throw null;
            }
            return jsHandler.getWebView();
        }
        int i = cycleNext + 27;
        cycleIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return null;
    }

    @Override
    public void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        int i9 = (cycleIndex + 79) % 128;
        cycleNext = i9;
        Throwable th;
        failed: {
            boolean isWebView;
            try {
                isWebView = view instanceof WebView;
            } catch (Throwable e) {
                th = e;
                break failed;
            }
            if (!isWebView) {
                return;
            }
            i9 += 115;
            cycleIndex = i9 % 128;
            int parity = i9 % 2;
            try {
                if (parity == 0) {
                    WebView webView = (WebView) view;
                    this.trackersByView.containsKey(webView);
                    throw null;
                }
                WebView webView = (WebView) view;
                if (this.trackersByView.containsKey(webView)) {
                    maybeInject(webView);
                    return;
                }
                return;
            } catch (Throwable e) {
                th = e;
            }
        }
        int length = Color.blue(0) + 16;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        ErrorLogger2.log(decodeString(length, true, 223 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                "",
                TextUtils.indexOf("", '0') + 6).intern(),
                decodeString(23 - Color.alpha(0), true, 222 - KeyEvent.keyCodeFromString(""),
                "",
                ExpandableListView.getPackedPositionType(0L) + 14).intern(), th, false);
    }

    private void maybeInject(WebView webView) {
        cycleNext = (cycleIndex + 41) % 128;
        JsHandler jsHandler = this.trackersByView.get(webView);
        if (this.trackingEnabled) {
            int i = cycleIndex + 109;
            cycleNext = i % 128;
            if (i % 2 != 0) {
                boolean ready = jsHandler.isReady();
                int i2 = 62 / 0;
                if (!ready) {
                    return;
                }
            } else if (!jsHandler.isReady()) {
                return;
            }
            if (!ViewUtils.isAttached(webView)) {
                cycleIndex = (cycleNext + 107) % 128;
                jsHandler.reload();
            }
            bindView(webView);
            cycleNext = (cycleIndex + 3) % 128;
        }
    }

    // Decodes an encoded string: shifts each char, rotates by i3 places and optionally reverses the result.
    private static String decodeString(int i, boolean z, int i2, String str, int i3) {
        char[] cArr = null;
        char[] charArray = str != null ? str.toCharArray() : null;
        synchronized (DecodeState2.lock) {
            char[] cArr2 = new char[i];
            DecodeState2.position = 0;
            while (DecodeState2.position < i) {
                DecodeState2.current = charArray[DecodeState2.position];
                cArr2[DecodeState2.position] = (char) (DecodeState2.current + i2);
                cArr2[DecodeState2.position] = (char) (cArr2[DecodeState2.position] - decodeShift);
                DecodeState2.position++;
            }
            if (i3 > 0) {
                DecodeState2.rotation = i3;
                cArr = new char[i];
                System.arraycopy(cArr2, 0, cArr, 0, i);
                System.arraycopy(cArr, 0, cArr2, i - DecodeState2.rotation, DecodeState2.rotation);
                System.arraycopy(cArr, DecodeState2.rotation, cArr2, 0, i - DecodeState2.rotation);
            }
            if (z) {
                cArr = new char[i];
                DecodeState2.position = 0;
                while (DecodeState2.position < i) {
                    cArr[DecodeState2.position] = cArr2[(i - DecodeState2.position) - 1];
                    DecodeState2.position++;
                }
            } else {
                cArr = cArr2;
            }
        }
        return new String(cArr);
    }
}
