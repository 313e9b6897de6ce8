/*
 * Stand-in for the OpenWrap ad SDK (com.pubmatic.sdk), which is not served: called members only.
 */
package com.pubmatic.sdk.openwrap.core;

import java.util.UUID;

/** An ad unit: its request, its impression and its load. */
public abstract class POBBaseAd {
    private final String impressionId = UUID.randomUUID().toString();

    public String getImpressionId() {
        return impressionId;
    }

    public abstract void addExtraInfo(String key, Object value);

    public abstract POBRequest getAdRequest();

    public abstract POBImpression getImpression();

    public abstract void loadAd();

    public abstract void destroy();
}
