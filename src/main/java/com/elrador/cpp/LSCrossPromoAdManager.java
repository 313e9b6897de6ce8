/*
 * Shows and hides an AppLovin cross-promo MREC in a frame chosen by native code, through static
 * cpp_ methods that forward to one lazily created instance. cpp_initialize must run first, because
 * show and hide do nothing until it builds the cross-promo object. cpp_setFrame only stores the
 * frame, which takes effect on the next show. Until setFrame is called, the frame is all zeros.
 */
package com.elrador.cpp;

import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdkUtils;
import com.applovin.sdk.unity.crosspromo.AppLovinCrossPromo;

import dev.axmol.lib.AxmolActivity;

public class LSCrossPromoAdManager {

    private static LSCrossPromoAdManager instance;

    private AppLovinCrossPromo crossPromo = null;

    private LSCrossPromoAdManager() {
    }

    public static LSCrossPromoAdManager getInstance() {
        if (instance == null)
            instance = new LSCrossPromoAdManager();

        return instance;
    }

    // CPP EXTERNAL METHODS
    public static void cpp_initialize() {
        LSCrossPromoAdManager.getInstance().initialize();
    }

    public static void cpp_setFrame(int x, int y, int width, int height) {
        LSCrossPromoAdManager.getInstance().setFrame(x, y, width, height);
    }
    public static void cpp_showAd() {
        LSCrossPromoAdManager.getInstance().showAd();
    }

    public static void cpp_hideAd() {
        LSCrossPromoAdManager.getInstance().hideAd();
    }

    public static int cpp_getAdWidth() {
        return LSCrossPromoAdManager.getInstance().getAdWidth();
    }
    public static int cpp_getAdHeight() {
        return LSCrossPromoAdManager.getInstance().getAdHeight();
    }


    /**
     * Holds the frame from the last setFrame call, read by showAd.
     */
    int width = 0;
    int height = 0;
    int x = 0;
    int y = 0;

    public int getAdWidth() {
        // The CROSS_PROMO size is in dp and is converted to pixels for the current display. For
        // example, a width of 300 dp at density 2 would give 600 px.
        return AppLovinSdkUtils.dpToPx(AppActivity.getContext(), AppLovinAdSize.CROSS_PROMO.getWidth());
    }
    public int getAdHeight() {
        return AppLovinSdkUtils.dpToPx(AppActivity.getContext(), AppLovinAdSize.CROSS_PROMO.getHeight());
    }


    public void initialize() {
        AxmolActivity activity = ((AxmolActivity) AxmolActivity.getContext());
        // Each call replaces any previous object with a new one bound to the current Axmol
        // activity.
        crossPromo = new AppLovinCrossPromo(activity);
    }

    public void setFrame(int x, int y, int width, int height) {
        this.width = width;
        this.height = height;
        this.x = x;
        this.y = y;
    }

    public void showAd() {
        if (crossPromo != null) {
            // Uses the frame stored by the most recent setFrame call.
            crossPromo.showCrossPromoMRec(x, y, width, height, 0.0f);
        }
    }

    public void hideAd() {
        if (crossPromo != null) {
            crossPromo.hideCrossPromoMRec();
        }
    }


}
