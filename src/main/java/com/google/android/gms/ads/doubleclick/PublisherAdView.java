/*
 * A ViewGroup that shows one ad child view and forwards its public API to a zzxl delegate held in
 * zzaca, with SafeDK logging, an enable check and timing around every entry point. Every final
 * method first writes a Logger.d line and asks DexBridge.isSDKEnabled about "com.google.ads". If
 * that is false, the method returns at once with null, false, nothing, a DexBridge-generated
 * placeholder, or a 0 by 0 size for onMeasure, and never touches zzaca. If it is true, the method
 * wraps a call to a matching safedk_ method in StartTimeStats startMeasure and stopMeasure, and
 * that safedk_ method does the real work, mostly a single call on zzaca. The constructors create
 * the delegate only when DexBridge.startMeasureIfSDKEnabled returns true, and layout either
 * centres the first child or sizes the view from the current ad size.
 */
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.RequiresPermission;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.Correlator;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzayu;
import com.google.android.gms.internal.ads.zzvu;
import com.google.android.gms.internal.ads.zzxl;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public final class PublisherAdView extends ViewGroup {
    /**
     * Delegate that receives the forwarded calls. It is assigned only in the private constructors,
     * and only when DexBridge.startMeasureIfSDKEnabled returned true, so it stays null if that
     * check failed at construction time. The safedk_ methods use it without a null check, so they
     * should only be reached through the gated final wrappers.
     */
    private zzxl zzaca;

    /**
     * Passes its argument to the private one-argument constructor through logAndGetStats, which
     * writes the log line before this(...) runs; Java requires this(...) to be the first
     * statement, so the log call cannot sit on its own line above it. After the private
     * constructor returns, this constructor stops the timing for the same descriptor.
     */
    public PublisherAdView(Context context) {
        this(context, logAndGetStats("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/doubleclick/PublisherAdView;-><init>(Landroid/content/Context;)V"));
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/ads/doubleclick/PublisherAdView;-><init>(Landroid/content/Context;)V");
    }

    /**
     * This is the constructor Android's layout inflater calls for XML. The attribute set goes to
     * the private two-argument constructor, which hands it to zzxl together with the flag true.
     */
    public PublisherAdView(Context context, AttributeSet set) {
        this(context, set, logAndGetStats("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/doubleclick/PublisherAdView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V"));
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/ads/doubleclick/PublisherAdView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V");
    }

    /**
     * Same flow as the two-argument form, except that defStyleAttr also goes on to ViewGroup's
     * three-argument constructor.
     */
    public PublisherAdView(Context context, AttributeSet set, int defStyleAttr) {
        this(context, set, defStyleAttr, logAndGetStats("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/doubleclick/PublisherAdView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;I)V"));
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/ads/doubleclick/PublisherAdView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;I)V");
    }

    /**
     * Runs super first so the view exists before the delegate is built with a reference to this.
     * The delegate gets the attribute set and true only when startMeasureIfSDKEnabled returns true
     * for this constructor's key. Unlike the two-argument variant, this one makes no explicit null
     * check on context.
     */
    private PublisherAdView(Context context, AttributeSet set, int defStyleAttr, StartTimeStats startTimeStats) {
        super(context, set, defStyleAttr);
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/doubleclick/PublisherAdView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;I)V");
        if(DexBridge.startMeasureIfSDKEnabled("com.google.ads|Lcom/google/android/gms/ads/doubleclick/PublisherAdView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;I)V")){
            this.zzaca = new zzxl(this, set, true);
        }
    }

    /**
     * Builds the delegate from the attribute set with the flag true, but only on the enabled path,
     * exactly as the three-argument variant does.
     */
    private PublisherAdView(Context context, AttributeSet set, StartTimeStats startTimeStats) {
        super(context, set);
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/doubleclick/PublisherAdView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V");
        if(DexBridge.startMeasureIfSDKEnabled("com.google.ads|Lcom/google/android/gms/ads/doubleclick/PublisherAdView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V")){
            this.zzaca = new zzxl(this, set, true);
            // This check runs after super(context, set) and after the delegate has been built, and
            // only when the SDK check passed. A null context makes Preconditions.checkNotNull
            // throw with the message shown.
            Preconditions.checkNotNull(context, "Context cannot be null");
        }
    }

    /**
     * Built from a context alone, so zzxl gets only this view, with no attribute set and no flag.
     */
    private PublisherAdView(Context context, StartTimeStats startTimeStats) {
        super(context);
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/doubleclick/PublisherAdView;-><init>(Landroid/content/Context;)V");
        if(DexBridge.startMeasureIfSDKEnabled("com.google.ads|Lcom/google/android/gms/ads/doubleclick/PublisherAdView;-><init>(Landroid/content/Context;)V")){
            this.zzaca = new zzxl(this);
        }
    }

    // Logs the constructor entry while still allowing the delegating constructor call to come first.
    private static StartTimeStats logAndGetStats(String message) {
        Logger.d(message);
        // The returned instance only selects the private constructor overload. None of the private
        // constructors reads its StartTimeStats parameter.
        return StartTimeStats.getInstance();
    }

    /**
     * When the SDK is off, zzaca.destroy() is never reached, so the delegate is left as it was.
     * startMeasure takes the SDK package plus a descriptor string and stopMeasure takes only the
     * descriptor. Every wrapper in this class passes the identical string to both calls, and edits
     * should keep it that way.
     */
    public final void destroy() {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->destroy()V");
        if (!DexBridge.isSDKEnabled("com.google.ads"))
            return;
        StartTimeStats.getInstance().startMeasure("com.google.ads", "Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->destroy()V");
        safedk_PublisherAdView_destroy_c7fceb538f6cde980c62ba002f535b4c();
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->destroy()V");
    }

    /**
     * Forwards to zzaca.destroy(). The field is not set to null afterwards, so any later wrapper
     * call still reaches the same delegate object.
     */
    public void safedk_PublisherAdView_destroy_c7fceb538f6cde980c62ba002f535b4c() {
        this.zzaca.destroy();
    }

    /**
     * A null result can mean that the SDK is off or that the delegate returned null; callers
     * cannot tell the two apart.
     */
    public final AdListener getAdListener() {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->getAdListener()Lcom/google/android/gms/ads/AdListener;");
        if (!DexBridge.isSDKEnabled("com.google.ads"))
            return null;
        StartTimeStats.getInstance().startMeasure("com.google.ads", "Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->getAdListener()Lcom/google/android/gms/ads/AdListener;");
        AdListener adListener = safedk_PublisherAdView_getAdListener_ff457337b97ab5cc96812ec678f33bb4();
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->getAdListener()Lcom/google/android/gms/ads/AdListener;");
        return adListener;
    }

    public AdListener safedk_PublisherAdView_getAdListener_ff457337b97ab5cc96812ec678f33bb4() {
        return this.zzaca.getAdListener();
    }

    /**
     * The measure path below also calls this public wrapper, so each measure pass without a
     * visible child logs and times one extra getAdSize call.
     */
    public final AdSize getAdSize() {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->getAdSize()Lcom/google/android/gms/ads/AdSize;");
        if (!DexBridge.isSDKEnabled("com.google.ads"))
            return null;
        StartTimeStats.getInstance().startMeasure("com.google.ads", "Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->getAdSize()Lcom/google/android/gms/ads/AdSize;");
        AdSize adSize = safedk_PublisherAdView_getAdSize_3aceb2ed00b9050bee0adfd977c71df8();
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->getAdSize()Lcom/google/android/gms/ads/AdSize;");
        return adSize;
    }

    public AdSize safedk_PublisherAdView_getAdSize_3aceb2ed00b9050bee0adfd977c71df8() {
        return this.zzaca.getAdSize();
    }

    /**
     * When disabled, returns whatever DexBridge.generateEmptyObject builds for the AdSize array
     * descriptor, cast to AdSize[], rather than null.
     */
    public final AdSize[] getAdSizes() {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->getAdSizes()[Lcom/google/android/gms/ads/AdSize;");
        if (!DexBridge.isSDKEnabled("com.google.ads"))
            return (AdSize[]) DexBridge.generateEmptyObject("[Lcom/google/android/gms/ads/AdSize;");
        StartTimeStats.getInstance().startMeasure("com.google.ads", "Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->getAdSizes()[Lcom/google/android/gms/ads/AdSize;");
        AdSize[] adSizes = safedk_PublisherAdView_getAdSizes_eba71eaa7a6a6a476615534cc7a77a28();
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->getAdSizes()[Lcom/google/android/gms/ads/AdSize;");
        return adSizes;
    }

    public AdSize[] safedk_PublisherAdView_getAdSizes_eba71eaa7a6a6a476615534cc7a77a28() {
        return this.zzaca.getAdSizes();
    }

    /**
     * Like getAdSizes, the disabled path returns a DexBridge.generateEmptyObject result for the
     * String descriptor instead of null.
     */
    public final String getAdUnitId() {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->getAdUnitId()Ljava/lang/String;");
        if (!DexBridge.isSDKEnabled("com.google.ads"))
            return (String) DexBridge.generateEmptyObject("Ljava/lang/String;");
        StartTimeStats.getInstance().startMeasure("com.google.ads", "Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->getAdUnitId()Ljava/lang/String;");
        String adUnitId = safedk_PublisherAdView_getAdUnitId_c33bb66d4b4efdddbba060b4f262d9e3();
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->getAdUnitId()Ljava/lang/String;");
        return adUnitId;
    }

    public String safedk_PublisherAdView_getAdUnitId_c33bb66d4b4efdddbba060b4f262d9e3() {
        return this.zzaca.getAdUnitId();
    }

    /**
     * Returns null when disabled; any AppEventListener set while disabled was dropped and cannot
     * be returned.
     */
    public final AppEventListener getAppEventListener() {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->getAppEventListener()Lcom/google/android/gms/ads/doubleclick/AppEventListener;");
        if (!DexBridge.isSDKEnabled("com.google.ads"))
            return null;
        StartTimeStats.getInstance().startMeasure("com.google.ads", "Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->getAppEventListener()Lcom/google/android/gms/ads/doubleclick/AppEventListener;");
        AppEventListener appEventListener = safedk_PublisherAdView_getAppEventListener_621246077e642ce95779e3beed5c798a();
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->getAppEventListener()Lcom/google/android/gms/ads/doubleclick/AppEventListener;");
        return appEventListener;
    }

    public AppEventListener safedk_PublisherAdView_getAppEventListener_621246077e642ce95779e3beed5c798a() {
        return this.zzaca.getAppEventListener();
    }

    /**
     * Uses the same generated String placeholder as getAdUnitId when the SDK is off.
     */
    public final String getMediationAdapterClassName() {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->getMediationAdapterClassName()Ljava/lang/String;");
        if (!DexBridge.isSDKEnabled("com.google.ads"))
            return (String) DexBridge.generateEmptyObject("Ljava/lang/String;");
        StartTimeStats.getInstance().startMeasure("com.google.ads", "Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->getMediationAdapterClassName()Ljava/lang/String;");
        String className = safedk_PublisherAdView_getMediationAdapterClassName_9039c3312f89e2db49f6f10710f5a56e();
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->getMediationAdapterClassName()Ljava/lang/String;");
        return className;
    }

    public String safedk_PublisherAdView_getMediationAdapterClassName_9039c3312f89e2db49f6f10710f5a56e() {
        return this.zzaca.getMediationAdapterClassName();
    }

    /**
     * Returns null when disabled, so a listener set earlier through the enabled path is still not
     * visible while the SDK is off.
     */
    public final OnCustomRenderedAdLoadedListener getOnCustomRenderedAdLoadedListener() {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->getOnCustomRenderedAdLoadedListener()Lcom/google/android/gms/ads/doubleclick/OnCustomRenderedAdLoadedListener;");
        if (!DexBridge.isSDKEnabled("com.google.ads"))
            return null;
        StartTimeStats.getInstance().startMeasure("com.google.ads", "Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->getOnCustomRenderedAdLoadedListener()Lcom/google/android/gms/ads/doubleclick/OnCustomRenderedAdLoadedListener;");
        OnCustomRenderedAdLoadedListener onCustomRenderedAdLoadedListener = safedk_PublisherAdView_getOnCustomRenderedAdLoadedListener_254b4bdf1788efc64a91c8ce5f1f0d28();
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->getOnCustomRenderedAdLoadedListener()Lcom/google/android/gms/ads/doubleclick/OnCustomRenderedAdLoadedListener;");
        return onCustomRenderedAdLoadedListener;
    }

    public OnCustomRenderedAdLoadedListener safedk_PublisherAdView_getOnCustomRenderedAdLoadedListener_254b4bdf1788efc64a91c8ce5f1f0d28() {
        return this.zzaca.getOnCustomRenderedAdLoadedListener();
    }

    /**
     * Callers get null when the SDK is off, so they must check the result before driving video
     * playback through it.
     */
    public final VideoController getVideoController() {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->getVideoController()Lcom/google/android/gms/ads/VideoController;");
        if (!DexBridge.isSDKEnabled("com.google.ads"))
            return null;
        StartTimeStats.getInstance().startMeasure("com.google.ads", "Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->getVideoController()Lcom/google/android/gms/ads/VideoController;");
        VideoController videoController = safedk_PublisherAdView_getVideoController_dcb23881c8d859d6ea03e9d8f165db23();
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->getVideoController()Lcom/google/android/gms/ads/VideoController;");
        return videoController;
    }

    public VideoController safedk_PublisherAdView_getVideoController_dcb23881c8d859d6ea03e9d8f165db23() {
        return this.zzaca.getVideoController();
    }

    /**
     * Returns null when disabled, even if video options were set while the SDK was enabled.
     */
    public final VideoOptions getVideoOptions() {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->getVideoOptions()Lcom/google/android/gms/ads/VideoOptions;");
        if (!DexBridge.isSDKEnabled("com.google.ads"))
            return null;
        StartTimeStats.getInstance().startMeasure("com.google.ads", "Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->getVideoOptions()Lcom/google/android/gms/ads/VideoOptions;");
        VideoOptions videoOptions = safedk_PublisherAdView_getVideoOptions_6fefb9c84fcf48ed912f875d0de732d9();
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->getVideoOptions()Lcom/google/android/gms/ads/VideoOptions;");
        return videoOptions;
    }

    public VideoOptions safedk_PublisherAdView_getVideoOptions_6fefb9c84fcf48ed912f875d0de732d9() {
        return this.zzaca.getVideoOptions();
    }

    /**
     * Reports false when the SDK is off, which looks the same as an idle view; no request is in
     * flight in that case because loadAd also returns early.
     */
    public final boolean isLoading() {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->isLoading()Z");
        if (!DexBridge.isSDKEnabled("com.google.ads"))
            return false;
        StartTimeStats.getInstance().startMeasure("com.google.ads", "Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->isLoading()Z");
        boolean loading = safedk_PublisherAdView_isLoading_7499da73b3fe87c5fbecdd9cd16533df();
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->isLoading()Z");
        return loading;
    }

    public boolean safedk_PublisherAdView_isLoading_7499da73b3fe87c5fbecdd9cd16533df() {
        return this.zzaca.isLoading();
    }

    /**
     * The annotation asks lint to require the INTERNET permission at call sites. With the SDK off,
     * the request is dropped and this class calls no listener.
     */
    @RequiresPermission("android.permission.INTERNET")
    public final void loadAd(PublisherAdRequest publisherAdRequest) {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->loadAd(Lcom/google/android/gms/ads/doubleclick/PublisherAdRequest;)V");
        if (!DexBridge.isSDKEnabled("com.google.ads"))
            return;
        StartTimeStats.getInstance().startMeasure("com.google.ads", "Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->loadAd(Lcom/google/android/gms/ads/doubleclick/PublisherAdRequest;)V");
        safedk_PublisherAdView_loadAd_8ae97b5234e4be7cc3e4672158ea0817(publisherAdRequest);
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->loadAd(Lcom/google/android/gms/ads/doubleclick/PublisherAdRequest;)V");
    }

    @RequiresPermission("android.permission.INTERNET")
    public void safedk_PublisherAdView_loadAd_8ae97b5234e4be7cc3e4672158ea0817(PublisherAdRequest publisherAdRequest) {
        // The request is converted with publisherAdRequest.zzdg() before it reaches zzaca.zza, so
        // a null request throws NullPointerException here, between the start and stop of the
        // timing.
        this.zzaca.zza(publisherAdRequest.zzdg());
    }

    /**
     * With the SDK off, this view positions no child at all.
     */
    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->onLayout(ZIIII)V");
        if (!DexBridge.isSDKEnabled("com.google.ads"))
            return;
        StartTimeStats.getInstance().startMeasure("com.google.ads", "Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->onLayout(ZIIII)V");
        safedk_PublisherAdView_onLayout_5f5c6a64561636f3160c542e24771d47(changed, left, top, right, bottom);
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->onLayout(ZIIII)V");
    }

    /**
     * Centres only the first child inside this view's own bounds, and positions no other children.
     * For example, a 320 by 60 pixel view holding a 300 by 50 child places it at left 10 and top
     * 5, giving bounds 10,5 to 310,55.
     */
    protected void safedk_PublisherAdView_onLayout_5f5c6a64561636f3160c542e24771d47(boolean changed, int left, int top, int right, int bottom) {
        View childAt = getChildAt(0);
        // Visibility 8 is View.GONE, so a gone child is skipped while an INVISIBLE child is still
        // centred.
        if (childAt != null && childAt.getVisibility() != 8) {
            int measuredWidth = childAt.getMeasuredWidth();
            int measuredHeight = childAt.getMeasuredHeight();
            // Integer division truncates toward zero: a 21 pixel gap gives an offset of 10. If the
            // child is wider than the view the offset is negative, so a 300 pixel view with a 320
            // child gets childLeft -10 and overflows both edges equally.
            int childLeft = ((right - left) - measuredWidth) / 2;
            int childTop = ((bottom - top) - measuredHeight) / 2;
            childAt.layout(childLeft, childTop, measuredWidth + childLeft, measuredHeight + childTop);
        }
    }

    /**
     * With the SDK off, it still calls super.onMeasure and then overrides the result with 0 by 0.
     * The view takes no space, and it still sets a measured dimension, which Android requires of
     * every onMeasure.
     */
    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->onMeasure(II)V");
        if (!DexBridge.isSDKEnabled("com.google.ads")) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            setMeasuredDimension(0, 0);
            return;
        }
        StartTimeStats.getInstance().startMeasure("com.google.ads", "Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->onMeasure(II)V");
        safedk_PublisherAdView_onMeasure_2ce8dc80c0b1f5cfac871ac684b59011(widthMeasureSpec, heightMeasureSpec);
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->onMeasure(II)V");
    }

    /**
     * Works out a desired size from the first child, or from the ad size when there is no showing
     * child. It raises that size to the view's suggested minimum and then lets View.resolveSize
     * fit it to the parent's measure spec.
     */
    protected void safedk_PublisherAdView_onMeasure_2ce8dc80c0b1f5cfac871ac684b59011(int widthMeasureSpec, int heightMeasureSpec) {
        int width;
        int height;
        View childAt = getChildAt(0);
        // A missing or GONE child means nothing has been rendered to measure, so the size comes
        // from getAdSize() instead.
        if (childAt == null || childAt.getVisibility() == 8) {
            AdSize adSize = null;
            try {
                adSize = getAdSize();
            } catch (NullPointerException e) {
                // A NullPointerException from the size lookup is logged through zzayu.zzc and
                // treated like a null size. The desired size then falls to 0 by 0 before the
                // minimum and the spec are applied.
                zzayu.zzc("Unable to retrieve ad size.", e);
            }
            if (adSize != null) {
                Context context = getContext();
                // The AdSize converts its own dimensions to pixels for this context. If those
                // calls return 640 and 100, the view asks for 640 by 100.
                width = adSize.getWidthInPixels(context);
                height = adSize.getHeightInPixels(context);
            } else {
                width = 0;
                height = 0;
            }
        } else {
            // measureChild measures the child against the parent specs less this view's padding.
            // The child's measured size then becomes this view's desired size, with no padding
            // added back.
            measureChild(childAt, widthMeasureSpec, heightMeasureSpec);
            width = childAt.getMeasuredWidth();
            height = childAt.getMeasuredHeight();
        }
        // resolveSize returns the spec size for EXACTLY, the smaller value for AT_MOST and the
        // desired size for UNSPECIFIED. A desired width of 640 against AT_MOST 600 gives 600, and
        // a desired width of 0 with a minimum of 50 becomes 50 before the spec is applied.
        setMeasuredDimension(View.resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec), View.resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    /**
     * pause and resume each reach the delegate only while the SDK is enabled. If the enable state
     * changes between the two calls, the delegate sees just one of them.
     */
    public final void pause() {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->pause()V");
        if (!DexBridge.isSDKEnabled("com.google.ads"))
            return;
        StartTimeStats.getInstance().startMeasure("com.google.ads", "Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->pause()V");
        safedk_PublisherAdView_pause_2a424455d6c7a21a4ded6b53d84028d4();
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->pause()V");
    }

    public void safedk_PublisherAdView_pause_2a424455d6c7a21a4ded6b53d84028d4() {
        this.zzaca.pause();
    }

    /**
     * This class keeps no manual-impression state of its own; both this call and
     * setManualImpressionsEnabled go straight to zzaca.
     */
    public final void recordManualImpression() {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->recordManualImpression()V");
        if (!DexBridge.isSDKEnabled("com.google.ads"))
            return;
        StartTimeStats.getInstance().startMeasure("com.google.ads", "Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->recordManualImpression()V");
        safedk_PublisherAdView_recordManualImpression_d640149af4c2c8fd8404c9a330bb923c();
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->recordManualImpression()V");
    }

    public void safedk_PublisherAdView_recordManualImpression_d640149af4c2c8fd8404c9a330bb923c() {
        this.zzaca.recordManualImpression();
    }

    /**
     * Mirrors pause; when the SDK is off the call is dropped and nothing is queued for later.
     */
    public final void resume() {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->resume()V");
        if (!DexBridge.isSDKEnabled("com.google.ads"))
            return;
        StartTimeStats.getInstance().startMeasure("com.google.ads", "Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->resume()V");
        safedk_PublisherAdView_resume_d1f420a6069c92b9893670e45750a53a();
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->resume()V");
    }

    public void safedk_PublisherAdView_resume_d1f420a6069c92b9893670e45750a53a() {
        this.zzaca.resume();
    }

    /**
     * With the SDK off, the listener is not stored anywhere, so no later getAdListener call can
     * return it.
     */
    public final void setAdListener(AdListener adListener) {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->setAdListener(Lcom/google/android/gms/ads/AdListener;)V");
        if (!DexBridge.isSDKEnabled("com.google.ads"))
            return;
        StartTimeStats.getInstance().startMeasure("com.google.ads", "Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->setAdListener(Lcom/google/android/gms/ads/AdListener;)V");
        safedk_PublisherAdView_setAdListener_f8e58c81d4a96bc0769ba9dfcd32b1f0(adListener);
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->setAdListener(Lcom/google/android/gms/ads/AdListener;)V");
    }

    public void safedk_PublisherAdView_setAdListener_f8e58c81d4a96bc0769ba9dfcd32b1f0(AdListener adListener) {
        this.zzaca.setAdListener(adListener);
    }

    /**
     * Declared as varargs, so a call with no arguments passes an empty array, and a null array
     * arrives only from an explicit null. Both cases reach the check in the forwarding method.
     */
    public final void setAdSizes(AdSize... adSizes) {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->setAdSizes([Lcom/google/android/gms/ads/AdSize;)V");
        if (!DexBridge.isSDKEnabled("com.google.ads"))
            return;
        StartTimeStats.getInstance().startMeasure("com.google.ads", "Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->setAdSizes([Lcom/google/android/gms/ads/AdSize;)V");
        safedk_PublisherAdView_setAdSizes_bb96f6e644a572a1802dd439367dc660(adSizes);
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->setAdSizes([Lcom/google/android/gms/ads/AdSize;)V");
    }

    public void safedk_PublisherAdView_setAdSizes_bb96f6e644a572a1802dd439367dc660(AdSize[] adSizes) {
        // At least one entry is required: a null array or a length of 0 throws
        // IllegalArgumentException before zzaca is touched. Null entries inside a non-empty array
        // are not checked here.
        if (adSizes == null || adSizes.length <= 0) {
            throw new IllegalArgumentException("The supported ad sizes must contain at least one valid ad size.");
        } else {
            this.zzaca.zza(adSizes);
        }
    }

    /**
     * The ID is forwarded unchanged; no empty or null check happens in this class.
     */
    public final void setAdUnitId(String adUnitId) {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->setAdUnitId(Ljava/lang/String;)V");
        if (!DexBridge.isSDKEnabled("com.google.ads"))
            return;
        StartTimeStats.getInstance().startMeasure("com.google.ads", "Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->setAdUnitId(Ljava/lang/String;)V");
        safedk_PublisherAdView_setAdUnitId_79ebdd08a1288d3563bfe7ebbdc5e247(adUnitId);
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->setAdUnitId(Ljava/lang/String;)V");
    }

    public void safedk_PublisherAdView_setAdUnitId_79ebdd08a1288d3563bfe7ebbdc5e247(String adUnitId) {
        this.zzaca.setAdUnitId(adUnitId);
    }

    /**
     * Forwards the listener as given, including null. Nothing is kept when the SDK is off.
     */
    public final void setAppEventListener(AppEventListener appEventListener) {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->setAppEventListener(Lcom/google/android/gms/ads/doubleclick/AppEventListener;)V");
        if (!DexBridge.isSDKEnabled("com.google.ads"))
            return;
        StartTimeStats.getInstance().startMeasure("com.google.ads", "Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->setAppEventListener(Lcom/google/android/gms/ads/doubleclick/AppEventListener;)V");
        safedk_PublisherAdView_setAppEventListener_af52a53ab66334e2df45fe34eb89d0b7(appEventListener);
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->setAppEventListener(Lcom/google/android/gms/ads/doubleclick/AppEventListener;)V");
    }

    public void safedk_PublisherAdView_setAppEventListener_af52a53ab66334e2df45fe34eb89d0b7(AppEventListener appEventListener) {
        this.zzaca.setAppEventListener(appEventListener);
    }

    /**
     * Deprecated, but it still goes through the same logging, enable check and timing as the other
     * setters.
     */
    @Deprecated
    @KeepForSdk
    public final void setCorrelator(Correlator correlator) {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->setCorrelator(Lcom/google/android/gms/ads/Correlator;)V");
        if (!DexBridge.isSDKEnabled("com.google.ads"))
            return;
        StartTimeStats.getInstance().startMeasure("com.google.ads", "Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->setCorrelator(Lcom/google/android/gms/ads/Correlator;)V");
        safedk_PublisherAdView_setCorrelator_5a80945737df9e68434c1ec7d2a3d394(correlator);
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->setCorrelator(Lcom/google/android/gms/ads/Correlator;)V");
    }

    @Deprecated
    @KeepForSdk
    public void safedk_PublisherAdView_setCorrelator_5a80945737df9e68434c1ec7d2a3d394(Correlator correlator) {
    }

    /**
     * The flag goes straight to zzaca on the enabled path and is dropped otherwise, so setting it
     * while disabled has no lasting effect.
     */
    public final void setManualImpressionsEnabled(boolean enabled) {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->setManualImpressionsEnabled(Z)V");
        if (!DexBridge.isSDKEnabled("com.google.ads"))
            return;
        StartTimeStats.getInstance().startMeasure("com.google.ads", "Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->setManualImpressionsEnabled(Z)V");
        safedk_PublisherAdView_setManualImpressionsEnabled_c9d58bec20e5b260acd52183013c42ea(enabled);
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->setManualImpressionsEnabled(Z)V");
    }

    public void safedk_PublisherAdView_setManualImpressionsEnabled_c9d58bec20e5b260acd52183013c42ea(boolean enabled) {
        this.zzaca.setManualImpressionsEnabled(enabled);
    }

    /**
     * Forwards the listener unchanged, null included, and only when the SDK is enabled.
     */
    public final void setOnCustomRenderedAdLoadedListener(OnCustomRenderedAdLoadedListener onCustomRenderedAdLoadedListener) {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->setOnCustomRenderedAdLoadedListener(Lcom/google/android/gms/ads/doubleclick/OnCustomRenderedAdLoadedListener;)V");
        if (!DexBridge.isSDKEnabled("com.google.ads"))
            return;
        StartTimeStats.getInstance().startMeasure("com.google.ads", "Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->setOnCustomRenderedAdLoadedListener(Lcom/google/android/gms/ads/doubleclick/OnCustomRenderedAdLoadedListener;)V");
        safedk_PublisherAdView_setOnCustomRenderedAdLoadedListener_b7641730d205e925b783460b8f922587(onCustomRenderedAdLoadedListener);
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->setOnCustomRenderedAdLoadedListener(Lcom/google/android/gms/ads/doubleclick/OnCustomRenderedAdLoadedListener;)V");
    }

    public void safedk_PublisherAdView_setOnCustomRenderedAdLoadedListener_b7641730d205e925b783460b8f922587(OnCustomRenderedAdLoadedListener onCustomRenderedAdLoadedListener) {
        this.zzaca.setOnCustomRenderedAdLoadedListener(onCustomRenderedAdLoadedListener);
    }

    /**
     * No validation here; the options object, null or not, goes to zzaca as given.
     */
    public final void setVideoOptions(VideoOptions videoOptions) {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->setVideoOptions(Lcom/google/android/gms/ads/VideoOptions;)V");
        if (!DexBridge.isSDKEnabled("com.google.ads"))
            return;
        StartTimeStats.getInstance().startMeasure("com.google.ads", "Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->setVideoOptions(Lcom/google/android/gms/ads/VideoOptions;)V");
        safedk_PublisherAdView_setVideoOptions_89d32f613314ba156d99436486035dd1(videoOptions);
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->setVideoOptions(Lcom/google/android/gms/ads/VideoOptions;)V");
    }

    public void safedk_PublisherAdView_setVideoOptions_89d32f613314ba156d99436486035dd1(VideoOptions videoOptions) {
        this.zzaca.setVideoOptions(videoOptions);
    }

    /**
     * Public but takes the internal zzvu type. Returns false without forwarding when the SDK is
     * off; otherwise it returns the delegate's boolean result for the request.
     */
    public final boolean zza(zzvu request) {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->zza(Lcom/google/android/gms/internal/ads/zzvu;)Z");
        if (!DexBridge.isSDKEnabled("com.google.ads"))
            return false;
        StartTimeStats.getInstance().startMeasure("com.google.ads", "Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->zza(Lcom/google/android/gms/internal/ads/zzvu;)Z");
        boolean result = safedk_PublisherAdView_zza_f7d5359e41456bdd10cc448928a93f6a(request);
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/ads/doubleclick/PublisherAdView;->zza(Lcom/google/android/gms/internal/ads/zzvu;)Z");
        return result;
    }

    public boolean safedk_PublisherAdView_zza_f7d5359e41456bdd10cc448928a93f6a(zzvu request) {
        // Unlike loadAd, this takes a zzvu directly, so there is no zzdg() conversion and the
        // request reaches zzaca.zza as given.
        return this.zzaca.zza(request);
    }
}
