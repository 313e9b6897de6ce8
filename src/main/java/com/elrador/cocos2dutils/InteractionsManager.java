/*
 * Blocks touches by covering the activity's content view with a full-size clickable FrameLayout,
 * and lifts the block by removing it; both calls share the overlay through a static field.
 */
package com.elrador.cocos2dutils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.cocos2dx.lib.Cocos2dxActivity;

public class InteractionsManager {

    private static FrameLayout layout;

    public static void cpp_beginIgnoringInteractionEvents () {

        Cocos2dxActivity activity = (Cocos2dxActivity) Cocos2dxActivity.getContext();

        // The overlay is rebuilt when the activity changes, so it is never attached to a different
        // activity's hierarchy.
        if (layout == null || layout.getContext() != activity) {
            layout = new FrameLayout(Cocos2dxActivity.getContext());

            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            layout.setLayoutParams(lp);

            layout.setClickable(true);
        }

        activity.runOnUiThread(() -> {
            // Adding only when the overlay has no parent lets repeated begin calls reuse the
            // attached overlay instead of adding it twice.
            if (layout.getParent() == null) {
                ((ViewGroup)activity.findViewById(android.R.id.content)).addView(layout);
            }
            layout.setVisibility(View.VISIBLE);
        });
    }

    public static void cpp_endIgnoringInteractionEvents () {

        Cocos2dxActivity activity = (Cocos2dxActivity) Cocos2dxActivity.getContext();
        activity.runOnUiThread(() -> {
            ((ViewGroup)activity.findViewById(android.R.id.content)).removeView(layout);
        });
    }
}
