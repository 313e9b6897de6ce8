package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A WebView's client put in place of its own: each page event goes to the own client (the
 * WebView's default where it had none), then to the tracker's.
 */
final class WebViewClientWrapper extends WebViewClient implements WebViewEvents.Listener {
    private final WebViewClient original;
    private final WebViewClient tracker;

    WebViewClientWrapper(WebViewClient original, WebViewClient tracker) {
        this.original = original != null ? original : new WebViewClient();
        this.tracker = tracker;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return original.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        original.onPageStarted(view, url, favicon);
        tracker.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        original.onPageCommitVisible(view, url);
        tracker.onPageCommitVisible(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        original.onPageFinished(view, url);
        tracker.onPageFinished(view, url);
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        original.onLoadResource(view, url);
        tracker.onLoadResource(view, url);
    }
}
