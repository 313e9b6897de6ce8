/*
 * Stand-in for the native-ad types of an ad SDK (com.yandex.mobile.ads), which is not served.
 * Called members only.
 * The base of the native ad views: a frame that holds the ad bound to it (none is bound here).
 */
package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class t extends FrameLayout {
    public t(Context context) {
        super(context);
    }

    public t(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public t(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public az getNativeAd() {
        return null;
    }
}
