package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.bridge.*;
import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONObject;

public final class WebViewMonitor extends AbstractJsonEventListener {
    private static char[] encodedChars = {};
    private static long charKey = 1602204366149716491L;
    private final Map<WebView, WebViewTracker2> trackers = new WeakHashMap<>();
    private final Map<View, WebViewMonitor> monitorsByView = new WeakHashMap<>();
    private final Map<View, View.OnLayoutChangeListener> layoutListeners = new WeakHashMap<>();
    Class targetClass;
    MonitorConfig config = new MonitorConfig();
    private View.OnLayoutChangeListener layoutListener;
    private ViewTreeListener viewTreeListener;
    private ViewFilter callback;
    final List<View> pendingViews = new ArrayList<>();

    WebViewMonitor(JSONObject config, ViewFilter callback) {
        configure(config, callback);
        init();
    }

    @Override
    protected final String describe(Object data) {
        return getDescription();
    }

    private void init() {
        layoutListener = new View.OnLayoutChangeListener() {
            private static long decodeKey = 2870287396655799270L;

            // Decodes an obfuscated string with this listener's key
            private static String decode(String s, int offset) {
                char[] chars = s != null ? s.toCharArray() : null;
                synchronized (XorStringState.lock) {
                    char[] decoded = XorStringState.prepare(decodeKey, chars, offset);
                    XorStringState.index = 4;
                    while (XorStringState.index < decoded.length) {
                        XorStringState.offset = XorStringState.index - 4;
                        int position = XorStringState.index;
                        decoded[position] = (char) (int) (decoded[position] ^ decoded[position % 4]
                                ^ XorStringState.offset * decodeKey);
                        XorStringState.index++;
                    }
                    return new String(decoded, 4, decoded.length - 4);
                }
            }

            @Override
            public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                try {
                    WebViewMonitor.this.trackView(v);
                } catch (Throwable t) {
                    ErrorLogger2.log(decode("",
                            MotionEvent.axisFromString("") + 1).intern(),
                            decode("",
                            ViewConfiguration.getMaximumFlingVelocity() >> 16).intern(), t, false);
                }
            }
        };
        viewTreeListener = new ViewTreeListener() {
            @Override
            public final void onViewRemoved(View view) {
                view.removeOnLayoutChangeListener(layoutListener);
                layoutListeners.remove(view);
            }

            @Override
            public final void onViewAdded(View view) {
                view.addOnLayoutChangeListener(layoutListener);
                layoutListeners.put(view, layoutListener);
            }
        };
        ViewHierarchyMonitor.getInstance().addListener(viewTreeListener);
    }

    final void configure(JSONObject config, ViewFilter callback) {
        this.config = new MonitorConfig(config);
        this.callback = callback;
    }

    private static String getDescription() {
        return null;
    }

    private boolean shouldTrack(View view) {
        return callback == null || (isExcludedPackage(view, config.excludedPackages) && callback.accept(view));
    }

    public final void trackView(View view) {
        try {
            if (targetClass == null) {
                targetClass = Class.forName(config.className);
            }
            Activity activity = ActivityTracker.getInstance().getCurrentActivity();
            if (activity == null) {
                return;
            }
            if (!config.excludedActivities.isEmpty()) {
                Activity viewActivity = ViewFinder.getActivityFromView(view);
                if (viewActivity != null && config.excludedActivities.contains(viewActivity.getClass().getName())) {
                    return;
                }
            }
            TaskRunner.post(new Runnable() {
                @Override
                public final void run() {
                    pendingViews.clear();
                    attachedFindViews(activity, view, targetClass, config.strictMatch, config.viewIds,
                            config.excludedClassNames, pendingViews);
                    attachAll(pendingViews);
                }
            });
        } catch (Throwable t) {
            char key = (char) (40517 - (android.os.Process.myPid() >> 22));
            int start = Drawable.resolveOpacity(0, 0);
            float minVolume = AudioTrack.getMinVolume();
            ErrorLogger3.log(decode(key, start, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 14).intern(),
                    decode((char) View.combineMeasuredStates(0, 0),
                            14 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            TextUtils.lastIndexOf("", '0') + 21).intern()
                    + config.className
                    + decode((char) ((android.os.Process.myPid() >> 22) + 31518), TextUtils.getCapsMode("", 0, 0) + 34,
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 3).intern()
                    + t.getLocalizedMessage());
            release();
        }
    }

    final void release() {
        truncateParts(null);
        ViewHierarchyMonitor.getInstance().removeListener(viewTreeListener);
        Set<View> views = new HashSet<>(layoutListeners.keySet());
        layoutListeners.clear();
        for (View view : views) {
            view.removeOnLayoutChangeListener(layoutListener);
        }
    }

    static <E extends View> void attachedFindViews(Activity activity, View root, Class<E> targetClass, boolean includeNested, List<Integer> viewIds, List<String> excludedClassNames, List<E> result) {
        if (root != null) {
            ViewFinder.collectViews(root, targetClass, false, includeNested, viewIds, excludedClassNames, result);
        } else {
            ViewFinder.collectViewsInActivity(activity, targetClass, includeNested, viewIds, excludedClassNames, result);
        }
    }

    private void attachToView(View hostView, MonitorConfig config) {
        if (!shouldTrack(hostView)) {
            return;
        }
        if (config.alwaysInject) {
            WebViewMonitor existing = monitorsByView.get(hostView);
            if (existing != null) {
                if (config.reloadOnAttach) {
                    onError(IronSourceNetworkBridge.jsonObjectInit(), hostView, null);
                }
                return;
            }
            monitorsByView.put(hostView, this);
            onError(IronSourceNetworkBridge.jsonObjectInit(), hostView, null);
        } else {
            Class<WebView> webViewClass = WebView.class;
            List<WebView> webViews = new ArrayList<>();
            ViewFinder.collectViews(hostView, webViewClass, false, config.matchAll, config.viewIds, config.excludedClassNames, webViews);
            if (hostView instanceof WebView) {
                webViews.add((WebView) hostView);
            }
            Iterator<WebView> it = webViews.iterator();
            while (it.hasNext()) {
                WebView webView = it.next();
                WebViewMonitor existingMonitor = monitorsByView.get(webView);
                if (existingMonitor == null && webView.getClass().getName().startsWith(config.classPrefix)) {
                    WebViewTracker2<Activity> tracker = new WebViewTracker2<Activity>() {
                        @Override
                        protected Activity prepareScript(WebView view) {
                            return ViewFinder.getActivityFromView(view);
                        }
                    };
                    trackers.put(webView, tracker);
                    tracker.configure(config.interfaceName,
                            TextUtils.isEmpty(config.packageFilter) ? null
                            : Arrays.asList(config.packageFilter
                            .split(decode((char) (4045 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                            View.combineMeasuredStates(0, 0) + 37, -TextUtils.lastIndexOf("", '0', 0)).intern())),
                            config.includeNested, config.useCache, config.filterExcluded);
                    JsonEventListener<WebView, Activity> listener = createListener();
                    tracker.setDelegate(listener);
                    tracker.track(webView);
                    tracker.setInterfaceName(Integer.toHexString(webView.hashCode()));
                    monitorsByView.put(webView, this);
                }
            }
        }
    }

    private static String truncateParts(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        } else {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            List<String> parts = Arrays.asList(text.split(decode((char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)
                    - 1), 38 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                    3 - (android.os.Process.myTid() >> 22)).intern()));
            if (parts.size() <= 3) {
                return text;
            }
            return TextUtils.join(decode((char) (Color.green(0) + 51693),
                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 41, Color.alpha(0) + 1).intern(),
                    parts.subList(0, 3));
        }
    }

    private void attachAll(List<View> views) {
        for (int i = 0; i < views.size(); i++) {
            attachToView(views.get(i), config);
        }
    }

    private static boolean isExcludedPackage(View view, List<String> excludedPackages) {
        if (excludedPackages == null || excludedPackages.isEmpty()) {
            return true;
        }
        String packageName = view.getClass().getPackage().getName();
        for (String excluded : excludedPackages) {
            String canonical = truncateParts(excluded);
            if (!TextUtils.isEmpty(canonical) && packageName.startsWith(canonical)) {
                return true;
            }
        }
        return false;
    }

    private JsonEventListener<WebView, Activity> createListener() {
        return new WebViewEventListener() {
            @Override
            public final void onStart(JSONObject jsonObject, Object hostView, Object root) {
                WebViewMonitor.this.onStart(jsonObject, (WebView) hostView, (Activity) root);
            }

            @Override
            public final void onStop(JSONObject jsonObject, Object hostView, Object root) {
                WebViewMonitor.this.onStop(jsonObject, (WebView) hostView, (Activity) root);
            }

            @Override
            public final void onError(JSONObject jsonObject, Object hostView, Object root) {
                WebViewMonitor.this.onError(jsonObject, (WebView) hostView, (Activity) root);
            }

            @Override
            public final void onFinish(JSONObject jsonObject, Object hostView, Object root) {
                WebViewMonitor.this.onFinish(jsonObject, (WebView) hostView, (Activity) root);
            }

            @Override
            public final void onPause(JSONObject jsonObject, Object hostView, Object root) {
                WebViewMonitor.this.onPause(jsonObject, (WebView) hostView, (Activity) root);
            }

            @Override
            public final void onStart(JSONObject data, Object tab, Object url, Object hostView) {
                WebViewMonitor.this.onStart(data, (WebView) tab, url, (Activity) hostView);
            }

            @Override
            public final void onError(JSONObject data, Object tab, Object url, Object hostView) {
                WebViewMonitor.this.onError(data, (WebView) tab, url, (Activity) hostView);
            }

            @Override
            public final void onPause(JSONObject payload, Object tab, Object url, Object hostView) {
                WebViewMonitor.this.onPause(payload, (WebView) tab, url, (Activity) hostView);
            }
        };
    }

    // Decodes an obfuscated string from the shared character table
    private static String decode(char key, int start, int length) {
        synchronized (XorCharState.lock) {
            char[] chars = new char[length];
            XorCharState.index = 0;
            while (XorCharState.index < length) {
                int i = XorCharState.index;
                chars[i] = (char) (int) (encodedChars[start + i] ^ i * charKey ^ key);
                XorCharState.index = i + 1;
            }
            return new String(chars);
        }
    }

    public final class MonitorConfig {
        private static int shiftBase = 67;
        private static long decodeKey = -6187910030764481974L;
        boolean strictMatch;
        boolean matchAll;
        List<Integer> viewIds = new ArrayList<>();
        List<String> excludedClassNames = new ArrayList<>();
        private String className;
        private String classPrefix;
        private String interfaceName;
        private String packageFilter;
        private boolean useCache;
        private boolean alwaysInject;
        private boolean reloadOnAttach;
        private boolean includeNested;
        private boolean filterExcluded;
        private List<String> excludedPackages = new ArrayList<>();
        private List<String> excludedActivities = new ArrayList<>();

        public MonitorConfig() {
        }

        private MonitorConfig setStrictMatch(boolean strictMatch) {
            this.strictMatch = strictMatch;
            return this;
        }

        private MonitorConfig setFilterExcluded(boolean filterExcluded) {
            this.filterExcluded = filterExcluded;
            return this;
        }

        private MonitorConfig setClassName(String className) {
            this.className = className;
            return this;
        }

        private MonitorConfig setMatchAll(boolean matchAll) {
            this.matchAll = matchAll;
            return this;
        }

        private MonitorConfig setInterfaceName(String interfaceName) {
            this.interfaceName = interfaceName;
            return this;
        }

        private MonitorConfig setUseCache(boolean useCache) {
            this.useCache = useCache;
            return this;
        }

        private MonitorConfig setClassPrefix(String classPrefix) {
            this.classPrefix = classPrefix;
            return this;
        }

        private MonitorConfig setAlwaysInject(boolean alwaysInject) {
            this.alwaysInject = alwaysInject;
            return this;
        }

        private MonitorConfig setPackageFilter(String packageFilter) {
            this.packageFilter = packageFilter;
            return this;
        }

        private MonitorConfig setIncludeNested(boolean includeNested) {
            this.includeNested = includeNested;
            return this;
        }

        public MonitorConfig(JSONObject json) {
            setClassName(json.optString(decodeShifted(View.combineMeasuredStates(0, 0) + 15, false,
                    166 - TextUtils.getCapsMode("", 0, 0),
                    "",
                    TextUtils.indexOf("", '0') + 8).intern()));
            setClassPrefix(json.optString(decode("",
                    ViewConfiguration.getTouchSlop() >> 8).intern()));
            long elapsedRealtime = SystemClock.elapsedRealtime();
            setInterfaceName(json.optString(decode("",
                    1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern()));
            setUseCache(json.optBoolean(decodeShifted((ViewConfiguration.getEdgeSlop() >> 16) + 16, true,
                    (KeyEvent.getMaxKeyCode() >> 16) + 169,
                    "",
                    14 - Color.argb(0, 0, 0, 0)).intern()));
            json.optBoolean(decode("",
                    ViewConfiguration.getEdgeSlop() >> 16).intern());
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int filterLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 8;
            int filterShift = 173 - TextUtils.indexOf("", "", 0, 0);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            setPackageFilter(json.optString(decodeShifted(filterLength, false, filterShift, "",
                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 6).intern()));
            setAlwaysInject(json.optBoolean(decode("",
                    TextUtils.indexOf("", "", 0)).intern()));
            setReloadOnAttach(json.optBoolean(decodeShifted(18 - (ViewConfiguration.getScrollBarSize() >> 8), false,
                    167 - TextUtils.indexOf("", '0', 0, 0),
                    "",
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 11).intern()));
            int matchAllLength = Color.argb(0, 0, 0, 0) + 9;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            setMatchAll(json.optBoolean(decodeShifted(matchAllLength, false,
                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 176,
                    "", TextUtils.getTrimmedLength("") + 6).intern()));
            setIncludeNested(json.optBoolean(decodeShifted(Color.blue(0) + 13, false, ExpandableListView.getPackedPositionType(0L) + 173,
                    "",
                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 8).intern(), true));
            setFilterExcluded(json.optBoolean(decode("",
                    TextUtils.lastIndexOf("", '0', 0, 0) + 1).intern()));
            setStrictMatch(json.optBoolean(decode("",
                    ViewConfiguration.getTouchSlop() >> 8).intern(), true));
            int viewIdsLength = 7 - View.resolveSizeAndState(0, 0, 0);
            long uptimeMillis = SystemClock.uptimeMillis();
            setViewIds(JsonUtils.toList(json.optJSONArray(decodeShifted(viewIdsLength, false,
                    172 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                    "", View.getDefaultSize(0, 0) + 2).intern())));
            int activitiesLength = View.combineMeasuredStates(0, 0) + 18;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            setExcludedActivities(JsonUtils.toList(json.optJSONArray(decodeShifted(activitiesLength, true,
                    172 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                    "",
                    3 - (ViewConfiguration.getTapTimeout() >> 16)).intern())));
            setExcludedClassNames(JsonUtils.toList(json.optJSONArray(decodeShifted(Color.blue(0) + 13, true,
                    172 - Gravity.getAbsoluteGravity(0, 0),
                    "",
                    View.resolveSizeAndState(0, 0, 0) + 12).intern())));
            setExcludedPackages(JsonUtils.toList(json.optJSONArray(decode("",
                    ViewConfiguration.getTapTimeout() >> 16).intern())));
        }

        private MonitorConfig setReloadOnAttach(boolean reloadOnAttach) {
            this.reloadOnAttach = reloadOnAttach;
            return this;
        }

        private MonitorConfig setViewIds(List<Integer> viewIds) {
            if (viewIds != null) {
                this.viewIds = viewIds;
                return this;
            } else {
                return this;
            }
        }

        // Decodes an obfuscated config key with this class's key
        private static String decode(String s, int offset) {
            char[] chars = s != null ? s.toCharArray() : null;
            synchronized (XorStringState.lock) {
                char[] decoded = XorStringState.prepare(decodeKey, chars, offset);
                XorStringState.index = 4;
                while (XorStringState.index < decoded.length) {
                    XorStringState.offset = XorStringState.index - 4;
                    int position = XorStringState.index;
                    decoded[position] = (char) (int) (decoded[position] ^ decoded[position % 4]
                            ^ XorStringState.offset * decodeKey);
                    XorStringState.index++;
                }
                return new String(decoded, 4, decoded.length - 4);
            }
        }

        private MonitorConfig setExcludedPackages(List<String> excludedPackages) {
            if (excludedPackages != null) {
                this.excludedPackages = excludedPackages;
            }
            return this;
        }

        private MonitorConfig setExcludedClassNames(List<String> excludedClassNames) {
            if (excludedClassNames != null) {
                this.excludedClassNames = excludedClassNames;
            }
            return this;
        }

        private MonitorConfig setExcludedActivities(List<String> excludedActivities) {
            if (excludedActivities != null) {
                this.excludedActivities = excludedActivities;
                return this;
            } else {
                return this;
            }
        }

        // Decodes an obfuscated config key by shifting, rotating and optionally reversing its characters
        private static String decodeShifted(int length, boolean reverse, int shift, String s, int rotation) {
            char[] chars = s != null ? s.toCharArray() : null;
            synchronized (ShiftState.lock) {
                char[] decoded = new char[length];
                ShiftState.index = 0;
                while (ShiftState.index < length) {
                    ShiftState.current = chars[ShiftState.index];
                    decoded[ShiftState.index] = (char) (ShiftState.current + shift);
                    int position = ShiftState.index;
                    decoded[position] -= shiftBase;
                    ShiftState.index = position + 1;
                }
                if (rotation > 0) {
                    ShiftState.rotation = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    int head = ShiftState.rotation;
                    System.arraycopy(copy, 0, decoded, length - head, head);
                    int tail = ShiftState.rotation;
                    System.arraycopy(copy, tail, decoded, 0, length - tail);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    ShiftState.index = 0;
                    while (ShiftState.index < length) {
                        int position = ShiftState.index;
                        reversed[position] = decoded[length - position - 1];
                        ShiftState.index = position + 1;
                    }
                    decoded = reversed;
                }
                return new String(decoded);
            }
        }
    }
}
