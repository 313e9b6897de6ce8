/*
 * Bridges the AppLovin MAX ad SDK to a Cocos2d-x game. Static cpp_ methods forward to one lazily
 * created instance, which initializes the SDK, stores privacy flags and per-format ad unit ids,
 * and loads and shows interstitial, rewarded, app-open and banner ads. The full-screen ad
 * controllers are built on first use, and only after the SDK has reported initialization and a
 * unit id has been set. Each gets listeners that forward its SDK events to native callback
 * methods. The per-format flags in adLoading are raised when a load starts and cleared by load,
 * load-failure and hide events, while banner views are created and removed on the UI thread at the
 * bottom of the activity's content view.
 */
package com.elrador.cocos2dutils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxMediatedNetworkInfo;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkUtils;
import com.elrador.cpp.AppActivity;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Singleton: the instance is kept in a static field and reused by every later call, so all fields
 * below persist between calls from native code.
 */
public class AppLovinManager
{
    /**
     * Format codes used as adLoading indices, as the adFormat argument of the cpp_ methods and as
     * the format passed to the load-failure callback; COUNT sizes adLoading, so a new format needs
     * a code below it.
     */
    static final int ALSdkXAdFormatInterstitial = 0;
    static final int ALSdkXAdFormatRewarded = 1;
    static final int ALSdkXAdFormatBanner = 2;
    static final int ALSdkXAdFormatAppOpen = 3;
    static final int ALSdkXAdFormatCOUNT = 4;

    private static AppLovinManager instance;

    /**
     * Built lazily by interstitialAd(), rewardedAd() and appOpenAd(); each stays null until the
     * SDK is initialized and its unit id is set.
     */
    private MaxInterstitialAd interstitialAd = null;
    private MaxRewardedAd rewardedAd = null;
    private MaxAppOpenAd appOpenAd = null;

    /**
     * Set through setAdFormatUnitId and read only when the matching controller is first built, so
     * changing one afterwards leaves an existing controller on its old unit.
     */
    private String interstitialAdUnitId = null;
    private String rewardedAdUnitId = null;
    private String appOpenAdUnitId = null;

    /**
     * Set true in the initialization callback; while it is false the controller accessors return
     * null without building anything.
     */
    private boolean initialized = false;

    /**
     * Current banner view, or null; it is written and cleared only inside UI-thread runnables.
     */
    private MaxAdView adBanner = null;
    /**
     * Recorded by createBanner before the view is built, and read by getBannerHeight to choose the
     * adaptive height over the fixed 50 or 90 dp.
     */
    private boolean bannerAdaptive;

    /**
     * Seconds between banner refreshes; the initial -1 means createBanner sends no refresh
     * parameter, because it only applies values above zero.
     */
    private int bannerRefreshDuration = -1;

    private Cocos2dxActivity activity;
    /**
     * Indexed by format code; true from the start of loadAdFormat until a load, load-failure or
     * hide event for that format. The banner slot is never set, because loadAdFormat returns early
     * for banners.
     */
    private boolean[] adLoading;

    private AppLovinManager()
    {
        adLoading = new boolean[ALSdkXAdFormatCOUNT];
        for (int i = 0; i < ALSdkXAdFormatCOUNT; ++i)
        {
            adLoading[i] = false;
        }
        // Captured once, when the singleton is first created, and used for every later SDK, view
        // and UI-thread call.
        activity = (Cocos2dxActivity) Cocos2dxActivity.getContext();
    }

    public static AppLovinManager getInstance()
    {
        if (instance == null)
        {
            instance = new AppLovinManager();
        }
        return instance;
    }

    /*
        CPP API
     */

    public static void cpp_initialize()
    {
        // Starts SDK initialization; readiness arrives later through callbackAlSdkXDidInitialize,
        // and the full-screen controllers stay null until then.
        getInstance().initializeSdk();
    }

    public static String cpp_getVersion()
    {
        // Reads the SDK's version constant, so it needs neither the singleton nor initialization.
        return AppLovinSdk.VERSION;
    }

