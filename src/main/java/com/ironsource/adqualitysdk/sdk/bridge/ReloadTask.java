package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

final class ReloadTask extends BaseTask {

    final Z2Closure3 tracker;
    final WebView view;
    final String url;
    final boolean force;

    ReloadTask(Z2Closure3 tracker, WebView view, String url, boolean force) {
        this.tracker = tracker;
        this.view = view;
        this.url = url;
        this.force = force;
    }

    @Override
    protected final void execute() {
        String originalUrl = view.getOriginalUrl();
        Object preparedScript = this.tracker.tracker.prepareScript(this.view);
        TaskExecutor.execute(new Z2Closure3x2x4(this, originalUrl, preparedScript));
    }
}
