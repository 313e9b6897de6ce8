/*
 * Deprecated native-ad view built on NativeAdView that wraps every view-slot getter and setter
 * with logging, an enablement check for "com.google.ads" and a timing measurement. Each public
 * getter or setter logs its signature through Logger.d and asks DexBridge.isSDKEnabled whether to
 * proceed. If the check fails, getters return a placeholder and setters do nothing; otherwise a
 * StartTimeStats measurement brackets a call to the matching safedk_ method. Those methods pass a
 * fixed string key to the superclass method zzbp (reads) or zza (writes), and the getter and
 * setter for one slot share the same key. The class declares no fields, so all state lives in the
 * superclass and in the singletons it calls.
 */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.gms.internal.ads.zzayu;
import com.safedk.android.SafeDK;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

@Deprecated
public final class NativeAppInstallAdView extends NativeAdView {
    /**
     * beginConstruction runs while the super(...) argument is evaluated, so logging and the
     * measurement start happen before the NativeAdView constructor. stopMeasure runs after it
     * returns, so the timed span covers superclass construction; the signature strings on both
     * lines must stay identical.
     */
    public NativeAppInstallAdView(Context context) {
        super(beginConstruction(context, "Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;-><init>(Landroid/content/Context;)V"));
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;-><init>(Landroid/content/Context;)V");
    }

    /**
     * Same bracketing as the one-argument constructor. The descriptor in the signature differs, so
     * each constructor is measured under its own string; attributeSet is passed through unchanged.
     */
    public NativeAppInstallAdView(Context context, AttributeSet attributeSet) {
        super(beginConstruction(context, "Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V"), attributeSet);
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V");
    }