    public static List<MaxMediatedNetworkInfo> cpp_getAvailableMediatedNetworks()
    {
        return getInstance().getAvailableMediatedNetworks();
    }

    public static void cpp_setUserConsent(boolean userConsent)
    {
        getInstance().setUserConsent(userConsent);
    }

    public static void cpp_setAgeRestrictedUser(boolean ageRestrictedUser)
    {
        getInstance().setAgeRestrictedUser(ageRestrictedUser);
    }

    public static void cpp_setDoNotSell(boolean doNotSell)
    {
        getInstance().setDoNotSell(doNotSell);
    }

    public static void cpp_setAdFormatUnitId(final int adFormat, @NonNull final String adUnitId)
    {
        getInstance().setAdFormatUnitId(adFormat, adUnitId);
    }

    public static boolean cpp_isAdFormatReady(final int adFormat)
    {
        return getInstance().isAdFormatReady(adFormat);
    }

    public static boolean cpp_isAdFormatLoading(final int adFormat)
    {
        return getInstance().isAdFormatLoading(adFormat);
    }

    public static void cpp_loadAdFormat(final int adFormat)
    {
        getInstance().loadAdFormat(adFormat);
    }

    public static void cpp_showAdFormat(final int adFormat, @Nullable final String placement)
    {
        getInstance().showAdFormat(adFormat, placement);
    }

    public static float cpp_getBannerHeight()
    {
        return getInstance().getBannerHeight();
    }

    public static void cpp_createBanner(@NonNull final String adUnitId, final boolean adaptive, @Nullable final String placement, final int bgColorInt)
    {
        getInstance().createBanner(adUnitId, adaptive, placement, bgColorInt);
    }

    public static void cpp_clearBanner()
    {
        getInstance().clearBanner();
    }

    public static void cpp_setBannerRefreshDuration(final int seconds)
    {
        getInstance().setBannerRefreshDuration(seconds);
    }

    public static void cpp_showMediationDebugger()
    {
        getInstance().showMediationDebugger();
    }

    public static String cpp_variableServiceStringForKey(final String key)
    {
        return getInstance().variableServiceStringForKey(key);
    }

    private Context context()
    {
        return AppActivity.getContext();
    }

    private void initializeSdk()
    {
        // The mediation provider is set on the activity's SDK instance first; initialization then
        // runs with the lambda below as its completion callback.
        AppLovinSdk.getInstance(activity).setMediationProvider("max");
        AppLovinSdk.initializeSdk(context(), configuration ->
        {
            // From here on the lazy accessors can build controllers; any load requested earlier
            // found a null controller and must be requested again.
            initialized = true;
            // Native code learns only whether the consent dialog state is APPLIES; every other
            // state is reported as false.
            callbackAlSdkXDidInitialize(configuration.getConsentDialogState() == AppLovinSdkConfiguration.ConsentDialogState.APPLIES);
            Log.d("AppLovinManager", "onSdkInitialized");
        });
    }

    private void setUserConsent(boolean userConsent)
    {
        Log.d("AppLovinManager", "setUserConsent");
        // Each privacy setter only forwards its flag to AppLovinPrivacySettings against the
        // current context and reports nothing back to native code.
        AppLovinPrivacySettings.setHasUserConsent(userConsent, context());
    }

    private void setAgeRestrictedUser(boolean ageRestrictedUser)
    {
        Log.d("AppLovinManager", "setAgeRestrictedUser");
        AppLovinPrivacySettings.setIsAgeRestrictedUser(ageRestrictedUser, context());
    }

    private void setDoNotSell(boolean doNotSell)
    {
        Log.d("AppLovinManager", "setDoNotSell");
        AppLovinPrivacySettings.setDoNotSell(doNotSell, context());
    }

    private void setAdFormatUnitId(final int adFormat, @NonNull final String adUnitId)
    {
        Log.d("AppLovinManager", "setAdFormatUnitId: " + adUnitId);
        // Only the three full-screen formats store a unit id here; a banner or unknown code is
        // ignored, since banners take their unit id in createBanner.
        switch (adFormat)
        {
            case ALSdkXAdFormatInterstitial:
                interstitialAdUnitId = adUnitId;
                break;
            case ALSdkXAdFormatRewarded:
                rewardedAdUnitId = adUnitId;
                break;
            case ALSdkXAdFormatAppOpen:
                appOpenAdUnitId = adUnitId;
                break;
            default:
                break;
        }
    }

