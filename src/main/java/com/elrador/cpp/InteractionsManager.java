/*
 * Blocks touches on the current activity by placing a clickable full-screen FrameLayout over its
 * content view, and removes it again on request. The overlay lives in a static field and is reused
 * across begin and end calls while the activity stays the same.
 */
package com.elrador.cpp;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import dev.axmol.lib.AxmolActivity;

public class InteractionsManager {

    private static FrameLayout layout;

    // CPP EXTERNAL METHODS
    public static void cpp_beginIgnoringInteractionEvents() {
        AxmolActivity activity = ((AxmolActivity) AxmolActivity.getContext());
        // A new overlay is built when none exists or the activity has changed, so the overlay
        // never joins another activity's view tree.
        if (layout == null || layout.getContext() != activity) {
            layout = new FrameLayout(AxmolActivity.getContext());
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            layout.setLayoutParams(params);
            // Being clickable makes the overlay consume touches that would otherwise reach the
            // views below.
            layout.setClickable(true);

        }

        activity.runOnUiThread(() -> {
            // The parent check stops repeated begin calls from adding the same view twice.
            if (layout.getParent() == null)
                ((ViewGroup) activity.findViewById(android.R.id.content)).addView(layout);

            layout.setVisibility(View.VISIBLE);
        });
    }

    public static void cpp_endIgnoringInteractionEvents() {
        AxmolActivity activity = ((AxmolActivity) AxmolActivity.getContext());
        // The overlay is detached but kept in the field, so the next begin call can reattach it.
        activity.runOnUiThread(() -> ((ViewGroup) activity.findViewById(android.R.id.content)).removeView(layout));
    }

}
