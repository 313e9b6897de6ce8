/*
 * Stand-in for the OpenWrap ad SDK (com.pubmatic.sdk), which is not served: called members only.
 */
package com.pubmatic.sdk.openwrap.core;

public final class POBImpression {
    private final String impressionId;
    private final String adUnitId;
    private boolean interstitial;
    private boolean appOpenAd;
    private boolean ctaOverlayEnabled;
    private boolean mraidAppStatusEnabled;
    private POBRequest.AdPosition adPosition;
    private POBVideo video;
    private POBBanner banner;

    public POBImpression(String impressionId, String adUnitId) {
        this.impressionId = impressionId;
        this.adUnitId = adUnitId;
    }

    public String getImpressionId() { return impressionId; }
    public String getAdUnitId() { return adUnitId; }
    public void setInterstitial(boolean interstitial) { this.interstitial = interstitial; }
    public void setAppOpenAd(boolean appOpenAd) { this.appOpenAd = appOpenAd; }
    public void setCtaOverlayEnabled(boolean enabled) { this.ctaOverlayEnabled = enabled; }
    public void setMRAIDAppStatusEnabled(boolean enabled) { this.mraidAppStatusEnabled = enabled; }
    public POBRequest.AdPosition getAdPosition() { return adPosition; }
    public void setAdPosition(POBRequest.AdPosition adPosition) { this.adPosition = adPosition; }
    public POBVideo getVideo() { return video; }
    public void setVideo(POBVideo video) { this.video = video; }
    public POBBanner getBanner() { return banner; }
    public void setBanner(POBBanner banner) { this.banner = banner; }
}
