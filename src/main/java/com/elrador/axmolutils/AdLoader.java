package com.elrador.axmolutils;

import java.util.EnumSet;

/**
 * A pre-load hook. Registered with ApplovinAdManager, it runs before the ads of each type it serves
 * load: interstitials when adUnitId is set, rewarded ads when network is set, banners when tag is
 * set. The manager calls load(type) on the UI thread and loads that type's ads once every loader of
 * the type has finished. With no pre-bidder bundled, a load finishes at once.
 */
class AdLoader {
    enum AdType2 { Interstitial, Rewarded, Banner }

    final String adUnitId;
    final String network;
    final String tag;
    private final EnumSet<AdType2> finished = EnumSet.noneOf(AdType2.class);

    AdLoader(String adUnitId, String network, String tag) {
        this.adUnitId = adUnitId;
        this.network = network;
        this.tag = tag;
    }

    void load(AdType2 type) {
        finished.add(type);
        ApplovinAdManager.getInstance().advanceCallbacks(this, true, type);
    }

    boolean isFinished(AdType2 type) {
        return finished.contains(type);
    }
}
