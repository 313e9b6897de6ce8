/*
 * Stand-in for the native-ad types of an ad SDK (com.yandex.mobile.ads), which is not served.
 * Called members only.
 */
package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