    private boolean isAdFormatReady(final int adFormat)
    {
        Log.d("AppLovinManager", "isAdFormatReady " + adFormat);
        // Calling an accessor can build the controller and attach its listeners as a side effect,
        // once the SDK is initialized and a unit id is set. Banners always report false because
        // their readiness is not tracked here.
        switch (adFormat)
        {
            case ALSdkXAdFormatInterstitial:
                return interstitialAd() != null && interstitialAd().isReady();
            case ALSdkXAdFormatRewarded:
                return rewardedAd() != null && rewardedAd().isReady();
            case ALSdkXAdFormatAppOpen:
                return appOpenAd() != null && appOpenAd().isReady();
            case ALSdkXAdFormatBanner:
                return false;
            default:
                return false;
        }
    }

    private boolean isAdFormatLoading(final int adFormat)
    {
        Log.d("AppLovinManager", "isAdFormatLoading " + adFormat);
        // There is no bounds check: codes 0 to 3 index the array, and any other value throws
        // ArrayIndexOutOfBoundsException.
        return adLoading[adFormat];
    }

    private void loadAdFormat(final int adFormat)
    {
        Log.d("AppLovinManager", "loadAdFormat " + adFormat);

        // Banners load through createBanner, so this returns before touching the flag, which
        // therefore stays false for banners.
        if (adFormat == ALSdkXAdFormatBanner)
        {
            return;
        }

        // A second request while the first is still in flight is ignored, so overlapping calls
        // start only one SDK load.
        if (adLoading[adFormat] == true)
        {
            return;
        }

        // The flag is raised before the switch and lowered again in each branch that finds no
        // controller, for example before initialization, so a later call can retry.
        adLoading[adFormat] = true;

        switch (adFormat)
        {
            case ALSdkXAdFormatInterstitial:
                if (interstitialAd() != null)
                    interstitialAd().loadAd();
                else
                    adLoading[adFormat] = false;
                break;
            case ALSdkXAdFormatRewarded:
                if (rewardedAd() != null)
                    rewardedAd().loadAd();
                else
                    adLoading[adFormat] = false;
                break;
            case ALSdkXAdFormatAppOpen:
                if (appOpenAd() != null)
                    appOpenAd().loadAd();
                else
                    adLoading[adFormat] = false;
                break;
            default:
                break;
        }
    }

    private void showAdFormat(final int adFormat, @Nullable final String placement)
    {
        Log.d("AppLovinManager", "showAdFormat " + adFormat + " " + placement);
        // Showing is skipped silently when the controller is missing or not ready, and nothing is
        // reported to native code in that case; banner codes fall through to the default branch.
        switch (adFormat)
        {
            case ALSdkXAdFormatInterstitial:
                if (interstitialAd() != null && interstitialAd().isReady())
                {
                    interstitialAd().showAd(placement);
                }
                break;
            case ALSdkXAdFormatRewarded:
                if (rewardedAd() != null && rewardedAd().isReady())
                {
                    rewardedAd().showAd(placement);
                }
                break;
            case ALSdkXAdFormatAppOpen:
                if (appOpenAd() != null && appOpenAd().isReady())
                {
                    appOpenAd().showAd(placement);
                }
                break;
            default:
                break;
        }
    }

    private float getBannerHeight()
    {
        final boolean isTablet = AppLovinSdkUtils.isTablet(AppActivity.getContext());
        // Adaptive banners take their height from the SDK for this activity; otherwise the fixed
        // height is 90 dp on tablets and 50 dp elsewhere.
        final int heightDp = bannerAdaptive ? MaxAdFormat.BANNER.getAdaptiveSize(activity).getHeight() : (isTablet ? 90 : 50);
        // The height is converted to pixels for the current display; for example, a non-adaptive
        // phone banner of 50 dp at a density of 3.0 gives 150 px.
        return AppLovinSdkUtils.dpToPx(AppActivity.getContext(), heightDp);
    }

