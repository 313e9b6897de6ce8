/*
 * Shows one MAX banner ad pinned to the bottom of the Cocos2d-x activity's content view and
 * reports its events to native code. The static cpp_ wrappers route every call to one lazily
 * created instance. That instance holds the current ad view and the adaptive flag, which both
 * sizing and creation read. Creating a banner first queues removal of any existing banner, then
 * builds, sizes, attaches and loads a new view on the UI thread. Each listener event forwards to
 * exactly one native callback.
 */
package com.elrador.cpp;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;

import org.cocos2dx.lib.Cocos2dxActivity;

public class MaxAdsBannerManager {

    private Cocos2dxActivity activity;

    private static MaxAdsBannerManager instance = null;

    private MaxAdsBannerManager() {
        activity = (Cocos2dxActivity)Cocos2dxActivity.getContext();
    }

    /**
     * Created on first use. The constructor captures the activity from the Cocos2dx context at
     * that moment and keeps it for the life of the instance.
     */
    public static MaxAdsBannerManager getInstance() {
        if (instance == null) {
            instance = new MaxAdsBannerManager();
        }
        return instance;
    }

    private MaxAdView adView = null;
    private boolean adaptive;

    public float getBannerHeight() {
        boolean isTablet = AppLovinSdkUtils.isTablet(AppActivity.getContext());
        // The height is picked in dp and then converted to pixels. When adaptive, it is the SDK's
        // adaptive size for this activity; otherwise it is 90 on tablets and 50 elsewhere. For
        // example, a non-adaptive phone with density 2 gets 50 dp, or 100 px. The adaptive flag is
        // whatever the last createBanner stored, so it is false before any banner exists.
        float heightDp = adaptive ? MaxAdFormat.BANNER.getAdaptiveSize( activity ).getHeight() : isTablet ? 90 : 50;
        return AppLovinSdkUtils.dpToPx(AppActivity.getContext(), (int) heightDp);
    }

    public static float cpp_getBannerHeight() {

        return MaxAdsBannerManager.getInstance().getBannerHeight();
    }

    public static void cpp_createBanner(String adUnitId, boolean adaptive, int color) {

        MaxAdsBannerManager.getInstance().createBanner(adUnitId, adaptive, color);
    }

    public static void cpp_clearBanner() {

        MaxAdsBannerManager.getInstance().clearBanner();
    }

    private void createBanner(String adUnitId, boolean adaptive, int color) {

        Log.d("MaxAdsBannerManager", "createBanner: " + adUnitId + " / " + adaptive + " / " + color);

        // The flag is stored before the UI work is queued, so the getBannerHeight call inside the
        // runnable sees the new value.
        this.adaptive = adaptive;
        // runOnUiThread runs the task at once on the UI thread and otherwise queues tasks in
        // order. Either way, the old view is removed and destroyed before the runnable below
        // assigns the new one.
        clearBanner();

        activity.runOnUiThread(() -> {

            adView = new MaxAdView(adUnitId, (Activity) AppActivity.getContext());
            adView.setListener(new MaxAdViewAdListener() {

                // Ad load events
                @Override
                public void onAdLoaded(final MaxAd maxAd) {
                    Log.d("MaxAdsBannerManager", "onAdLoaded");

                    callbackDidLoadAd();
                }

                @Override
                public void onAdLoadFailed(final String adUnitId, final MaxError error) {
                    Log.d("MaxAdsBannerManager", "onAdLoadFailed");

                    // Only the numeric MaxError code crosses to native code.
                    callbackDidFailToLoadAd(error.getCode());
                }

                @Override
                public void onAdHidden(final MaxAd maxAd) {
                    Log.d("MaxAdsBannerManager", "onAdHidden");

                    callbackDidHideAd();
                }
                @Override
                public void onAdDisplayFailed(final MaxAd maxAd, final MaxError maxError) {
                    Log.d("MaxAdsBannerManager", "onAdDisplayFailed");

                    callbackDidFailToDisplayAd(maxError.getCode());
                }

                @Override
                public void onAdDisplayed(final MaxAd maxAd) {
                    Log.d("MaxAdsBannerManager", "onAdDisplayed");

                    callbackDidDisplayAd();
                }


                @Override
                public void onAdClicked(final MaxAd maxAd) {
                    Log.d("MaxAdsBannerManager", "onAdClicked");

                    callbackDidClickAd();
                }

                @Override
                public void onAdExpanded(final MaxAd ad)
                {
                    Log.d("MaxAdsBannerManager", "onAdExpanded");
                    callbackDidExpandAd();
                }

                @Override
                public void onAdCollapsed(final MaxAd ad)
                {
                    Log.d("MaxAdsBannerManager", "onAdCollapsed");
                    callbackDidCollapseAd();
                }
            });

            // Stretch to the width of the screen
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getBannerHeight() + (int) ApplicationUtils.cpp_getBottomPadding(), Gravity.BOTTOM);
            // The view is made taller than the banner by the bottom padding, and the background
            // color fills the extra area. For example, a 100 px banner with 40 px padding gives a
            // 140 px view anchored to the bottom edge.
            adView.setLayoutParams(params);

            // Set background color
            adView.setBackgroundColor(color);

            if (adaptive) {
                // This tells the SDK to use adaptive sizing, matching the adaptive branch of
                // getBannerHeight.
                adView.setExtraParameter("adaptive_banner", "true");
            }

            ViewGroup rootView = activity.findViewById(android.R.id.content);
            rootView.addView(adView);

            // Auto-refresh starts with the first load, and clearBanner stops it again before
            // destroying the view.
            adView.startAutoRefresh();
            adView.loadAd();
        });
    }

    private void clearBanner() {

        Log.d("MaxAdsBannerManager", "clearBanner");

        activity.runOnUiThread(() -> {

            // adView is null before any banner is created and after a clear, so repeated clears do
            // nothing.
            if (adView != null) {

                ViewGroup rootView = activity.findViewById(android.R.id.content);
                rootView.removeView(adView);

                adView.stopAutoRefresh();
                adView.destroy();
                // Dropping the reference lets the next createBanner start from scratch.
                adView = null;
            }
        });
    }

    // Callbacks
    public native void callbackDidLoadAd();
    /**
     * The error-code callbacks receive the code from MaxError.getCode unchanged.
     */
    public native void callbackDidFailToLoadAd(int errorCode);
    public native void callbackDidDisplayAd();
    public native void callbackDidFailToDisplayAd(int errorCode);
    public native void callbackDidHideAd();
    public native void callbackDidClickAd();

    public native void callbackDidExpandAd();
    public native void callbackDidCollapseAd();

}
