/*
 * Exposes AppLovin MAX interstitial and rewarded ads to native code through static cpp_ entry
 * points, each forwarding to one lazily created instance. Native code must call cpp_initialize
 * first. Until the SDK's init callback sets initialized, both ad accessors return null, so ready
 * checks give false and load and show calls do nothing. The unit ids must also be set before the
 * first ad access, because each ad object is built once, from the id stored at that time. Every
 * SDK listener event is forwarded to a native method, with a flag telling interstitial from
 * rewarded where the event carries one.
 */
package com.elrador.cpp;

import android.content.Context;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppLovinManager {

    /**
     * Read from the Cocos2dx context when the instance is built, so it holds the activity that was
     * current at the first getInstance call.
     */
    private Cocos2dxActivity activity;
    /**
     * Created on the first getInstance call and returned by every later call.
     */
    private static AppLovinManager instance;

    /**
     * Built on first access through interstitialAd() once the SDK is initialized and a unit id is
     * stored. It stays null before that.
     */
    private MaxInterstitialAd interstitialAd = null;
    private MaxRewardedAd rewardedAd = null;

    private String interstitialAdUnitId = null;
    private String rewardedAdUnitId = null;

    /**
     * Set only inside the SDK init callback, and it gates both ad accessors.
     */
    private boolean initialized;

    private AppLovinManager() {
        // The cast throws ClassCastException unless the current Cocos2dx context is a
        // Cocos2dxActivity.
        activity = ((Cocos2dxActivity) Cocos2dxActivity.getContext());
        initialized = false;
    }

    public static AppLovinManager getInstance() {
        if (instance == null)
            instance = new AppLovinManager();

        return instance;
    }

    // CPP EXTERNAL METHODS
    public static void cpp_initialize() {
        AppLovinManager.getInstance().initializeSdk();
    }
    public static void cpp_setUserConsent(boolean consent) {
        AppLovinManager.getInstance().setUserConsent(consent);
    }

    public static void cpp_setAdInterstitialUnitId(String adUnitId) {
        AppLovinManager.getInstance().setAdInterstitialUnitId(adUnitId);
    }
    public static void cpp_setAdRewardedUnitId(String adUnitId) {
        AppLovinManager.getInstance().setAdRewardedUnitId(adUnitId);
    }

    public static boolean cpp_isAdInterstitialReady() { return AppLovinManager.getInstance().isAdInterstitialReady(); }
    public static boolean cpp_isAdRewardedReady() { return AppLovinManager.getInstance().isAdRewardedReady(); }

    public static void cpp_loadAdInterstitial() { AppLovinManager.getInstance().loadAdInterstitial(); }
    public static void cpp_loadAdRewarded() { AppLovinManager.getInstance().loadAdRewarded(); }

    public static void cpp_showAdInterstitial() { AppLovinManager.getInstance().showAdInterstitial(); }
    public static void cpp_showAdRewarded() { AppLovinManager.getInstance().showAdRewarded(); }

    public static void cpp_showMediationDebugger() { AppLovinManager.getInstance().showMediationDebugger(); }

    public static String cpp_variableServiceStringForKey(String key) { return AppLovinManager.getInstance().variableServiceStringForKey(key); }

    /**
     * AppActivity's context is used for SDK init and consent, while the SDK instance and the ad
     * objects use the stored Cocos2dx activity.
     */
    private Context context() { return AppActivity.getContext(); }

    private void initializeSdk() {
        // The mediation provider is set on the SDK instance before initializeSdk is started.
        AppLovinSdk.getInstance(activity).setMediationProvider("max");

        // Init is asynchronous, so cpp_initialize returns before initialized becomes true. Native
        // code learns of completion only through callbackAlSdkXDidInitialize.
        AppLovinSdk.initializeSdk(context(), configuration -> {
            initialized = true;
            // Consent needs asking only when the SDK reports the dialog state APPLIES. Every other
            // state passes false.
            boolean consentNeedsToBeRequested = configuration.getConsentDialogState() == AppLovinSdkConfiguration.ConsentDialogState.APPLIES;
            callbackAlSdkXDidInitialize(consentNeedsToBeRequested);
            Log.d("AppLovinManager", "onSdkInitialized");
        });
    }

    private void setUserConsent(boolean b) {
        Log.d("AppLovinManager", "setUserConsent");
        AppLovinPrivacySettings.setHasUserConsent(b, this.context());
    }

    private void setAdInterstitialUnitId(String adUnitId) {
        Log.d("AppLovinManager", "setAdInterstitialUnitId: "+adUnitId);
        // The id is read only when the interstitial object is first built. Storing a new id
        // afterwards leaves the existing ad object in place.
        interstitialAdUnitId = adUnitId;
    }

    private void setAdRewardedUnitId(String adUnitId) {
        Log.d("AppLovinManager", "setAdRewardedUnitId: "+adUnitId);
        rewardedAdUnitId = adUnitId;
    }

    private boolean isAdInterstitialReady() {
        Log.d("AppLovinManager", "isAdInterstitialReady");
        // interstitialAd() is called twice here. The first call may build the object, and the
        // second returns the same cached one.
        return interstitialAd() != null && interstitialAd().isReady();
    }

    private boolean isAdRewardedReady() {
        Log.d("AppLovinManager", "isAdRewardedReady");
        return rewardedAd() != null && rewardedAd().isReady();
    }

    private void loadAdInterstitial() {
        Log.d("AppLovinManager", "loadAdInterstitial");
        // Loading is asynchronous, and the outcome arrives through onAdLoaded or onAdLoadFailed on
        // the listener.
        if (interstitialAd() != null)
            interstitialAd().loadAd();
    }

    private void loadAdRewarded() {
        Log.d("AppLovinManager", "loadAdRewarded");
        if (rewardedAd() != null)
            rewardedAd().loadAd();
    }

    private void showAdInterstitial() {
        Log.d("AppLovinManager", "showAdInterstitial");
        // If the ad is not ready, the show is skipped without any callback to native code.
        if (interstitialAd() != null && interstitialAd().isReady())
            interstitialAd().showAd();
    }

    private void showAdRewarded() {
        Log.d("AppLovinManager", "showAdRewarded");
        if (rewardedAd() != null && rewardedAd().isReady())
            rewardedAd().showAd();
    }

    private void showMediationDebugger() {
        AppLovinSdk.getInstance(activity).showMediationDebugger();
    }

    private String variableServiceStringForKey(String key) {
        // The second argument is the value returned when the variable service has nothing for the
        // key.
        return AppLovinSdk.getInstance(activity).getVariableService().getString(key, "");
    }


    // CALLBACKS FROM JAVA/KOTLIN METHODS
    public native void callbackAlSdkXDidInitialize(boolean consentNeedsToBeRequested);

    /**
     * These native callbacks are instance methods, so the native side receives this singleton as
     * the receiver object.
     */
    public native void callbackAlSdkXDidLoadAd(String adUnitId, boolean isInterstitial);
    /**
     * Load failures carry the unit id and error code but no interstitial flag, so native code
     * tells the ad type from the unit id.
     */
    public native void callbackAlSdkXDidFailToLoadAd(String adUnitId, int errorCode);

    public native void callbackAlSdkXDidDisplayAd(String adUnitId, boolean isInterstitial);
    public native void callbackAlSdkXDidClickAd(String adUnitId, boolean isInterstitial);
    public native void callbackAlSdkXDidHideAd(String adUnitId, boolean isInterstitial);
    public native void callbackAlSdkXDidFailToDisplayAd(String adUnitId, boolean isInterstitial, int errorCode);

    /**
     * These three fire only for the rewarded ad.
     */
    public native void callbackAlSdkXDidStartRewardedVideoForAd(String adUnitId);
    public native void callbackAlSdkXDidCompleteRewardedVideoForAd(String adUnitId);
    public native void callbackAlSdkXDidRewardUserForAd(String adUnitId);


    private MaxInterstitialAd interstitialAd() {
        // Before SDK init no ad object is created, even when a unit id is already stored.
        if (!initialized) return null;

        // Built at most once. A null unit id leaves the field null, so callers see no ad.
        if (interstitialAd == null && interstitialAdUnitId != null) {
            interstitialAd = new MaxInterstitialAd(interstitialAdUnitId, activity);
            // Each listener event forwards to native code with isInterstitial true.
            interstitialAd.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(final MaxAd maxAd) {
                    Log.d("AppLovinManager", "Interstitial: onAdLoaded");
                    callbackAlSdkXDidLoadAd(maxAd.getAdUnitId(), true);
                }

                @Override
                public void onAdLoadFailed(final String adUnitId, final MaxError error) {
                    Log.d("AppLovinManager", "Interstitial: onAdLoadFailed");
                    // There is no MaxAd on a load failure, so the unit id supplied by the SDK is
                    // passed on.
                    callbackAlSdkXDidFailToLoadAd(adUnitId, error.getCode());
                }

                @Override
                public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error) {
                    Log.d("AppLovinManager", "Interstitial: onAdDisplayFailed");
                    callbackAlSdkXDidFailToDisplayAd(maxAd.getAdUnitId(), true, error.getCode());
                }

                @Override
                public void onAdDisplayed(final MaxAd maxAd) {
                    Log.d("AppLovinManager", "Interstitial: onAdDisplayed");
                    callbackAlSdkXDidDisplayAd(maxAd.getAdUnitId(), true);
                }

                @Override
                public void onAdClicked(final MaxAd maxAd) {
                    Log.d("AppLovinManager", "Interstitial: onAdClicked");
                    callbackAlSdkXDidClickAd(maxAd.getAdUnitId(), true);
                }

                @Override
                public void onAdHidden(final MaxAd maxAd) {
                    Log.d("AppLovinManager", "Interstitial: onAdHidden");
                    callbackAlSdkXDidHideAd(maxAd.getAdUnitId(), true);
                }
            });
        }

        return interstitialAd;
    }

    private MaxRewardedAd rewardedAd() {
        // Logs the three conditions that decide whether an ad object is returned.
        Log.d("AppLovinManager", "rewardedAd() "+initialized+" / "+(rewardedAd != null)+" / "+rewardedAdUnitId);
        if (!initialized) return null;

        if (rewardedAd == null && rewardedAdUnitId != null) {
            // Rewarded ads come from the SDK's getInstance factory keyed by unit id, whereas the
            // interstitial is constructed directly.
            rewardedAd = MaxRewardedAd.getInstance(rewardedAdUnitId, activity);
            // Handles the same events as the interstitial listener but with isInterstitial false,
            // plus the three rewarded-only events.
            rewardedAd.setListener(new MaxRewardedAdListener() {
                @Override
                public void onAdLoaded(final MaxAd maxAd) {
                    Log.d("AppLovinManager", "Rewarded: onAdLoaded");
                    callbackAlSdkXDidLoadAd(maxAd.getAdUnitId(), false);
                }

                @Override
                public void onAdLoadFailed(final String adUnitId, final MaxError error) {
                    Log.d("AppLovinManager", "Rewarded: onAdLoadFailed");
                    callbackAlSdkXDidFailToLoadAd(adUnitId, error.getCode());
                }

                @Override
                public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error) {
                    Log.d("AppLovinManager", "Rewarded: onAdDisplayFailed");
                    callbackAlSdkXDidFailToDisplayAd(maxAd.getAdUnitId(), false, error.getCode());
                }

                @Override
                public void onAdDisplayed(final MaxAd maxAd) {
                    Log.d("AppLovinManager", "Rewarded: onAdDisplayed");
                    callbackAlSdkXDidDisplayAd(maxAd.getAdUnitId(), false);
                }

                @Override
                public void onAdClicked(final MaxAd maxAd) {
                    Log.d("AppLovinManager", "Rewarded: onAdClicked");
                    callbackAlSdkXDidClickAd(maxAd.getAdUnitId(), false);
                }

                @Override
                public void onAdHidden(final MaxAd maxAd) {
                    Log.d("AppLovinManager", "Rewarded: onAdHidden");
                    callbackAlSdkXDidHideAd(maxAd.getAdUnitId(), false);
                }

                @Override
                public void onRewardedVideoStarted(final MaxAd maxAd) {
                    Log.d("AppLovinManager", "Rewarded: onRewardedVideoStarted");
                    callbackAlSdkXDidStartRewardedVideoForAd(maxAd.getAdUnitId());
                }

                @Override
                public void onRewardedVideoCompleted(final MaxAd maxAd) {
                    Log.d("AppLovinManager", "Rewarded: onRewardedVideoCompleted");
                    callbackAlSdkXDidCompleteRewardedVideoForAd(maxAd.getAdUnitId());
                }

                @Override
                public void onUserRewarded(final MaxAd maxAd, final MaxReward maxReward) {
                    Log.d("AppLovinManager", "Rewarded: onUserRewarded");
                    // The MaxReward amount and label are not passed on, so native code learns only
                    // which unit rewarded the user.
                    callbackAlSdkXDidRewardUserForAd(maxAd.getAdUnitId());
                }
            });
        }

        return rewardedAd;
    }

}
