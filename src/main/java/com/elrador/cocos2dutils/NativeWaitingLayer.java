/*
 * Shows and hides full-screen loading overlays keyed by a string from native code. Each overlay is
 * a dimmed black layer with a centred spinner that fades in or out over 300 ms. All map access and
 * view work runs on the UI thread. A key that is already present makes show do nothing, so each
 * key has at most one overlay.
 */
package com.elrador.cocos2dutils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.ProgressBar;

import com.elrador.cpp.AppActivity;

import java.util.HashMap;

import org.cocos2dx.lib.Cocos2dxActivity;

public class NativeWaitingLayer {
	
	private static HashMap<String, FrameLayout> waitingLayers = new HashMap<String, FrameLayout>();

	static public void cpp_show(final String key) {
		Cocos2dxActivity activity = (Cocos2dxActivity)Cocos2dxActivity.getContext();
		activity.runOnUiThread(() -> {

			if(!waitingLayers.containsKey(key)){
				ViewGroup viewGroup = (ViewGroup)activity.findViewById(android.R.id.content);

				FrameLayout frameLayout = new FrameLayout(AppActivity.getContext());
				FrameLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				frameLayout.setLayoutParams(params);
				// Being clickable makes the overlay consume touches instead of letting them reach
				// the views beneath it.
				frameLayout.setClickable(true);

				FrameLayout progressBgLayout = new FrameLayout(AppActivity.getContext());
				progressBgLayout.setLayoutParams(params);
				progressBgLayout.setBackgroundColor(Color.BLACK);
				// This alpha applies only to the backdrop, so the black is 70% opaque while the
				// spinner stays fully opaque. The parent's fade then scales both together.
				progressBgLayout.setAlpha(0.7f);

				ProgressBar progressBar = new ProgressBar(AppActivity.getContext(), null, android.R.attr.progressBarStyleLarge);
				progressBar.setIndeterminate(true);
				progressBar.setVisibility(View.VISIBLE);
				FrameLayout.LayoutParams progressParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				progressParams.gravity = Gravity.CENTER;

				progressBar.setLayoutParams(progressParams);

				frameLayout.addView(progressBgLayout);
				frameLayout.addView(progressBar);

				waitingLayers.put(key, frameLayout);
				viewGroup.addView(frameLayout);

				frameLayout.setAlpha(0.0f);
				frameLayout.setVisibility(View.VISIBLE);
				frameLayout.animate().setDuration(300).alpha(1.0f);
			}
        });
	}

	static public void cpp_hide(final String key) {
		Cocos2dxActivity activity = (Cocos2dxActivity)Cocos2dxActivity.getContext();
		activity.runOnUiThread(() -> {
			if(waitingLayers.containsKey(key)){
				final ViewGroup viewGroup = (ViewGroup)activity.findViewById(android.R.id.content);
				final FrameLayout frameLayout = waitingLayers.get(key);
				// The key is dropped before the fade starts. A show for the same key during the
				// 300 ms fade-out therefore builds a new overlay, while the old one is still
				// removed when its animation ends.
				waitingLayers.remove(key);
				frameLayout.animate().setDuration(300).alpha(0.0f).setListener(new AnimatorListenerAdapter(){
					public void onAnimationEnd(Animator animation) {
						viewGroup.removeView(frameLayout);
					}
				});
			}
        });
	}
}
