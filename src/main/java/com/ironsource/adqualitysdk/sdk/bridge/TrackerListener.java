package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

/** Told by a tracked WebView's {@link JsHandler} of its pages and of the commands its script sends. */
public interface TrackerListener {
    /** A command from the page's script: a name, then "?" and its URL-encoded JSON. */
    void handleUrlCommand(WebView view, String baseUrl, String command);

    /** A page became visible (its load committed). */
    void onPageCommitted(WebView view, String url, boolean isXdm);

    /** A page finished loading. */
    void onPageReady(WebView view);

    /** The page loads a resource. */
    void sendLoadEvent(WebView view, String url);
}
