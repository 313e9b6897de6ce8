/*
 * Shows at most one AppLovin MAX banner pinned to the bottom of the activity's content view,
 * driven from native code through the static cpp_ methods on a lazily created singleton.
 * createBanner stores the adaptive flag and placement, queues removal of any current banner, then
 * queues building, attaching and loading a new view on the UI thread. The adaptive flag it stores
 * also decides what getBannerHeight reports. The listener hands load, failure, click, expand,
 * collapse and revenue events to the native callback methods at the end.
 */
package com.elrador.cocos2dutils;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.elrador.cpp.AppActivity;

import org.cocos2dx.lib.Cocos2dxActivity;

public class MaxAdsBannerManager {
    /**
     * Created on the first getInstance call and never reset by this class.
     */
    private static MaxAdsBannerManager instance = null;

    /**
     * Taken once in the constructor and used both for runOnUiThread and to find the root content
     * view.
     */
    private Cocos2dxActivity activity;
    /**
     * Null while no banner is shown; it is only read or written inside runnables run on the UI
     * thread.
     */
    private MaxAdView adView = null;
    /**
     * Written by createBanner and read by getBannerHeight, so heights asked for before the first
     * createBanner use the default false.
     */
    private boolean adaptive;
    private String placement;

    private MaxAdsBannerManager () {
        activity = (Cocos2dxActivity) Cocos2dxActivity.getContext();
    }

    public static MaxAdsBannerManager getInstance(){
        if (instance == null){
            instance = new MaxAdsBannerManager();
        }

        return instance;
    }

    /**
     * Returns pixels: the MAX adaptive height for this activity when adaptive, otherwise 90 dp on
     * tablets and 50 dp elsewhere, so 50 dp at a density of 3 gives 150.
     */
    public float getBannerHeight() {
        boolean isTablet = AppLovinSdkUtils.isTablet( AppActivity.getContext() );
        return AppLovinSdkUtils.dpToPx( AppActivity.getContext(), adaptive ? MaxAdFormat.BANNER.getAdaptiveSize( activity ).getHeight() : isTablet ? 90 : 50 );
    }

    public static float cpp_getBannerHeight(){
        return MaxAdsBannerManager.getInstance().getBannerHeight();
    }

    public static void cpp_createBanner(String adUnit, boolean adaptive, String placement, int colorInt) {
        MaxAdsBannerManager.getInstance().createBanner(adUnit, adaptive, placement, colorInt);
    }

    public static void cpp_clearBanner() {
        MaxAdsBannerManager.getInstance().clearBanner();
    }

