package com.ironsource.adqualitysdk.sdk.bridge;

import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import org.json.JSONObject;

/** Reports a page of a tracked WebView that was shown again (its URL, and the reload flag). */
final class Z2Closure3x2x4 extends BaseTask {
    private final ReloadTask task;
    private final String originalUrl;
    private final Object target;

    Z2Closure3x2x4(ReloadTask task, String originalUrl, Object target) {
        this.task = task;
        this.originalUrl = originalUrl;
        this.target = target;
    }

    @Override
    protected void execute() throws Exception {
        JSONObject data = IronSourceNetworkBridge.jsonObjectInit();
        data.put(JsonKeys.URL, originalUrl != null ? originalUrl : task.url);
        data.put(JsonKeys.RELOAD_FLAG, task.force);
        task.tracker.tracker.onStart(data, task.view, target);
    }
}
