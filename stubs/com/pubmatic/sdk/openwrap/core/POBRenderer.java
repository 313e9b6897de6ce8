/*
 * Stand-in for the OpenWrap ad SDK (com.pubmatic.sdk), which is not served: called members only.
 * No HTML, MRAID or VAST renderer is here: a creative renders as a plain placeholder that says
 * which kind it is; one without content can't be rendered.
 */
package com.pubmatic.sdk.openwrap.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.pubmatic.sdk.common.POBAdFormat;
import com.pubmatic.sdk.common.base.POBAdDescriptor;
import com.pubmatic.sdk.common.ui.POBBannerRendering;

public final class POBRenderer {
    private POBRenderer() {
    }

    public static POBBannerRendering videoRenderer(Context context, POBAdDescriptor descriptor, int expirationSeconds, POBAdFormat format) {
        return placeholder(context, "Video ad");
    }

    public static POBBannerRendering bannerRenderer(Context context, String engineName, int expireTimeout, int rendererId) {
        return placeholder(context, "Ad");
    }

    private static POBBannerRendering placeholder(Context context, String label) {
        return new POBBannerRendering() {
            @Override
            public TextView renderAd(POBAdDescriptor descriptor) {
                if (descriptor instanceof POBBid && ((POBBid) descriptor).getCreative().trim().isEmpty()) {
                    return null;
                }
                TextView view = new TextView(context);
                view.setText(label);
                view.setTextColor(Color.WHITE);
                view.setBackgroundColor(Color.DKGRAY);
                view.setGravity(Gravity.CENTER);
                return view;
            }

            @Override
            public void destroy() {
            }
        };
    }
}
