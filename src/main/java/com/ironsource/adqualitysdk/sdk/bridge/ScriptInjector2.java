package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.webkit.WebView;

/** Runs the tracking script in a WebView's page. */
final class ScriptInjector2 {
    private final String script;
    private final boolean includeHidden;

    ScriptInjector2(String script, boolean includeHidden) {
        this.script = script;
        this.includeHidden = includeHidden;
    }

    void inject(WebView webView) {
        if (TextUtils.isEmpty(script) || (!includeHidden && !webView.isShown())) {
            return;
        }
        webView.evaluateJavascript(script, null);
    }
}
