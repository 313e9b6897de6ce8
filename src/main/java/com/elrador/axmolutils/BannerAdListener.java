package com.elrador.axmolutils;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

/**
 * Hands the banner's events to the game, as the full-screen ads' listeners do.
 */
class BannerAdListener implements MaxAdViewAdListener {
    private static final ApplovinAdManager.AdFormat FORMAT = ApplovinAdManager.AdFormat.Banner;
    private final ApplovinAdManager manager;

    BannerAdListener(ApplovinAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        Log.d("ALM", "Banner: onAdLoaded");
        ALM.cADLA(manager.adInfoJson(ad, FORMAT));
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        Log.d("ALM", "Banner: onAdLoadFailed");
        ALM.cADFLA(FORMAT.ordinal(), adUnitId, error.getCode(), manager.nullToEmpty(error.getMessage()));
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        ALM.cADDA(manager.adInfoJson(ad, FORMAT));
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        ALM.cADHA(manager.adInfoJson(ad, FORMAT));
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        Log.d("ALM", "Banner: onAdClicked");
        ALM.cADCA(manager.adInfoJson(ad, FORMAT));
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        ALM.cADFDA(manager.adInfoJson(ad, FORMAT), error.getCode(), manager.nullToEmpty(error.getMessage()),
                error.getMediatedNetworkErrorCode(), manager.nullToEmpty(error.getMediatedNetworkErrorMessage()));
    }

    @Override
    public void onAdExpanded(MaxAd ad) {
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
    }
}
