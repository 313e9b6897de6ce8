package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** A WebView's chrome client put in place of its own; progress goes to both. */
final class WebChromeClientWrapper extends WebChromeClient implements WebViewEvents.Listener {
    private final WebChromeClient original;
    private final WebChromeClient tracker;

    WebChromeClientWrapper(WebChromeClient original, WebChromeClient tracker) {
        this.original = original;
        this.tracker = tracker;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        original.onProgressChanged(view, newProgress);
        tracker.onProgressChanged(view, newProgress);
    }

}
