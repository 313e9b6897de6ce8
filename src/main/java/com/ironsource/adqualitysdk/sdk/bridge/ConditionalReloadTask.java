package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

final class ConditionalReloadTask extends BaseTask {
    private String url;
    private boolean force;
    private WebView view;
    private Z2Closure3 tracker;

    ConditionalReloadTask(Z2Closure3 tracker, WebView webView, String url, boolean force) {
        this.tracker = tracker;
        this.view = webView;
        this.url = url;
        this.force = force;
    }

    @Override
    protected final void execute() {
        if (WebViewTracker2.access$37200(this.tracker.tracker)) {
            if (WebViewTracker2.access$37000(this.tracker.tracker) != null && !WebViewTracker2.access$37000(this.tracker.tracker).isEmpty()) {
                for (String prefix : WebViewTracker2.access$37000(this.tracker.tracker)) {
                    if (this.url.startsWith(prefix)) {
                        Z2Closure3.access$36800(this.tracker, this.view, this.url, this.force);
                        return;
                    }
                }
            } else {
                Z2Closure3.access$36800(this.tracker, this.view, this.url, this.force);
            }
        }
    }
}
