/*
 * Stand-in for the OpenWrap ad SDK (com.pubmatic.sdk), which is not served: called members only.
 */
package com.pubmatic.sdk.common.ui;

import android.view.View;

import com.pubmatic.sdk.common.base.POBAdDescriptor;

/** Renders a creative into a view. */
public interface POBBannerRendering {
    /** The creative's view, or null where it can't be rendered. */
    View renderAd(POBAdDescriptor descriptor);

    void destroy();
}
