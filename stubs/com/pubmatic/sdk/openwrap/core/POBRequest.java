/*
 * Stand-in for the OpenWrap ad SDK (com.pubmatic.sdk), which is not served: called members only.
 */
package com.pubmatic.sdk.openwrap.core;

import com.pubmatic.sdk.common.POBAdFormat;

public final class POBRequest {
    private final String publisherId;
    private final int profileId;
    private final POBAdFormat adFormat;
    private final POBImpression impression;

    private POBRequest(String publisherId, int profileId, POBAdFormat adFormat, POBImpression impression) {
        this.publisherId = publisherId;
        this.profileId = profileId;
        this.adFormat = adFormat;
        this.impression = impression;
    }

    /** A request for the impression, or null without a publisher id or an impression. */
    public static POBRequest createInstance(String publisherId, int profileId, POBAdFormat adFormat, POBImpression impression) {
        if (publisherId == null || publisherId.isEmpty() || impression == null) {
            return null;
        }
        return new POBRequest(publisherId, profileId, adFormat, impression);
    }

    public String getPublisherId() { return publisherId; }
    public int getProfileId() { return profileId; }
    public POBAdFormat getAdFormat() { return adFormat; }
    public POBImpression getImpression() { return impression; }

    /** OpenRTB's ad positions. */
    public enum AdPosition {
        FULL_SCREEN(7);

        private final int value;

        AdPosition(int value) { this.value = value; }

        public int getValue() { return value; }
    }

    /** OpenRTB's API frameworks. */
    public enum API {
        OMSDK(7);

        private final int value;

        API(int value) { this.value = value; }

        public int getValue() { return value; }
    }
}
