package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONObject;

public abstract class WebViewTracker<T> extends AbstractJsonEventListener {
    private WebViewTracker2 defaultTracker;
    private Map<T, WebViewTracker2> trackerByKey = new WeakHashMap<>();
    TrackingOptions options = new TrackingOptions();
    private WebViewCallback viewFinder;

    abstract JsonEventListener<WebView, T> createEventListener();

    abstract void collectViews(T t, List<WebView> list);

    abstract WebViewTracker2 createTracker();

    abstract View findView(T t);

    public WebViewTracker(WebViewCallback viewFinder) {
        this.viewFinder = viewFinder;
    }

    final void setViewFinder(WebViewCallback viewFinder) {
        this.viewFinder = viewFinder;
    }

    public class TrackingOptions {
        private boolean appendViewHash;
        private boolean asyncPost;
        private boolean includeHidden;
        private boolean injectScript;
        private boolean perViewTracker;
        private boolean requireWebView;
        private String scriptName;
        private boolean trackLayout;
        private List<String> urlPatterns;
        boolean retryOnEmpty;
        protected List<String> excludedUrls = new ArrayList<>();

        public final TrackingOptions setTrackLayout(boolean trackLayout) {
            this.trackLayout = trackLayout;
            return this;
        }

        public final TrackingOptions setAsyncPost(boolean asyncPost) {
            this.asyncPost = asyncPost;
            return this;
        }

        public final TrackingOptions setPerViewTracker(boolean perViewTracker) {
            this.perViewTracker = perViewTracker;
            return this;
        }

        public final TrackingOptions setRequireWebView(boolean requireWebView) {
            this.requireWebView = requireWebView;
            return this;
        }

        public final TrackingOptions setScriptName(String scriptName) {
            this.scriptName = scriptName;
            return this;
        }

        public final TrackingOptions setAppendViewHash(boolean append) {
            this.appendViewHash = append;
            return this;
        }

        public final TrackingOptions setUrlPatterns(List<String> urlPatterns) {
            this.urlPatterns = urlPatterns;
            return this;
        }

        public final TrackingOptions setRetryOnEmpty(boolean retryOnEmpty) {
            this.retryOnEmpty = retryOnEmpty;
            return this;
        }

        public final TrackingOptions setInjectScript(boolean injectScript) {
            this.injectScript = injectScript;
            return this;
        }

        public final TrackingOptions setIncludeHidden(boolean includeHidden) {
            this.includeHidden = includeHidden;
            return this;
        }

        public final TrackingOptions setExcludedUrls(List<String> excludedUrls) {
            if (excludedUrls != null) {
                this.excludedUrls = excludedUrls;
            }
            return this;
        }
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.AbstractJsonEventListener
    public final void onError(JSONObject jSONObject, Object webView, Object obj) {
        super.onStart(jSONObject, (WebView) webView, (T) obj);
    }

    void track(T target, String interfaceName) {
        trackWithOptions(IronSourceNetworkBridge.jsonObjectInit(), target, interfaceName);
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.AbstractJsonEventListener
    protected final String describe(Object target) {
        return (this.options.perViewTracker ? this.trackerByKey.get(target) : this.defaultTracker).describe(target);
    }

    final void trackWithOptions(JSONObject data, T target, String interfaceName) {
        WebViewTracker2 tracker;
        boolean z = this.options.injectScript && !TextUtils.isEmpty(this.options.scriptName);
        if (this.options.perViewTracker) {
            tracker = this.trackerByKey.get(target);
        } else {
            tracker = this.defaultTracker;
        }
        if (tracker == null) {
            WebViewTracker2 tracker2 = createTracker();
            if (this.options.perViewTracker) {
                this.trackerByKey.put(target, tracker2);
            } else {
                this.defaultTracker = tracker2;
            }
            tracker2.setDelegate(createEventListener());
            tracker = tracker2;
        }
        tracker.detachAll();
        tracker.configure(this.options.scriptName, this.options.urlPatterns, z, this.options.includeHidden, this.options.trackLayout);
        tracker.setInterfaceName(interfaceName);
        if (!this.options.requireWebView) {
            super.onError(data, null, target);
            return;
        }
        ArrayList<WebView> views = new ArrayList<>();
        collectViews(target, views);
        List<WebView> foundViews = new ArrayList<>();
        if (this.viewFinder != null) {
            foundViews = this.viewFinder.getViews(target);
        }
        List<WebView> allViews = CryptoUtils.mergeLists(views, foundViews);
        if (allViews.isEmpty() || this.options.retryOnEmpty) {
            View view = findView(target);
            if (view != null) {
                view.addOnLayoutChangeListener(new X2Closure2(this, target));
            }
            if (allViews.isEmpty()) {
                super.onError(data, null, target);
                return;
            }
        }
        if (!this.options.asyncPost) {
            registerViews(target, allViews);
            super.onError(data, allViews.get(0), target);
            return;
        }
        TaskExecutor.getHandler().post(new X2Closure4(this, target, allViews, data));
    }

    // The report of the synchronous path above, for the posted one (X2Closure4).
    final void reportTracked(JSONObject data, WebView view, T target) {
        super.onError(data, view, target);
    }

    final void setOptions(TrackingOptions options) {
        this.options = options;
    }

    void finishTracking(T target) {
        onStop(IronSourceNetworkBridge.jsonObjectInit(), (this.options.perViewTracker ? this.trackerByKey.get(target) : this.defaultTracker).getWebView(), target);
    }

    final void registerViews(T target, List<WebView> views) {
        (this.options.perViewTracker ? this.trackerByKey.get(target) : this.defaultTracker).attachAll(views);
        if (this.options.appendViewHash) {
            (this.options.perViewTracker ? this.trackerByKey.get(target) : this.defaultTracker).setInterfaceName(Integer.toHexString(views.get(0).hashCode()));
        }
    }
}
