package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.gms.internal.ads.zzayu;
import com.safedk.android.SafeDK;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

/**
 * View for a Native Content ad. A Native Content ad has a headline, a body, a call to action
 * message, an advertiser name, an image and a logo. Optionally, media content can be provided
 * by specifying a {@link com.google.android.gms.ads.formats.MediaView} in tag 1009.
 */
@Deprecated
public final class NativeContentAdView extends NativeAdView {

    /**
     * The logging and measurement start must happen before the superclass constructor, and Java
     * allows no statement before super(), so they run inside the static helper that produces the
     * constructor argument; the matching stopMeasure runs after super returns, with the identical
     * signature string.
     */
    public NativeContentAdView(Context context) {
        super(beginConstruction(context, "Lcom/google/android/gms/ads/formats/NativeContentAdView;-><init>(Landroid/content/Context;)V"));
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/ads/formats/NativeContentAdView;-><init>(Landroid/content/Context;)V");
    }

    /**
     * Same bracketing as the single-argument constructor; only the signature string differs, and
     * it must match the one passed to stopMeasure below it or the two calls refer to different
     * measurements.
     */
    public NativeContentAdView(Context context, AttributeSet attrs) {
        super(beginConstruction(context, "Lcom/google/android/gms/ads/formats/NativeContentAdView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V"), attrs);
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/ads/formats/NativeContentAdView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V");
    }

