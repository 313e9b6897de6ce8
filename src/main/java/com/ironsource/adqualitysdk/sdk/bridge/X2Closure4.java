package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

import java.util.List;

import org.json.JSONObject;

/** Registers a target's WebViews on the main thread, then reports the tracking as started. */
final class X2Closure4 implements Runnable {
    private final WebViewTracker tracker;
    private final Object target;
    private final List<WebView> views;
    private final JSONObject data;

    X2Closure4(WebViewTracker tracker, Object target, List<WebView> views, JSONObject data) {
        this.tracker = tracker;
        this.target = target;
        this.views = views;
        this.data = data;
    }

    @Override
    public void run() {
        tracker.registerViews(target, views);
        tracker.reportTracked(data, views.get(0), target);
    }
}
