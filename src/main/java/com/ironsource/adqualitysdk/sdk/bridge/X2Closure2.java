package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

/** Tracks a target again when its view is laid out (its WebViews may be there now). */
final class X2Closure2 implements View.OnLayoutChangeListener {
    private final WebViewTracker tracker;
    private final Object target;

    X2Closure2(WebViewTracker tracker, Object target) {
        this.tracker = tracker;
        this.target = target;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        v.removeOnLayoutChangeListener(this);
        tracker.track(target, tracker.describe(target));
    }
}
