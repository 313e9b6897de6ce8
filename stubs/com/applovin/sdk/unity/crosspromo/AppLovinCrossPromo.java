/*
 * Stand-in for the ad-mediation SDK's cross-promotion unit (com.applovin), which is not served:
 * called members only. It fetches nothing: showing puts a placeholder ("Ad") in the frame given, in
 * pixels, over the activity; hiding removes it.
 */
package com.applovin.sdk.unity.crosspromo;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AppLovinCrossPromo {
    private final Activity activity;
    private TextView mrec;

    public AppLovinCrossPromo(Activity activity) {
        this.activity = activity;
    }

    public void showCrossPromoMRec(int x, int y, int width, int height, float rotation) {
        activity.runOnUiThread(() -> {
            if (mrec == null) {
                mrec = new TextView(activity);
                mrec.setText("Ad");
                mrec.setTextColor(Color.BLACK);
                mrec.setBackgroundColor(Color.LTGRAY);
                mrec.setGravity(Gravity.CENTER);
                ((ViewGroup) activity.findViewById(android.R.id.content)).addView(mrec);
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
            params.leftMargin = x;
            params.topMargin = y;
            mrec.setLayoutParams(params);
            mrec.setRotation(rotation);
        });
    }

    public void hideCrossPromoMRec() {
        activity.runOnUiThread(() -> {
            if (mrec != null) {
                ((ViewGroup) mrec.getParent()).removeView(mrec);
                mrec = null;
            }
        });
    }
}
