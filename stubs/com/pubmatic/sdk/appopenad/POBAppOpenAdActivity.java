/*
 * Stand-in for the OpenWrap ad SDK (com.pubmatic.sdk), which is not served: called members only.
 * The full-screen screen of an app open ad (see POBAppOpenAdRenderer): the creative, and a Close
 * button.
 */
package com.pubmatic.sdk.appopenad;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

public class POBAppOpenAdActivity extends Activity {
    private POBAppOpenAdRenderer renderer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        renderer = POBAppOpenAdRenderer.RENDERERS.get(getIntent().getIntExtra(POBAppOpenAdRenderer.EXTRA_RENDERER_ID, 0));
        if (renderer == null) {
            finish();
            return;
        }
        renderer.activity = this;
        FrameLayout layer = new FrameLayout(this);
        View creative = renderer.getView();
        if (creative.getParent() != null) {
            ((ViewGroup) creative.getParent()).removeView(creative);
        }
        creative.setOnClickListener(v -> renderer.onClicked());
        layer.addView(creative, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Button close = new Button(this);
        close.setText("Close");
        close.setOnClickListener(v -> finish());
        layer.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setContentView(layer);
        renderer.onShown();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (renderer != null && renderer.activity == this) {
            renderer.onClosed();
        }
    }
}