    private void createBanner(String adUnit, boolean adaptive, String placement, int colorInt) {
        Log.d("MaxAdsBannerManager", "createBanner: " + adUnit + " / " + adaptive + " / " + colorInt);
        this.adaptive = adaptive;
        this.placement = placement;
        // The removal runnable is queued before the creation runnable, so the old view is gone
        // before the new one is added and only one banner stays attached.
        clearBanner();
        activity.runOnUiThread( () -> {
            adView = new MaxAdView( adUnit, (Activity) AppActivity.getContext());
            adView.setListener(new MaxAdViewAdListener() {
                @Override
                public void onAdLoaded(final MaxAd maxAd)
                {
                    Log.d("MaxAdsBannerManager", "onAdLoaded");
                    final MaxAdsBannerManager manager = MaxAdsBannerManager.this;
                    manager.callbackDidLoadAd(maxAd);
                }

                @Override
                public void onAdLoadFailed(final String adUnitId, final MaxError error)
                {
                    Log.d("MaxAdsBannerManager", "onAdLoadFailed");
                    final MaxAdsBannerManager manager = MaxAdsBannerManager.this;
                    // placement here is this createBanner call's parameter, which shadows the
                    // field, so a later call cannot change what this listener reports.
                    manager.callbackDidFailToLoadAd(adUnitId, error.getCode(), placement);
                }
                @Override
                public void onAdDisplayed(final MaxAd maxAd)
                {
                    Log.d("MaxAdsBannerManager", "onAdDisplayed");
                }

                @Override
                public void onAdHidden(final MaxAd maxAd)
                {
                    Log.d("MaxAdsBannerManager", "onAdHidden");
                }

                @Override
                public void onAdClicked(final MaxAd maxAd)
                {
                    Log.d("MaxAdsBannerManager", "onAdClicked");
                    final MaxAdsBannerManager manager = MaxAdsBannerManager.this;
                    manager.callbackDidClickAd(maxAd);
                }

                @Override
                public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error)
                {
                    Log.d("MaxAdsBannerManager", "onAdDisplayFailed");
                    final MaxAdsBannerManager manager = MaxAdsBannerManager.this;
                    manager.callbackDidFailToDisplayAd(maxAd, error.getCode());
                }

                @Override
                public void onAdExpanded(final MaxAd maxAd)
                {
                    Log.d("MaxAdsBannerManager", "onAdExpanded");
                    final MaxAdsBannerManager manager = MaxAdsBannerManager.this;
                    manager.callbackDidExpandAd(maxAd);
                }

                @Override
                public void onAdCollapsed(final MaxAd maxAd)
                {
                    Log.d("MaxAdsBannerManager", "onAdCollapsed");
                    final MaxAdsBannerManager manager = MaxAdsBannerManager.this;
                    manager.callbackDidCollapseAd(maxAd);
                }
            });
            adView.setRevenueListener(new MaxAdRevenueListener() {
                @Override
                public void onAdRevenuePaid(MaxAd maxAd) {
                    Log.d("MaxAdsBannerManager", "onAdRevenuePaid");
                    final MaxAdsBannerManager manager = MaxAdsBannerManager.this;
                    manager.callbackDidPayRevenueForAd(maxAd);
                }
            });
            // The view is the banner height plus the bottom padding, each truncated to int first;
            // a 150 px banner with 40 px padding gives a 210 px tall view at the bottom.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    (int) getBannerHeight() + (int) ApplicationUtils.cpp_getBottomPadding(),
                    Gravity.BOTTOM);

            adView.setLayoutParams(params);
            adView.setBackgroundColor(colorInt);
            // Asks MAX for an adaptive banner, matching the adaptive height getBannerHeight used
            // for the layout.
            if(adaptive)
                adView.setExtraParameter( "adaptive_banner", "true" );

            final ViewGroup rootView = activity.findViewById( android.R.id.content );
            rootView.addView( adView );

            // Load the ad
            adView.startAutoRefresh();
            // Placement is set before loadAd so the first request already carries it.
            adView.setPlacement(placement);
            adView.loadAd();
        } );
    }

    private void clearBanner() {
        Log.d("MaxAdsBannerManager", "clearBanner");
        activity.runOnUiThread( () -> {
            // Makes clearBanner a no-op when no banner exists, as on the first createBanner.
            if ( adView != null )
            {
                final ViewGroup rootView = activity.findViewById( android.R.id.content );
                // Detaches the view, stops refreshing and destroys it, then nulls the field so a
                // repeated clear does nothing.
                rootView.removeView( adView );
                adView.stopAutoRefresh();
                adView.destroy();
                adView = null;
            }
        } );
    }

    /**
     * Implemented on the native side; each listener event above forwards here with the ad or the
     * error code.
     */
    public native void callbackDidLoadAd(final MaxAd maxAd);
    public native void callbackDidFailToLoadAd(String adUnitId, int errorCode, final String placement);
    public native void callbackDidCollapseAd(final MaxAd maxAd);
    public native void callbackDidExpandAd(final MaxAd maxAd);
    public native void callbackDidPayRevenueForAd(final MaxAd maxAd);
    public native void callbackDidFailToDisplayAd(final MaxAd maxAd, int errorCode);
    public native void callbackDidClickAd(final MaxAd maxAd);
}