    private void showMediationDebugger()
    {
        AppLovinSdk.getInstance(activity).showMediationDebugger();
    }

    private String variableServiceStringForKey(final String key)
    {
        // The second argument is the value returned when the variable service has none for the
        // key.
        return AppLovinSdk.getInstance(activity).getVariableService().getString(key, "");
    }

    private List<MaxMediatedNetworkInfo> getAvailableMediatedNetworks()
    {
        return AppLovinSdk.getInstance(activity).getAvailableMediatedNetworks();
    }

    /* Ad Controllers */

    private MaxInterstitialAd interstitialAd()
    {
        // Before initialization the field is still null, so this returns null; after the first
        // build it returns the cached controller, so listeners are attached only once.
        if (initialized == false || interstitialAd != null)
            return interstitialAd;

        // With no unit id yet, this returns null without caching anything, so a call made after
        // setAdFormatUnitId can still build the controller.
        if (interstitialAdUnitId == null)
        {
            return null;
        }

        interstitialAd = new MaxInterstitialAd(interstitialAdUnitId, activity);
        interstitialAd.setListener(new MaxAdListener()
        {
            @Override
            public void onAdLoaded(final MaxAd ad)
            {
                Log.d("AppLovinManager", "Interstitial: onAdLoaded");
                // Clearing the flag on load, failure and hide lets loadAdFormat start a new load;
                // display and click events leave it unchanged.
                adLoading[ALSdkXAdFormatInterstitial] = false;
                callbackAlSdkXDidLoadAd(ad);
            }

            @Override
            public void onAdDisplayed(final MaxAd ad)
            {
                Log.d("AppLovinManager", "Interstitial: onAdDisplayed");
                callbackAlSdkXDidDisplayAd(ad);
            }

            @Override
            public void onAdHidden(final MaxAd ad)
            {
                Log.d("AppLovinManager", "Interstitial: onAdHidden");
                // Cleared again on hide, so a load requested after the ad closes is not blocked by
                // a stale flag.
                adLoading[ALSdkXAdFormatInterstitial] = false;
                callbackAlSdkXDidHideAd(ad);
            }

            @Override
            public void onAdClicked(final MaxAd ad)
            {
                Log.d("AppLovinManager", "Interstitial: onAdClicked");
                callbackAlSdkXDidClickAd(ad);
            }

            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error)
            {
                Log.d("AppLovinManager", "Interstitial: onAdLoadFailed");
                adLoading[ALSdkXAdFormatInterstitial] = false;
                // No MaxAd exists on a failed load, so the format code and unit id go to native
                // code instead, along with the numeric error code.
                callbackAlSdkXDidFailToLoadAd(ALSdkXAdFormatInterstitial, adUnitId, error.getCode());
            }

            @Override
            public void onAdDisplayFailed(final MaxAd ad, final MaxError error)
            {
                Log.d("AppLovinManager", "Interstitial: onAdDisplayFailed");
                // A display failure forwards only the ad and its error code, and does not touch
                // adLoading.
                callbackAlSdkXDidFailToDisplayAd(ad, error.getCode());
            }
        });

        interstitialAd.setRevenueListener(new MaxAdRevenueListener()
        {
            @Override
            public void onAdRevenuePaid(final MaxAd ad)
            {
                Log.d("AppLovinManager", "Interstitial: onAdRevenuePaid");
                callbackAlSdkXDidPayRevenueForAd(ad);
            }
        });

