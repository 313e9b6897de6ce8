package com.ironsource.adqualitysdk.sdk.bridge;

/** The page events of a WebView whose clients the SDK wraps. */
public final class WebViewEvents {
    private WebViewEvents() {
    }

    /** A client wrapper that a {@link WebViewController} put on its WebView. */
    public interface Listener {
    }
}
