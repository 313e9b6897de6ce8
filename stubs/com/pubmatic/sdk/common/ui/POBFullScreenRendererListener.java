/*
 * Stand-in for the OpenWrap ad SDK (com.pubmatic.sdk), which is not served: called members only.
 */
package com.pubmatic.sdk.common.ui;

import com.pubmatic.sdk.common.POBError;
import com.pubmatic.sdk.common.base.POBAdDescriptor;

public interface POBFullScreenRendererListener {
    void onAdRender(POBAdDescriptor descriptor);

    void onAdRenderingFailed(POBError error);

    void onAdImpression();

    void onAdClicked();

    void onAdInteractionStarted();

    void onLeavingApplication();

    void onAdInteractionStopped();

    void onRenderProcessGone();

    void onAdExpired();

    void onAdUnload();
}