        return interstitialAd;
    }

    private MaxRewardedAd rewardedAd()
    {
        Log.d("AppLovinManager", "rewardedAd() " + initialized + " / " + (rewardedAd != null) + " / " + rewardedAdUnitId);

        if (initialized == false || rewardedAd != null)
            return rewardedAd;

        if (rewardedAdUnitId == null)
        {
            return null;
        }

        // Obtained through the SDK's getInstance factory for this unit id and activity, whereas
        // the interstitial and app-open controllers are constructed directly.
        rewardedAd = MaxRewardedAd.getInstance(rewardedAdUnitId, activity);
        rewardedAd.setListener(new MaxRewardedAdListener()
        {
            @Override
            public void onAdLoaded(final MaxAd ad)
            {
                Log.d("AppLovinManager", "Rewarded: onAdLoaded");
                adLoading[ALSdkXAdFormatRewarded] = false;
                callbackAlSdkXDidLoadAd(ad);
            }

            @Override
            public void onAdDisplayed(final MaxAd ad)
            {
                Log.d("AppLovinManager", "Rewarded: onAdDisplayed");
                callbackAlSdkXDidDisplayAd(ad);
            }

            @Override
            public void onAdHidden(final MaxAd ad)
            {
                Log.d("AppLovinManager", "Rewarded: onAdHidden");
                adLoading[ALSdkXAdFormatRewarded] = false;
                callbackAlSdkXDidHideAd(ad);
            }

            @Override
            public void onAdClicked(final MaxAd ad)
            {
                Log.d("AppLovinManager", "Rewarded: onAdClicked");
                callbackAlSdkXDidClickAd(ad);
            }

            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error)
            {
                Log.d("AppLovinManager", "Rewarded: onAdLoadFailed");
                adLoading[ALSdkXAdFormatRewarded] = false;
                callbackAlSdkXDidFailToLoadAd(ALSdkXAdFormatRewarded, adUnitId, error.getCode());
            }

            @Override
            public void onAdDisplayFailed(final MaxAd ad, final MaxError error)
            {
                Log.d("AppLovinManager", "Rewarded: onAdDisplayFailed");
                callbackAlSdkXDidFailToDisplayAd(ad, error.getCode());
            }

            @Override
            public void onRewardedVideoStarted(final MaxAd ad)
            {
                Log.d("AppLovinManager", "Rewarded: onRewardedVideoStarted");
                callbackAlSdkXDidStartRewardedVideoForAd(ad);
            }

            @Override
            public void onRewardedVideoCompleted(final MaxAd ad)
            {
                Log.d("AppLovinManager", "Rewarded: onRewardedVideoCompleted");
                callbackAlSdkXDidCompleteRewardedVideoForAd(ad);
            }

            @Override
            public void onUserRewarded(final MaxAd ad, final MaxReward reward)
            {
                Log.d("AppLovinManager", "Rewarded: onUserRewarded");
                // The MaxReward argument is not passed on, so native code receives only the ad for
                // the reward event, just as for video start and completion.
                callbackAlSdkXDidRewardUserForAd(ad);
            }
        });

        rewardedAd.setRevenueListener(new MaxAdRevenueListener()
        {
            @Override
            public void onAdRevenuePaid(final MaxAd ad)
            {
                Log.d("AppLovinManager", "Rewarded: onAdRevenuePaid");
                callbackAlSdkXDidPayRevenueForAd(ad);
            }
        });

        return rewardedAd;
    }

    private MaxAppOpenAd appOpenAd()
    {
        if (initialized == false || appOpenAd != null)
            return appOpenAd;

        if (appOpenAdUnitId == null)
        {
            return null;
        }

        // Built the same way as the interstitial, with the same listener shape, but with AppOpen
        // as the format for its flag and its load failures.
        appOpenAd = new MaxAppOpenAd(appOpenAdUnitId, activity);
        appOpenAd.setListener(new MaxAdListener()
        {
            @Override
            public void onAdLoaded(final MaxAd ad)
            {
                Log.d("AppLovinManager", "AppOpen: onAdLoaded");
                adLoading[ALSdkXAdFormatAppOpen] = false;
                callbackAlSdkXDidLoadAd(ad);
            }

            @Override
            public void onAdDisplayed(final MaxAd ad)
            {
                Log.d("AppLovinManager", "AppOpen: onAdDisplayed");
                callbackAlSdkXDidDisplayAd(ad);
            }

            @Override
            public void onAdHidden(final MaxAd ad)
            {
                Log.d("AppLovinManager", "AppOpen: onAdHidden");
                adLoading[ALSdkXAdFormatAppOpen] = false;
                callbackAlSdkXDidHideAd(ad);
            }

            @Override
            public void onAdClicked(final MaxAd ad)
            {
                Log.d("AppLovinManager", "AppOpen: onAdClicked");
                callbackAlSdkXDidClickAd(ad);
            }

            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error)
            {
                Log.d("AppLovinManager", "AppOpen: onAdLoadFailed");
                adLoading[ALSdkXAdFormatAppOpen] = false;
                callbackAlSdkXDidFailToLoadAd(ALSdkXAdFormatAppOpen, adUnitId, error.getCode());
            }

            @Override
            public void onAdDisplayFailed(final MaxAd ad, final MaxError error)
            {
                Log.d("AppLovinManager", "AppOpen: onAdDisplayFailed");
                callbackAlSdkXDidFailToDisplayAd(ad, error.getCode());
            }
        });

        appOpenAd.setRevenueListener(new MaxAdRevenueListener()
        {
            @Override
            public void onAdRevenuePaid(final MaxAd ad)
            {
                Log.d("AppLovinManager", "AppOpen: onAdRevenuePaid");
                callbackAlSdkXDidPayRevenueForAd(ad);
            }
        });

        return appOpenAd;
    }

    private void createBanner(@NonNull final String adUnitId, final boolean adaptive, @Nullable final String placement, final int bgColorInt)
    {
        Log.d("AppLovinManager", "createBanner: " + adUnitId + " / " + adaptive + " / " + bgColorInt);

        // Recorded before the UI-thread work because getBannerHeight, which runs inside the
        // runnable, reads it.
        bannerAdaptive = adaptive;
        // The removal is queued before the creation runnable below, so the old banner is destroyed
        // before the new one takes its place in adBanner; runOnUiThread runs both in call order
        // whether it is called on or off the UI thread.
        clearBanner();
        activity.runOnUiThread(() ->
        {
            adBanner = new MaxAdView(adUnitId, (Activity) AppActivity.getContext());
            adBanner.setListener(new MaxAdViewAdListener()
            {
                @Override
                public void onAdLoaded(final MaxAd ad)
                {
                    Log.d("AppLovinManager", "onAdLoaded");
                    // Banner load and load-failure events do not touch adLoading, unlike those of
                    // the full-screen formats.
                    callbackAlSdkXDidLoadAd(ad);
                }

                @Override
                public void onAdLoadFailed(final String adUnitId, final MaxError error)
                {
                    Log.d("AppLovinManager", "onAdLoadFailed");
                    callbackAlSdkXDidFailToLoadAd(ALSdkXAdFormatBanner, adUnitId, error.getCode());
                }

                @Override
                public void onAdHidden(final MaxAd ad)
                {
                    // For banners, hidden and displayed events are only logged and never reach
                    // native code.
                    Log.d("AppLovinManager", "onAdHidden");
                }

                @Override
                public void onAdDisplayFailed(final MaxAd ad, final MaxError error)
                {
                    Log.d("AppLovinManager", "onAdDisplayFailed");
                    callbackAlSdkXDidFailToDisplayAd(ad, error.getCode());
                }

                @Override
                public void onAdDisplayed(final MaxAd ad)
                {
                    Log.d("AppLovinManager", "onAdDisplayed");
                }

                @Override
                public void onAdClicked(final MaxAd ad)
                {
                    Log.d("AppLovinManager", "onAdClicked");
                    callbackAlSdkXDidClickAd(ad);
                }

                @Override
                public void onAdExpanded(final MaxAd ad)
                {
                    Log.d("AppLovinManager", "onAdExpanded");
                    callbackAlSdkXDidExpandAd(ad);
                }

                @Override
                public void onAdCollapsed(final MaxAd ad)
                {
                    Log.d("AppLovinManager", "onAdCollapsed");
                    callbackAlSdkXDidCollapseAd(ad);
                }
            });

            adBanner.setRevenueListener(new MaxAdRevenueListener()
            {
                @Override
                public void onAdRevenuePaid(final MaxAd ad)
                {
                    Log.d("AppLovinManager", "onAdRevenuePaid");
                    callbackAlSdkXDidPayRevenueForAd(ad);
                }
            });

            // Extra parameters are set before loadAd() is called.
            FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    (int) getBannerHeight() + (int) ApplicationUtils.cpp_getBottomPadding(),
                    Gravity.BOTTOM);
            // Full-width view anchored to the bottom; its height is the banner height plus the
            // bottom padding, each truncated to int, so 150.0 px plus 24.6 px gives 174 px.
            adBanner.setLayoutParams(adViewLayoutParams);
            adBanner.setBackgroundColor(bgColorInt);

            if (bannerAdaptive)
            {
                // Pairs with the adaptive branch of getBannerHeight, which sizes the view from the
                // same adaptive banner format.
                adBanner.setExtraParameter("adaptive_banner", "true");
            }

            if (bannerRefreshDuration > 0)
            {
                // Only a positive stored duration is sent, as a decimal string; for example, 30 is
                // sent as "30", and the initial -1 leaves the parameter unset.
                adBanner.setExtraParameter("ad_refresh_seconds", Integer.toString(bannerRefreshDuration));
            }

            final ViewGroup rootView = activity.findViewById(android.R.id.content);
            // The view joins the activity's content root, where the bottom gravity set above
            // places it.
            rootView.addView(adBanner);


            adBanner.startAutoRefresh();
            adBanner.setPlacement(placement);
            // Auto refresh is started and the placement set before the first load is requested.
            adBanner.loadAd();
        });
    }

    private void clearBanner()
    {
        Log.d("ApplovinManager", "clearBanner");
        // Removal and destruction run on the UI thread; with no banner the runnable does nothing,
        // so repeated clears have no effect.
        activity.runOnUiThread(() ->
        {
            if (adBanner != null)
            {
                final ViewGroup rootView = activity.findViewById(android.R.id.content);
                rootView.removeView(adBanner);

                // After removal the view's refresh is stopped and the view destroyed; nulling the
                // field tells the next createBanner and setBannerRefreshDuration that no banner
                // exists.
                adBanner.stopAutoRefresh();
                adBanner.destroy();
                adBanner = null;
            }
        });
    }

    private void setBannerRefreshDuration(final int seconds)
    {
        // Stored for banners created later, where createBanner applies it only if it is positive.
        bannerRefreshDuration = seconds;
        activity.runOnUiThread(() ->
        {
            if (adBanner != null)
            {
                // The live banner gets the value as it is, without the positive check that
                // createBanner applies.
                adBanner.setExtraParameter("ad_refresh_seconds", Integer.toString(bannerRefreshDuration));
            }
        });
    }

    /* Callbacks */
    public native void callbackAlSdkXDidInitialize(boolean consentDialogApplies);

    /**
     * Implemented in native code; each listener above passes the MaxAd it received, so native code
     * reads ad details from that object.
     */
    public native void callbackAlSdkXDidLoadAd(final MaxAd ad);

    /**
     * The only callback keyed by format code and unit id instead of an ad; it is used by all four
     * formats, with code 2 for the banner.
     */
    public native void callbackAlSdkXDidFailToLoadAd(final int adFormat, final String adUnitId, final int errorCode);

    public native void callbackAlSdkXDidFailToDisplayAd(final MaxAd ad, final int errorCode);

    public native void callbackAlSdkXDidDisplayAd(final MaxAd ad);

    public native void callbackAlSdkXDidHideAd(final MaxAd ad);

    public native void callbackAlSdkXDidClickAd(final MaxAd ad);

    /**
     * Expand and collapse are fired only by the banner listener.
     */
    public native void callbackAlSdkXDidExpandAd(final MaxAd ad);

    public native void callbackAlSdkXDidCollapseAd(final MaxAd ad);

    public native void callbackAlSdkXDidPayRevenueForAd(final MaxAd ad);

    /**
     * These three rewarded events are fired only by the rewarded controller's listener.
     */
    public native void callbackAlSdkXDidStartRewardedVideoForAd(final MaxAd ad);

    public native void callbackAlSdkXDidCompleteRewardedVideoForAd(final MaxAd ad);

    public native void callbackAlSdkXDidRewardUserForAd(final MaxAd ad);
}
