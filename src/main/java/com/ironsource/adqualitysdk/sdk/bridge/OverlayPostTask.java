package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewGroup;

/** Puts the touch overlay over a view group (on the main thread) and follows its layout. */
final class OverlayPostTask extends BaseTask {
    private final ViewGroup viewGroup;
    private final View overlay;
    private final View.OnLayoutChangeListener layoutListener;

    OverlayPostTask(ViewGroup viewGroup, View overlay, View.OnLayoutChangeListener layoutListener) {
        this.viewGroup = viewGroup;
        this.overlay = overlay;
        this.layoutListener = layoutListener;
    }

    @Override
    protected void execute() {
        viewGroup.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewGroup.removeOnLayoutChangeListener(layoutListener);
        viewGroup.addOnLayoutChangeListener(layoutListener);
    }
}