    /**
     * The extra int i goes to the superclass untouched; only the signature string distinguishes
     * this measurement from the other constructors.
     */
    public NativeAppInstallAdView(Context context, AttributeSet attributeSet, int i) {
        super(beginConstruction(context, "Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;I)V"), attributeSet, i);
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;I)V");
    }

    /**
     * i and i2 are forwarded unchanged. Like every constructor here, it does not consult
     * isSDKEnabled itself, so the superclass constructor runs whether or not the check passes.
     */
    public NativeAppInstallAdView(Context context, AttributeSet attributeSet, int i, int i2) {
        super(beginConstruction(context, "Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;II)V"), attributeSet, i, i2);
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;II)V");
    }

    // Logs the constructor call and starts its time measurement before the superclass constructor runs.
    private static Context beginConstruction(Context context, String signature) {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> " + signature);
        StartTimeStats.getInstance();
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> " + signature);
        // Prefixes the signature with "com.google.ads|", so the started measurement carries the
        // package name as well as the constructor descriptor.
        DexBridge.startMeasureIfSDKEnabled("com.google.ads|" + signature);
        // Returning the context unchanged lets this helper sit inside the super(...) argument
        // list, the only place code can run before the superclass constructor.
        return context;
    }

    /**
     * Logs first, then checks enablement, so the call is logged whether or not it proceeds. On the
     * enabled path the result is whatever the delegate returns; it is not wrapped or copied.
     */
    public final View getBodyView() {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;->getBodyView()Landroid/view/View;");
        if (!DexBridge.isSDKEnabled("com.google.ads")) {
            // When the check fails, callers get a fresh, unattached View built on the application
            // context instead of calling into the superclass. Each call creates a new instance, so
            // two calls never return the same object.
            return new View(SafeDK.getInstance().getApplicationContext());
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        // startMeasure takes the package name plus the signature, and stopMeasure takes only the
        // signature. The two strings must match for the span to be closed.
        instance.startMeasure("com.google.ads",
                "Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;->getBodyView()Landroid/view/View;");
        // If the delegate throws, stopMeasure is never reached, because the bracket has no finally
        // block.
        View view = safedk_NativeAppInstallAdView_getBodyView_a9ca0c814e775414d822922ac5464067();
        instance.stopMeasure("Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;->getBodyView()Landroid/view/View;");
        return view;
    }

    /**
     * Same flow as getBodyView; the delegate reads key "2002", the key setCallToActionView writes.
     */
    public final View getCallToActionView() {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;->getCallToActionView()Landroid/view/View;");
        if (!DexBridge.isSDKEnabled("com.google.ads")) {
            return new View(SafeDK.getInstance().getApplicationContext());
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.google.ads",
                "Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;->getCallToActionView()Landroid/view/View;");
        View view = safedk_NativeAppInstallAdView_getCallToActionView_32cf96a56db98ea8c9bcb20a7ec8ec86();
        instance.stopMeasure("Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;->getCallToActionView()Landroid/view/View;");
        return view;
    }

    /**
     * Reads key "2001" through its delegate, the key setHeadlineView writes.
     */
    public final View getHeadlineView() {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;->getHeadlineView()Landroid/view/View;");
        if (!DexBridge.isSDKEnabled("com.google.ads")) {
            return new View(SafeDK.getInstance().getApplicationContext());
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.google.ads",
                "Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;->getHeadlineView()Landroid/view/View;");
        View view = safedk_NativeAppInstallAdView_getHeadlineView_726ccd8e134443233ded73bc45c0fde4();
        instance.stopMeasure("Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;->getHeadlineView()Landroid/view/View;");
        return view;
    }

    /**
     * Reads key "2003", paired with setIconView.
     */
    public final View getIconView() {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;->getIconView()Landroid/view/View;");
        if (!DexBridge.isSDKEnabled("com.google.ads")) {
            return new View(SafeDK.getInstance().getApplicationContext());
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.google.ads",
                "Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;->getIconView()Landroid/view/View;");
        View view = safedk_NativeAppInstallAdView_getIconView_a4974fbf254ac6ca4e9936ad6757f876();
        instance.stopMeasure("Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;->getIconView()Landroid/view/View;");
        return view;
    }

    /**
     * Reads key "2007", paired with setImageView.
     */
    public final View getImageView() {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;->getImageView()Landroid/view/View;");
        if (!DexBridge.isSDKEnabled("com.google.ads")) {
            return new View(SafeDK.getInstance().getApplicationContext());
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.google.ads",
                "Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;->getImageView()Landroid/view/View;");
        View view = safedk_NativeAppInstallAdView_getImageView_703372c3f5831fbb506052040e3b1848();
        instance.stopMeasure("Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;->getImageView()Landroid/view/View;");
        return view;
    }

    /**
     * Unlike the other getters, the enabled path can return null: the delegate returns null when
     * the stored view is missing or is not a MediaView.
     */
    public final MediaView getMediaView() {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;->getMediaView()Lcom/google/android/gms/ads/formats/MediaView;");
        if (!DexBridge.isSDKEnabled("com.google.ads")) {
            // A plain View cannot be returned here because the return type is MediaView. The
            // placeholder comes from DexBridge.generateEmptyObject, and the cast relies on it
            // producing that type.
            return (MediaView) DexBridge.generateEmptyObject("Lcom/google/android/gms/ads/formats/MediaView;");
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.google.ads",
                "Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;->getMediaView()Lcom/google/android/gms/ads/formats/MediaView;");
        MediaView view = safedk_NativeAppInstallAdView_getMediaView_fa1616ba792ed12b8cd164227301c20e();
        instance.stopMeasure("Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;->getMediaView()Lcom/google/android/gms/ads/formats/MediaView;");
        return view;
    }

    /**
     * Reads key "2006", paired with setPriceView.
     */
    public final View getPriceView() {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;->getPriceView()Landroid/view/View;");
        if (!DexBridge.isSDKEnabled("com.google.ads")) {
            return new View(SafeDK.getInstance().getApplicationContext());
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.google.ads",
                "Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;->getPriceView()Landroid/view/View;");
        View view = safedk_NativeAppInstallAdView_getPriceView_2769749db7755a0159d5a18822b9263c();
        instance.stopMeasure("Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;->getPriceView()Landroid/view/View;");
        return view;
    }

    /**
     * Reads key "2008", paired with setStarRatingView.
     */
    public final View getStarRatingView() {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;->getStarRatingView()Landroid/view/View;");
        if (!DexBridge.isSDKEnabled("com.google.ads")) {
            return new View(SafeDK.getInstance().getApplicationContext());
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.google.ads",
                "Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;->getStarRatingView()Landroid/view/View;");
        View view = safedk_NativeAppInstallAdView_getStarRatingView_ee43c0f128c836653818d066a1a356d6();
        instance.stopMeasure("Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;->getStarRatingView()Landroid/view/View;");
        return view;
    }

    /**
     * Reads key "2005", paired with setStoreView.
     */
    public final View getStoreView() {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;->getStoreView()Landroid/view/View;");
        if (!DexBridge.isSDKEnabled("com.google.ads")) {
            return new View(SafeDK.getInstance().getApplicationContext());
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.google.ads",
                "Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;->getStoreView()Landroid/view/View;");
        View view = safedk_NativeAppInstallAdView_getStoreView_f3d9c6db07a9155cb5632f706c7d7060();
        instance.stopMeasure("Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;->getStoreView()Landroid/view/View;");
        return view;
    }

    @Override
    protected void onMeasure(int i, int i2) {
        // When the check fails, the superclass measuring logic is bypassed entirely.
        if (DexBridge.isSDKEnabled("com.google.ads")) {
            super.onMeasure(i, i2);
        } else {
            // Reporting 0 by 0 still satisfies the onMeasure contract that a measured size be set,
            // and the view takes no space in its parent.
            setMeasuredDimension(0, 0);
        }
    }

    /**
     * Each safedk_ getter is the unmeasured body behind its public getter and just forwards a key
     * to zzbp. Changing a key here without changing the matching setter's key would split one slot
     * into two.
     */
    public View safedk_NativeAppInstallAdView_getBodyView_a9ca0c814e775414d822922ac5464067() {
        return super.zzbp("2004");
    }

    /**
     * Key "2002" must match safedk_ setCallToActionView.
     */
    public View safedk_NativeAppInstallAdView_getCallToActionView_32cf96a56db98ea8c9bcb20a7ec8ec86() {
        return super.zzbp("2002");
    }

    /**
     * Key "2001" must match safedk_ setHeadlineView.
     */
    public View safedk_NativeAppInstallAdView_getHeadlineView_726ccd8e134443233ded73bc45c0fde4() {
        return super.zzbp("2001");
    }

    /**
     * Key "2003" must match safedk_ setIconView.
     */
    public View safedk_NativeAppInstallAdView_getIconView_a4974fbf254ac6ca4e9936ad6757f876() {
        return super.zzbp("2003");
    }

    /**
     * Key "2007" must match safedk_ setImageView.
     */
    public View safedk_NativeAppInstallAdView_getImageView_703372c3f5831fbb506052040e3b1848() {
        return super.zzbp("2007");
    }

    public MediaView safedk_NativeAppInstallAdView_getMediaView_fa1616ba792ed12b8cd164227301c20e() {
        // Key "2011" is the same key the MediaView setter passes to zza.
        View view = super.zzbp("2011");
        // A TextView stored under "2011" fails this test. A MediaView passes and is cast.
        if (view instanceof MediaView) {
            return (MediaView) view;
        }
        if (view != null) {
            // Only a non-null view of the wrong type triggers the message. For example, a TextView
            // under "2011" is reported, and then null is returned.
            zzayu.zzea("View is not an instance of MediaView");
        }
        // Reached both when nothing is stored and after the wrong-type message, so callers cannot
        // tell those two cases apart from the return value.
        return null;
    }

    /**
     * Key "2006" must match safedk_ setPriceView.
     */
    public View safedk_NativeAppInstallAdView_getPriceView_2769749db7755a0159d5a18822b9263c() {
        return super.zzbp("2006");
    }

    /**
     * Key "2008" must match safedk_ setStarRatingView.
     */
    public View safedk_NativeAppInstallAdView_getStarRatingView_ee43c0f128c836653818d066a1a356d6() {
        return super.zzbp("2008");
    }

    /**
     * Key "2005" must match safedk_ setStoreView.
     */
    public View safedk_NativeAppInstallAdView_getStoreView_f3d9c6db07a9155cb5632f706c7d7060() {
        return super.zzbp("2005");
    }

    /**
     * Each safedk_ setter forwards its key and argument to zza with no checks of its own. A null
     * view is passed straight through, and whatever zza does with it decides the outcome.
     */
    public void safedk_NativeAppInstallAdView_setBodyView_4168cf68c9d1a63456d348ba6615963e(View view) {
        super.zza("2004", view);
    }

    /**
     * Writes key "2002", which getCallToActionView's delegate reads back.
     */
    public void safedk_NativeAppInstallAdView_setCallToActionView_39c1080506ab8f1cea1666549343e4de(View view) {
        super.zza("2002", view);
    }

    /**
     * Writes key "2001", read back by the headline getter.
     */
    public void safedk_NativeAppInstallAdView_setHeadlineView_d420da5635663e4dfe8e19d9901fb0b2(View view) {
        super.zza("2001", view);
    }

    /**
     * Writes key "2003", read back by the icon getter.
     */
    public void safedk_NativeAppInstallAdView_setIconView_2574daba02005356bfd790206332cb47(View view) {
        super.zza("2003", view);
    }

    /**
     * Writes key "2007", read back by the image getter.
     */
    public void safedk_NativeAppInstallAdView_setImageView_38d3be6b6ec6aef2ce757059afd46eaf(View view) {
        super.zza("2007", view);
    }

    /**
     * Writes key "2011". The matching getter returns the stored view only if it is still a
     * MediaView at read time.
     */
    public void safedk_NativeAppInstallAdView_setMediaView_1694b0f942d345041e7ebe0bf2aced5d(MediaView mediaView) {
        super.zza("2011", mediaView);
    }

    /**
     * Writes key "2006", read back by the price getter.
     */
    public void safedk_NativeAppInstallAdView_setPriceView_b6d6e662a4f4f1f952219ce36caf42d3(View view) {
        super.zza("2006", view);
    }

    /**
     * Writes key "2008", read back by the star-rating getter.
     */
    public void safedk_NativeAppInstallAdView_setStarRatingView_680d9bd36cebf99c42d65f0dd8723e8a(View view) {
        super.zza("2008", view);
    }

    /**
     * Writes key "2005", read back by the store getter.
     */
    public void safedk_NativeAppInstallAdView_setStoreView_9f169962e8e42aa71f85ce4bf5261707(View view) {
        super.zza("2005", view);
    }

    /**
     * When the check fails, the view is silently not registered and no placeholder is involved. A
     * later getBodyView on the disabled path returns a new placeholder anyway.
     */
    public final void setBodyView(View view) {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;->setBodyView(Landroid/view/View;)V");
        // The log line above runs before this check, so skipped calls still appear in the log.
        if (DexBridge.isSDKEnabled("com.google.ads")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.google.ads",
                    "Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;->setBodyView(Landroid/view/View;)V");
            // The measurement brackets only the delegate call; as in the getters, an exception
            // here leaves stopMeasure unreached.
            safedk_NativeAppInstallAdView_setBodyView_4168cf68c9d1a63456d348ba6615963e(view);
            instance.stopMeasure("Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;->setBodyView(Landroid/view/View;)V");
        }
    }

    /**
     * Same skip-or-measure flow as setBodyView, writing key "2002".
     */
    public final void setCallToActionView(View view) {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;->setCallToActionView(Landroid/view/View;)V");
        if (DexBridge.isSDKEnabled("com.google.ads")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.google.ads",
                    "Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;->setCallToActionView(Landroid/view/View;)V");
            safedk_NativeAppInstallAdView_setCallToActionView_39c1080506ab8f1cea1666549343e4de(view);
            instance.stopMeasure("Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;->setCallToActionView(Landroid/view/View;)V");
        }
    }

    /**
     * Same flow, writing key "2001".
     */
    public final void setHeadlineView(View view) {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;->setHeadlineView(Landroid/view/View;)V");
        if (DexBridge.isSDKEnabled("com.google.ads")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.google.ads",
                    "Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;->setHeadlineView(Landroid/view/View;)V");
            safedk_NativeAppInstallAdView_setHeadlineView_d420da5635663e4dfe8e19d9901fb0b2(view);
            instance.stopMeasure("Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;->setHeadlineView(Landroid/view/View;)V");
        }
    }

    /**
     * Same flow, writing key "2003".
     */
    public final void setIconView(View view) {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;->setIconView(Landroid/view/View;)V");
        if (DexBridge.isSDKEnabled("com.google.ads")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.google.ads",
                    "Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;->setIconView(Landroid/view/View;)V");
            safedk_NativeAppInstallAdView_setIconView_2574daba02005356bfd790206332cb47(view);
            instance.stopMeasure("Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;->setIconView(Landroid/view/View;)V");
        }
    }

    /**
     * Same flow, writing key "2007".
     */
    public final void setImageView(View view) {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;->setImageView(Landroid/view/View;)V");
        if (DexBridge.isSDKEnabled("com.google.ads")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.google.ads",
                    "Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;->setImageView(Landroid/view/View;)V");
            safedk_NativeAppInstallAdView_setImageView_38d3be6b6ec6aef2ce757059afd46eaf(view);
            instance.stopMeasure("Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;->setImageView(Landroid/view/View;)V");
        }
    }

    /**
     * Takes a MediaView rather than a View, so the type check in getMediaView's delegate only
     * matters for values stored under "2011" by other calls to zza.
     */
    public final void setMediaView(MediaView mediaView) {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;->setMediaView(Lcom/google/android/gms/ads/formats/MediaView;)V");
        if (DexBridge.isSDKEnabled("com.google.ads")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.google.ads",
                    "Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;->setMediaView(Lcom/google/android/gms/ads/formats/MediaView;)V");
            safedk_NativeAppInstallAdView_setMediaView_1694b0f942d345041e7ebe0bf2aced5d(mediaView);
            instance.stopMeasure("Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;->setMediaView(Lcom/google/android/gms/ads/formats/MediaView;)V");
        }
    }

    /**
     * Same flow, writing key "2006".
     */
    public final void setPriceView(View view) {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;->setPriceView(Landroid/view/View;)V");
        if (DexBridge.isSDKEnabled("com.google.ads")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.google.ads",
                    "Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;->setPriceView(Landroid/view/View;)V");
            safedk_NativeAppInstallAdView_setPriceView_b6d6e662a4f4f1f952219ce36caf42d3(view);
            instance.stopMeasure("Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;->setPriceView(Landroid/view/View;)V");
        }
    }

    /**
     * Same flow, writing key "2008".
     */
    public final void setStarRatingView(View view) {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;->setStarRatingView(Landroid/view/View;)V");
        if (DexBridge.isSDKEnabled("com.google.ads")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.google.ads",
                    "Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;->setStarRatingView(Landroid/view/View;)V");
            safedk_NativeAppInstallAdView_setStarRatingView_680d9bd36cebf99c42d65f0dd8723e8a(view);
            instance.stopMeasure("Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;->setStarRatingView(Landroid/view/View;)V");
        }
    }

    /**
     * Same flow, writing key "2005"; like every setter here, it returns nothing whether or not the
     * check passed.
     */
    public final void setStoreView(View view) {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;->setStoreView(Landroid/view/View;)V");
        if (DexBridge.isSDKEnabled("com.google.ads")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.google.ads",
                    "Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;->setStoreView(Landroid/view/View;)V");
            safedk_NativeAppInstallAdView_setStoreView_9f169962e8e42aa71f85ce4bf5261707(view);
            instance.stopMeasure("Lcom/google/android/gms/ads/formats/NativeAppInstallAdView;->setStoreView(Landroid/view/View;)V");
        }
    }
}
