package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

import java.util.List;

/** Finds the WebViews of a tracked target that the tracker's own search does not reach. */
public interface WebViewCallback<T> {
    List<WebView> getViews(T target);
}