    public NativeContentAdView(Context context, AttributeSet attrs, int defStyle) {
        super(beginConstruction(context, "Lcom/google/android/gms/ads/formats/NativeContentAdView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;I)V"), attrs, defStyle);
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/ads/formats/NativeContentAdView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;I)V");
    }

    /**
     * The four-argument form passes both style integers straight through to the superclass;
     * measurement uses its own signature ending in II.
     */
    public NativeContentAdView(Context context, AttributeSet attrs, int defStyle, int defaultStyle) {
        super(beginConstruction(context, "Lcom/google/android/gms/ads/formats/NativeContentAdView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;II)V"), attrs, defStyle, defaultStyle);
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/ads/formats/NativeContentAdView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;II)V");
    }

    /**
     * Logs the constructor call and starts its measurement before the superclass constructor runs.
     */
    private static Context beginConstruction(Context context, String signature) {
        // The signature line is logged here and again two lines below, so each construction writes
        // two identical log entries.
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> " + signature);
        // The returned instance is discarded; the call only touches the StartTimeStats singleton
        // before the measurement starts.
        StartTimeStats.getInstance();
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> " + signature);
        // The key is the signature prefixed with "com.google.ads|", while the constructors'
        // stopMeasure calls pass the bare signature.
        DexBridge.startMeasureIfSDKEnabled("com.google.ads|" + signature);
        // Returns the caller's context unchanged so the helper can sit in the super(...) argument
        // position without altering what the superclass receives.
        return context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Android requires onMeasure to call setMeasuredDimension; when the SDK is disabled the
        // view sets 0 by 0 itself instead of delegating, so it takes no space in its parent
        // whatever specs the parent offers.
        if (!DexBridge.isSDKEnabled("com.google.ads")) {
            setMeasuredDimension(0, 0);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Associates a view with the headline asset.
     */
    public final void setHeadlineView(View headlineView) {
        // Logging happens before the enabled check, so calls are logged even when they do nothing.
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/formats/NativeContentAdView;->setHeadlineView(Landroid/view/View;)V");
        // When disabled, the view is not registered and no measurement is started, so a later
        // getHeadlineView call returns the placeholder, not this view.
        if (!DexBridge.isSDKEnabled("com.google.ads")) {
            return;
        }
        // If the forwarded call throws, the stopMeasure line after it is skipped, because the pair
        // is not wrapped in try/finally.
        StartTimeStats.getInstance().startMeasure("com.google.ads", "Lcom/google/android/gms/ads/formats/NativeContentAdView;->setHeadlineView(Landroid/view/View;)V");
        safedk_NativeContentAdView_setHeadlineView_06a4b1291a133a6333db9f0f99514209(headlineView);
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/ads/formats/NativeContentAdView;->setHeadlineView(Landroid/view/View;)V");
    }

    /**
     * Returns the view associated with the headline asset.
     */
    public final View getHeadlineView() {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/formats/NativeContentAdView;->getHeadlineView()Landroid/view/View;");
        if (!DexBridge.isSDKEnabled("com.google.ads")) {
            // SDK disabled: hand back an empty placeholder view
            return new View(SafeDK.getInstance().getApplicationContext());
        }
        StartTimeStats.getInstance().startMeasure("com.google.ads", "Lcom/google/android/gms/ads/formats/NativeContentAdView;->getHeadlineView()Landroid/view/View;");
        // The forwarding method reads the view stored under tag "1001", the same tag
        // setHeadlineView writes, and may return null if nothing was registered.
        View internal = safedk_NativeContentAdView_getHeadlineView_2dfa4dde027b0b22409dc61b87983680();
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/ads/formats/NativeContentAdView;->getHeadlineView()Landroid/view/View;");
        return internal;
    }

    /**
     * Associates a view with the body asset.
     */
    public final void setBodyView(View bodyView) {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/formats/NativeContentAdView;->setBodyView(Landroid/view/View;)V");
        if (!DexBridge.isSDKEnabled("com.google.ads")) {
            return;
        }
        StartTimeStats.getInstance().startMeasure("com.google.ads", "Lcom/google/android/gms/ads/formats/NativeContentAdView;->setBodyView(Landroid/view/View;)V");
        safedk_NativeContentAdView_setBodyView_022e9c5a07606546c6b3ea1e2ad6fa59(bodyView);
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/ads/formats/NativeContentAdView;->setBodyView(Landroid/view/View;)V");
    }

    /**
     * Returns the view associated with the body asset.
     */
    public final View getBodyView() {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/formats/NativeContentAdView;->getBodyView()Landroid/view/View;");
        if (!DexBridge.isSDKEnabled("com.google.ads")) {
            // A fresh View is built from the application context on every disabled call, so two
            // calls never return the same object and the result is never null.
            return new View(SafeDK.getInstance().getApplicationContext());
        }
        StartTimeStats.getInstance().startMeasure("com.google.ads", "Lcom/google/android/gms/ads/formats/NativeContentAdView;->getBodyView()Landroid/view/View;");
        View internal = safedk_NativeContentAdView_getBodyView_aa7830772bc709f3e1fe46f0362d0e56();
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/ads/formats/NativeContentAdView;->getBodyView()Landroid/view/View;");
        return internal;
    }

    /**
     * Associates a view with the callToAction asset.
     */
    public final void setCallToActionView(View callToActionView) {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/formats/NativeContentAdView;->setCallToActionView(Landroid/view/View;)V");
        if (!DexBridge.isSDKEnabled("com.google.ads")) {
            return;
        }
        StartTimeStats.getInstance().startMeasure("com.google.ads", "Lcom/google/android/gms/ads/formats/NativeContentAdView;->setCallToActionView(Landroid/view/View;)V");
        // Registers the view under tag "1003"; changing this tag without the matching getter
        // breaks the round trip.
        safedk_NativeContentAdView_setCallToActionView_b9e6a64b2be0dbc48590722aa7687b6e(callToActionView);
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/ads/formats/NativeContentAdView;->setCallToActionView(Landroid/view/View;)V");
    }

    /**
     * Returns the view associated with the callToAction asset.
     */
    public final View getCallToActionView() {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/formats/NativeContentAdView;->getCallToActionView()Landroid/view/View;");
        if (!DexBridge.isSDKEnabled("com.google.ads")) {
            return new View(SafeDK.getInstance().getApplicationContext());
        }
        StartTimeStats.getInstance().startMeasure("com.google.ads", "Lcom/google/android/gms/ads/formats/NativeContentAdView;->getCallToActionView()Landroid/view/View;");
        // Reads back whatever setCallToActionView stored under tag "1003".
        View internal = safedk_NativeContentAdView_getCallToActionView_132caed176fb01ff47512792f143406c();
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/ads/formats/NativeContentAdView;->getCallToActionView()Landroid/view/View;");
        return internal;
    }

    /**
     * Associates a view with the advertiser asset.
     */
    public final void setAdvertiserView(View advertiserView) {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/formats/NativeContentAdView;->setAdvertiserView(Landroid/view/View;)V");
        if (!DexBridge.isSDKEnabled("com.google.ads")) {
            return;
        }
        StartTimeStats.getInstance().startMeasure("com.google.ads", "Lcom/google/android/gms/ads/formats/NativeContentAdView;->setAdvertiserView(Landroid/view/View;)V");
        // Stored under tag "1004".
        safedk_NativeContentAdView_setAdvertiserView_99749ede76a08cebf5ccfbba81ffc06a(advertiserView);
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/ads/formats/NativeContentAdView;->setAdvertiserView(Landroid/view/View;)V");
    }

    /**
     * Returns the view associated with the advertiser asset.
     */
    public final View getAdvertiserView() {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/formats/NativeContentAdView;->getAdvertiserView()Landroid/view/View;");
        if (!DexBridge.isSDKEnabled("com.google.ads")) {
            return new View(SafeDK.getInstance().getApplicationContext());
        }
        StartTimeStats.getInstance().startMeasure("com.google.ads", "Lcom/google/android/gms/ads/formats/NativeContentAdView;->getAdvertiserView()Landroid/view/View;");
        View internal = safedk_NativeContentAdView_getAdvertiserView_45976872b028c324e0f48271820ffb65();
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/ads/formats/NativeContentAdView;->getAdvertiserView()Landroid/view/View;");
        return internal;
    }

    /**
     * Associates a view with the image asset.
     */
    public final void setImageView(View imageView) {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/formats/NativeContentAdView;->setImageView(Landroid/view/View;)V");
        if (!DexBridge.isSDKEnabled("com.google.ads")) {
            return;
        }
        StartTimeStats.getInstance().startMeasure("com.google.ads", "Lcom/google/android/gms/ads/formats/NativeContentAdView;->setImageView(Landroid/view/View;)V");
        // Stored under tag "1005"; the parameter is a plain View, so any view type is accepted for
        // the image asset.
        safedk_NativeContentAdView_setImageView_6644ed905c92fdc7ad0d40583c638314(imageView);
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/ads/formats/NativeContentAdView;->setImageView(Landroid/view/View;)V");
    }

    /**
     * Returns the view associated with the image asset.
     */
    public final View getImageView() {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/formats/NativeContentAdView;->getImageView()Landroid/view/View;");
        if (!DexBridge.isSDKEnabled("com.google.ads")) {
            return new View(SafeDK.getInstance().getApplicationContext());
        }
        StartTimeStats.getInstance().startMeasure("com.google.ads", "Lcom/google/android/gms/ads/formats/NativeContentAdView;->getImageView()Landroid/view/View;");
        View internal = safedk_NativeContentAdView_getImageView_5153aeb43cb1db84d58742fe6ec58f31();
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/ads/formats/NativeContentAdView;->getImageView()Landroid/view/View;");
        return internal;
    }

    /**
     * Associates a view with the logo asset.
     */
    public final void setLogoView(View logoView) {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/formats/NativeContentAdView;->setLogoView(Landroid/view/View;)V");
        if (!DexBridge.isSDKEnabled("com.google.ads")) {
            return;
        }
        StartTimeStats.getInstance().startMeasure("com.google.ads", "Lcom/google/android/gms/ads/formats/NativeContentAdView;->setLogoView(Landroid/view/View;)V");
        // Stored under tag "1006".
        safedk_NativeContentAdView_setLogoView_d8d75b4de51bc50eb2c3b052eea96630(logoView);
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/ads/formats/NativeContentAdView;->setLogoView(Landroid/view/View;)V");
    }

    /**
     * Returns the view associated with the logo asset.
     */
    public final View getLogoView() {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/formats/NativeContentAdView;->getLogoView()Landroid/view/View;");
        if (!DexBridge.isSDKEnabled("com.google.ads")) {
            return new View(SafeDK.getInstance().getApplicationContext());
        }
        StartTimeStats.getInstance().startMeasure("com.google.ads", "Lcom/google/android/gms/ads/formats/NativeContentAdView;->getLogoView()Landroid/view/View;");
        View internal = safedk_NativeContentAdView_getLogoView_c6585ebcd5587b1fb5658331f5742132();
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/ads/formats/NativeContentAdView;->getLogoView()Landroid/view/View;");
        return internal;
    }

    /**
     * Associates a {@link MediaView} with the media content asset.
     */
    public final void setMediaView(MediaView mediaView) {
        // Unlike the other setters, the parameter type is MediaView, so only that type can be
        // registered through this path.
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/formats/NativeContentAdView;->setMediaView(Lcom/google/android/gms/ads/formats/MediaView;)V");
        if (!DexBridge.isSDKEnabled("com.google.ads")) {
            return;
        }
        StartTimeStats.getInstance().startMeasure("com.google.ads", "Lcom/google/android/gms/ads/formats/NativeContentAdView;->setMediaView(Lcom/google/android/gms/ads/formats/MediaView;)V");
        safedk_NativeContentAdView_setMediaView_f46a3bb998790118d6bf9532381b4422(mediaView);
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/ads/formats/NativeContentAdView;->setMediaView(Lcom/google/android/gms/ads/formats/MediaView;)V");
    }

    /**
     * Returns the {@link MediaView} that was set with {@link #setMediaView(MediaView)}.
     */
    public final MediaView getMediaView() {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/formats/NativeContentAdView;->getMediaView()Lcom/google/android/gms/ads/formats/MediaView;");
        if (!DexBridge.isSDKEnabled("com.google.ads")) {
            // The disabled path asks DexBridge for an object of the MediaView type named by the
            // descriptor and casts it; the result is not built from the application context the
            // way the other getters' placeholders are.
            return (MediaView) DexBridge.generateEmptyObject("Lcom/google/android/gms/ads/formats/MediaView;");
        }
        StartTimeStats.getInstance().startMeasure("com.google.ads", "Lcom/google/android/gms/ads/formats/NativeContentAdView;->getMediaView()Lcom/google/android/gms/ads/formats/MediaView;");
        // The forwarding method may return null, either because no view is stored under "1009" or
        // because the stored view is not a MediaView.
        MediaView internal = safedk_NativeContentAdView_getMediaView_2e08da3b5a8baf4eb384a6831b0ec080();
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/ads/formats/NativeContentAdView;->getMediaView()Lcom/google/android/gms/ads/formats/MediaView;");
        return internal;
    }

    /**
     * Forwarding method: delegates to the superclass with tag "1001" and the caller's view; the
     * public wrapper above adds the logging, gating and timing.
     */
    public void safedk_NativeContentAdView_setHeadlineView_06a4b1291a133a6333db9f0f99514209(View view) {
        super.zza("1001", view);
    }

    /**
     * Returns the superclass lookup for tag "1001" as is, with no type check.
     */
    public View safedk_NativeContentAdView_getHeadlineView_2dfa4dde027b0b22409dc61b87983680() {
        return super.zzbp("1001");
    }

    /**
     * Tag "1002" pairs with the body getter below.
     */
    public void safedk_NativeContentAdView_setBodyView_022e9c5a07606546c6b3ea1e2ad6fa59(View view) {
        super.zza("1002", view);
    }

    /**
     * Reads tag "1002".
     */
    public View safedk_NativeContentAdView_getBodyView_aa7830772bc709f3e1fe46f0362d0e56() {
        return super.zzbp("1002");
    }

    /**
     * Tag "1003" pairs with the call-to-action getter below.
     */
    public void safedk_NativeContentAdView_setCallToActionView_b9e6a64b2be0dbc48590722aa7687b6e(View view) {
        super.zza("1003", view);
    }

    public View safedk_NativeContentAdView_getCallToActionView_132caed176fb01ff47512792f143406c() {
        return super.zzbp("1003");
    }

    /**
     * Tag "1004" pairs with the advertiser getter below.
     */
    public void safedk_NativeContentAdView_setAdvertiserView_99749ede76a08cebf5ccfbba81ffc06a(View view) {
        super.zza("1004", view);
    }

    public View safedk_NativeContentAdView_getAdvertiserView_45976872b028c324e0f48271820ffb65() {
        return super.zzbp("1004");
    }

    /**
     * Tag "1005" pairs with the image getter below.
     */
    public void safedk_NativeContentAdView_setImageView_6644ed905c92fdc7ad0d40583c638314(View view) {
        super.zza("1005", view);
    }

    public View safedk_NativeContentAdView_getImageView_5153aeb43cb1db84d58742fe6ec58f31() {
        return super.zzbp("1005");
    }

    /**
     * Tag "1006" pairs with the logo getter below.
     */
    public void safedk_NativeContentAdView_setLogoView_d8d75b4de51bc50eb2c3b052eea96630(View view) {
        super.zza("1006", view);
    }

    public View safedk_NativeContentAdView_getLogoView_c6585ebcd5587b1fb5658331f5742132() {
        return super.zzbp("1006");
    }

    /**
     * Tag "1009" is the media slot described in the class documentation; the MediaView passes
     * through as a View.
     */
    public void safedk_NativeContentAdView_setMediaView_f46a3bb998790118d6bf9532381b4422(MediaView mediaView) {
        super.zza("1009", mediaView);
    }

    public MediaView safedk_NativeContentAdView_getMediaView_2e08da3b5a8baf4eb384a6831b0ec080() {
        // The slot is read as a plain View because the superclass lookup returns View, so the type
        // must be checked before casting.
        View view = super.zzbp("1009");
        // A stored MediaView is returned directly.
        if (view instanceof MediaView) {
            return (MediaView) view;
        }
        // A non-null view of another type under "1009" is reported through zzayu.zzea with a
        // message before falling through; an empty slot skips the report.
        if (view != null) {
            zzayu.zzea("View is not an instance of MediaView");
        }
        // Both the empty slot and a mistyped view end here, so callers get null rather than a
        // ClassCastException.
        return null;
    }
}
