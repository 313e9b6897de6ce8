/*
 * Stand-in for the OpenWrap ad SDK (com.pubmatic.sdk), which is not served: called members only.
 */
package com.pubmatic.sdk.common.ui;

import com.pubmatic.sdk.common.base.POBAdDescriptor;

/** Renders a creative and shows it full screen. */
public interface POBInterstitialRendering {
    void renderAd(POBAdDescriptor descriptor);

    void show(int orientation);

    void destroy();
}
