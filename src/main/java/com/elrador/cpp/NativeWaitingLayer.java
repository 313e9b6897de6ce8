/*
 * Shows and hides full-screen dimmed loading overlays with a spinner, each tied to a string key,
 * on top of the activity's content view. A static map records which keys currently have an
 * overlay, so showing a key that already has one does nothing, and so does hiding a key that has
 * none. Both operations read and change the map only on the UI thread, and each fades the overlay
 * in or out over 300 ms.
 */
package com.elrador.cpp;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.HashMap;

import org.cocos2dx.lib.Cocos2dxActivity;

public class NativeWaitingLayer
{
    /**
     * Maps each key to its outer overlay. An entry lives from the moment the overlay is attached
     * until its hide starts.
     */
    private static HashMap<String, FrameLayout> waitingLayers = new HashMap<>();

    public static void cpp_show(final String key)
    {
        Cocos2dxActivity activity = (Cocos2dxActivity)Cocos2dxActivity.getContext();
        activity.runOnUiThread(() -> {
            if(!waitingLayers.containsKey(key))
            {
                final ViewGroup rootView = activity.findViewById(android.R.id.content);

                FrameLayout waitingLayer = new FrameLayout(AppActivity.getContext());
                FrameLayout.LayoutParams layerLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                waitingLayer.setLayoutParams(layerLayoutParams);
                // A clickable view consumes the touches it receives, so taps land on the overlay
                // instead of reaching the views beneath it.
                waitingLayer.setClickable(true);

                FrameLayout layer = new FrameLayout(AppActivity.getContext());
                layer.setLayoutParams(layerLayoutParams);
                layer.setBackgroundColor(Color.BLACK);
                // The dimming sits on a separate sibling layer, so the spinner added next to it
                // stays fully opaque.
                layer.setAlpha(0.7f);

                ProgressBar progressBar = new ProgressBar(AppActivity.getContext(), null, android.R.attr.progressBarStyleLarge);
                progressBar.setIndeterminate(true);
                progressBar.setVisibility(View.VISIBLE);
                FrameLayout.LayoutParams progressBarLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                progressBarLayoutParams.gravity = Gravity.CENTER;
                progressBar.setLayoutParams(progressBarLayoutParams);

                waitingLayer.addView(layer);
                waitingLayer.addView(progressBar);

                waitingLayers.put(key, waitingLayer);
                rootView.addView(waitingLayer);

                // The overlay starts fully transparent and animates to full opacity.
                waitingLayer.setAlpha(0);
                waitingLayer.setVisibility(View.VISIBLE);
                waitingLayer.animate().setDuration(300).alpha(1);
            }
        });
    }

    public static void cpp_hide(final String key)
    {
        Cocos2dxActivity activity = (Cocos2dxActivity)Cocos2dxActivity.getContext();
        activity.runOnUiThread(() -> {

            if(waitingLayers.containsKey(key))
            {
                final ViewGroup rootView = activity.findViewById(android.R.id.content);
                final FrameLayout layer = waitingLayers.get(key);
                // The entry is removed before the fade ends. A cpp_show with the same key during
                // the fade therefore builds a new overlay while the old one is still fading out.
                waitingLayers.remove(key);

                layer.animate().setDuration(300).alpha(0).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The view leaves the hierarchy only once the fade-out has finished.
                        rootView.removeView(layer);
                    }
                });
            }
        });
    }
}
