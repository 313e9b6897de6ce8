package com.elrador.axmolutils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

/**
 * Hands the banner's paid revenue to the game.
 */
class BannerRevenueListener implements MaxAdRevenueListener {
    private final ApplovinAdManager manager;

    BannerRevenueListener(ApplovinAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        ALM.cADPRFA(manager.adInfoJson(ad, ApplovinAdManager.AdFormat.Banner));
    }
}
