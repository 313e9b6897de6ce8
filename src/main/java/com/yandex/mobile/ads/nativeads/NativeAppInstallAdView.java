/*
 * Keeps references to the child views an app install ad is shown in, so code in the package can
 * read each one back through a package-private getter. The public setters store a view in its
 * field and the getters return it. All of them, plus both ad accessors, first check whether the ad
 * SDK is enabled. When it is not, setters leave the field untouched, the view getters return a
 * fresh placeholder, and the view measures itself as zero by zero. Enabled calls are wrapped in a
 * start/stop timing measure keyed by the method's signature, and the constructors log and time the
 * base-class construction.
 */
package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.safedk.android.SafeDK;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

/**
 * Ad view that holds the views an app install ad is bound to.
 */
public final class NativeAppInstallAdView extends t {

    /**
     * Each of these fields starts null and changes only through its setter while the SDK is
     * enabled. The getters return them as stored, so a getter yields null if its setter was never
     * called or ran only while the SDK was disabled.
     */
    private TextView ageView;
    private TextView bodyView;
    private Button callToActionView;
    private TextView domainView;
    private Button feedbackView;
    private ImageView iconView;
    private ImageView imageView;
    private MediaView mediaView;
    private TextView priceView;
    /**
     * Typed as plain View even though setRatingView accepts only views that also implement Rating.
     * j() therefore hands callers a View, and any use as a Rating needs a cast.
     */
    private View ratingView;
    private TextView reviewCountView;
    private TextView sponsoredView;
    private TextView titleView;
    private TextView warningView;

    /**
     * logAndGetStats is evaluated as an argument of this(...), which Java requires to come first,
     * so the log line is written before any construction. The stopMeasure below runs only after
     * the whole delegation chain, base constructor included, has finished.
     */
    public NativeAppInstallAdView(Context context) {
        this(context, logAndGetStats("YandexMobileAds|SafeDK: Execution> Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;-><init>(Landroid/content/Context;)V"));
        // Traced for new NativeAppInstallAdView(ctx): log, then the private (Context,
        // StartTimeStats) constructor, which logs again and starts the measure under the (Context)
        // key, then super(ctx), then this line stops that same key. Changing either key string
        // alone leaves the start and the stop unpaired.
        StartTimeStats.getInstance().stopMeasure("Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;-><init>(Landroid/content/Context;)V");
    }

    /**
     * Same log, delegate and stop sequence for the two-argument signature that Android's layout
     * inflation uses. The key stopped here has to match the one started in the private (Context,
     * AttributeSet, StartTimeStats) constructor.
     */
    public NativeAppInstallAdView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, logAndGetStats("YandexMobileAds|SafeDK: Execution> Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V"));
        StartTimeStats.getInstance().stopMeasure("Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V");
    }

    /**
     * Three-argument variant carrying a default style attribute, with the same pairing rule
     * between the key stopped here and the one started in the private four-argument constructor.
     */
    public NativeAppInstallAdView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        this(context, attributeSet, defStyleAttr, logAndGetStats("YandexMobileAds|SafeDK: Execution> Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;I)V"));
        StartTimeStats.getInstance().stopMeasure("Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;I)V");
    }

    /**
     * The trailing StartTimeStats parameter gives this overload a signature distinct from the
     * public three-argument constructor, so that constructor can call it with logAndGetStats
     * already evaluated. Only context, attributeSet and defStyleAttr reach the base constructor.
     */
    private NativeAppInstallAdView(Context context, AttributeSet attributeSet, int defStyleAttr, StartTimeStats stats) {
        // startConstructorMeasure returns the same context it receives. That lets logging and the
        // measure start sit inside the super(...) argument, the only place code can run before the
        // base constructor.
        super(startConstructorMeasure(context,
                "YandexMobileAds|SafeDK: Execution> Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;I)V",
                "com.yandex.mobile.ads|Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;I)V"),
                attributeSet, defStyleAttr);
    }

    /**
     * Private partner of the public (Context, AttributeSet) constructor. It starts the measure
     * under that constructor's key before passing context and attributeSet to the base
     * constructor.
     */
    private NativeAppInstallAdView(Context context, AttributeSet attributeSet, StartTimeStats stats) {
        super(startConstructorMeasure(context,
                "YandexMobileAds|SafeDK: Execution> Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V",
                "com.yandex.mobile.ads|Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V"),
                attributeSet);
    }

    /**
     * Private partner of the public (Context) constructor, with the same start-then-super order as
     * the overloads above.
     */
    private NativeAppInstallAdView(Context context, StartTimeStats stats) {
        super(startConstructorMeasure(context,
                "YandexMobileAds|SafeDK: Execution> Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;-><init>(Landroid/content/Context;)V",
                "com.yandex.mobile.ads|Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;-><init>(Landroid/content/Context;)V"));
    }

    // Runs before this(...) so the constructor call is logged first.
    private static StartTimeStats logAndGetStats(String message) {
        Logger.d(message);
        // The shared StartTimeStats instance is returned so the call can stand as a constructor
        // argument. Its type is what selects the private overload.
        return StartTimeStats.getInstance();
    }

    // Runs before super(...) so logging and measuring start ahead of the base constructor.
    private static Context startConstructorMeasure(Context context, String message, String measureKey) {
        Logger.d(message);
        // The measure starts only if the SDK is enabled, but construction goes on in either case
        // because the context is returned unchanged.
        DexBridge.startMeasureIfSDKEnabled(measureKey);
        return context;
    }

    /**
     * Sequence shared by every setter below: log the call, return early without touching the field
     * if the SDK is disabled, otherwise store the reference between a start and stop measure keyed
     * by this method's signature. The view is neither copied nor added to the layout here, and a
     * null argument just clears the field.
     */
    public final void setAgeView(TextView textView) {
        Logger.d("YandexMobileAds|SafeDK: Execution> Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->setAgeView(Landroid/widget/TextView;)V");
        // The enabled check comes before startMeasure, so no measure is opened for a call that
        // changes nothing.
        if (!DexBridge.isSDKEnabled("com.yandex.mobile.ads")) {
            return;
        }
        StartTimeStats.getInstance().startMeasure("com.yandex.mobile.ads", "Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->setAgeView(Landroid/widget/TextView;)V");
        // Repeated calls overwrite the field, so the last view set while enabled is the one a()
        // returns.
        this.ageView = textView;
        StartTimeStats.getInstance().stopMeasure("Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->setAgeView(Landroid/widget/TextView;)V");
    }

    /**
     * Stores the view that b() returns.
     */
    public final void setBodyView(TextView textView) {
        Logger.d("YandexMobileAds|SafeDK: Execution> Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->setBodyView(Landroid/widget/TextView;)V");
        if (!DexBridge.isSDKEnabled("com.yandex.mobile.ads")) {
            return;
        }
        StartTimeStats.getInstance().startMeasure("com.yandex.mobile.ads", "Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->setBodyView(Landroid/widget/TextView;)V");
        this.bodyView = textView;
        StartTimeStats.getInstance().stopMeasure("Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->setBodyView(Landroid/widget/TextView;)V");
    }

    /**
     * Takes a Button rather than a TextView, so c() returns a Button and its disabled placeholder
     * is a Button too.
     */
    public final void setCallToActionView(Button button) {
        Logger.d("YandexMobileAds|SafeDK: Execution> Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->setCallToActionView(Landroid/widget/Button;)V");
        if (!DexBridge.isSDKEnabled("com.yandex.mobile.ads")) {
            return;
        }
        StartTimeStats.getInstance().startMeasure("com.yandex.mobile.ads", "Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->setCallToActionView(Landroid/widget/Button;)V");
        this.callToActionView = button;
        StartTimeStats.getInstance().stopMeasure("Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->setCallToActionView(Landroid/widget/Button;)V");
    }

    /**
     * Stores the view that d() returns.
     */
    public final void setDomainView(TextView textView) {
        Logger.d("YandexMobileAds|SafeDK: Execution> Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->setDomainView(Landroid/widget/TextView;)V");
        if (!DexBridge.isSDKEnabled("com.yandex.mobile.ads")) {
            return;
        }
        StartTimeStats.getInstance().startMeasure("com.yandex.mobile.ads", "Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->setDomainView(Landroid/widget/TextView;)V");
        this.domainView = textView;
        StartTimeStats.getInstance().stopMeasure("Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->setDomainView(Landroid/widget/TextView;)V");
    }

    /**
     * Also Button-typed. e() returns this reference.
     */
    public final void setFeedbackView(Button button) {
        Logger.d("YandexMobileAds|SafeDK: Execution> Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->setFeedbackView(Landroid/widget/Button;)V");
        if (!DexBridge.isSDKEnabled("com.yandex.mobile.ads")) {
            return;
        }
        StartTimeStats.getInstance().startMeasure("com.yandex.mobile.ads", "Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->setFeedbackView(Landroid/widget/Button;)V");
        this.feedbackView = button;
        StartTimeStats.getInstance().stopMeasure("Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->setFeedbackView(Landroid/widget/Button;)V");
    }

    /**
     * Stores the view that f() returns.
     */
    public final void setIconView(ImageView imageView) {
        Logger.d("YandexMobileAds|SafeDK: Execution> Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->setIconView(Landroid/widget/ImageView;)V");
        if (!DexBridge.isSDKEnabled("com.yandex.mobile.ads")) {
            return;
        }
        StartTimeStats.getInstance().startMeasure("com.yandex.mobile.ads", "Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->setIconView(Landroid/widget/ImageView;)V");
        this.iconView = imageView;
        StartTimeStats.getInstance().stopMeasure("Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->setIconView(Landroid/widget/ImageView;)V");
    }

    /**
     * The parameter shadows the field of the same name, so the explicit this. on the assignment is
     * what writes the field. g() returns it.
     */
    public final void setImageView(ImageView imageView) {
        Logger.d("YandexMobileAds|SafeDK: Execution> Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->setImageView(Landroid/widget/ImageView;)V");
        if (!DexBridge.isSDKEnabled("com.yandex.mobile.ads")) {
            return;
        }
        StartTimeStats.getInstance().startMeasure("com.yandex.mobile.ads", "Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->setImageView(Landroid/widget/ImageView;)V");
        this.imageView = imageView;
        StartTimeStats.getInstance().stopMeasure("Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->setImageView(Landroid/widget/ImageView;)V");
    }

    /**
     * Keeps only the reference. h() returns it as stored.
     */
    public final void setMediaView(MediaView mediaView) {
        Logger.d("YandexMobileAds|SafeDK: Execution> Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->setMediaView(Lcom/yandex/mobile/ads/nativeads/MediaView;)V");
        if (!DexBridge.isSDKEnabled("com.yandex.mobile.ads")) {
            return;
        }
        StartTimeStats.getInstance().startMeasure("com.yandex.mobile.ads", "Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->setMediaView(Lcom/yandex/mobile/ads/nativeads/MediaView;)V");
        this.mediaView = mediaView;
        StartTimeStats.getInstance().stopMeasure("Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->setMediaView(Lcom/yandex/mobile/ads/nativeads/MediaView;)V");
    }

    /**
     * Stores the view that i() returns.
     */
    public final void setPriceView(TextView textView) {
        Logger.d("YandexMobileAds|SafeDK: Execution> Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->setPriceView(Landroid/widget/TextView;)V");
        if (!DexBridge.isSDKEnabled("com.yandex.mobile.ads")) {
            return;
        }
        StartTimeStats.getInstance().startMeasure("com.yandex.mobile.ads", "Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->setPriceView(Landroid/widget/TextView;)V");
        this.priceView = textView;
        StartTimeStats.getInstance().stopMeasure("Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->setPriceView(Landroid/widget/TextView;)V");
    }

    /**
     * The intersection bound makes the compiler reject any argument that is not both a View and a
     * Rating. Once stored, only the View type remains. The log and measure key names the erased
     * View parameter type.
     */
    public final <T extends View & Rating> void setRatingView(T view) {
        Logger.d("YandexMobileAds|SafeDK: Execution> Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->setRatingView(Landroid/view/View;)V");
        if (!DexBridge.isSDKEnabled("com.yandex.mobile.ads")) {
            return;
        }
        StartTimeStats.getInstance().startMeasure("com.yandex.mobile.ads", "Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->setRatingView(Landroid/view/View;)V");
        this.ratingView = view;
        StartTimeStats.getInstance().stopMeasure("Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->setRatingView(Landroid/view/View;)V");
    }

    /**
     * Stores the view that k() returns.
     */
    public final void setReviewCountView(TextView textView) {
        Logger.d("YandexMobileAds|SafeDK: Execution> Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->setReviewCountView(Landroid/widget/TextView;)V");
        if (!DexBridge.isSDKEnabled("com.yandex.mobile.ads")) {
            return;
        }
        StartTimeStats.getInstance().startMeasure("com.yandex.mobile.ads", "Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->setReviewCountView(Landroid/widget/TextView;)V");
        this.reviewCountView = textView;
        StartTimeStats.getInstance().stopMeasure("Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->setReviewCountView(Landroid/widget/TextView;)V");
    }

    /**
     * Stores the view that l() returns.
     */
    public final void setSponsoredView(TextView textView) {
        Logger.d("YandexMobileAds|SafeDK: Execution> Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->setSponsoredView(Landroid/widget/TextView;)V");
        if (!DexBridge.isSDKEnabled("com.yandex.mobile.ads")) {
            return;
        }
        StartTimeStats.getInstance().startMeasure("com.yandex.mobile.ads", "Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->setSponsoredView(Landroid/widget/TextView;)V");
        this.sponsoredView = textView;
        StartTimeStats.getInstance().stopMeasure("Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->setSponsoredView(Landroid/widget/TextView;)V");
    }

    /**
     * Stores the view that m() returns.
     */
    public final void setTitleView(TextView textView) {
        Logger.d("YandexMobileAds|SafeDK: Execution> Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->setTitleView(Landroid/widget/TextView;)V");
        if (!DexBridge.isSDKEnabled("com.yandex.mobile.ads")) {
            return;
        }
        StartTimeStats.getInstance().startMeasure("com.yandex.mobile.ads", "Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->setTitleView(Landroid/widget/TextView;)V");
        this.titleView = textView;
        StartTimeStats.getInstance().stopMeasure("Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->setTitleView(Landroid/widget/TextView;)V");
    }

    /**
     * Stores the view that n() returns.
     */
    public final void setWarningView(TextView textView) {
        Logger.d("YandexMobileAds|SafeDK: Execution> Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->setWarningView(Landroid/widget/TextView;)V");
        if (!DexBridge.isSDKEnabled("com.yandex.mobile.ads")) {
            return;
        }
        StartTimeStats.getInstance().startMeasure("com.yandex.mobile.ads", "Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->setWarningView(Landroid/widget/TextView;)V");
        this.warningView = textView;
        StartTimeStats.getInstance().stopMeasure("Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->setWarningView(Landroid/widget/TextView;)V");
    }

    /**
     * Each package-private getter pairs with one setter, and m() returns titleView. When the SDK
     * is disabled it builds a new TextView on SafeDK's application context instead. Callers then
     * get a non-null view that is detached from this layout, so text set on it never shows, and
     * each call yields a different object.
     */
    final TextView m() {
        Logger.d("YandexMobileAds|SafeDK: Execution> Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->m()Landroid/widget/TextView;");
        if (!DexBridge.isSDKEnabled("com.yandex.mobile.ads")) {
            return new TextView(SafeDK.getInstance().getApplicationContext());
        }
        StartTimeStats.getInstance().startMeasure("com.yandex.mobile.ads", "Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->m()Landroid/widget/TextView;");
        // The field is read between start and stop so the measure spans the access. Null passes
        // through unchanged if no title view was stored.
        TextView textView = this.titleView;
        StartTimeStats.getInstance().stopMeasure("Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->m()Landroid/widget/TextView;");
        return textView;
    }

    /**
     * Returns bodyView, or a new detached TextView when the SDK is disabled.
     */
    final TextView b() {
        Logger.d("YandexMobileAds|SafeDK: Execution> Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->b()Landroid/widget/TextView;");
        if (!DexBridge.isSDKEnabled("com.yandex.mobile.ads")) {
            return new TextView(SafeDK.getInstance().getApplicationContext());
        }
        StartTimeStats.getInstance().startMeasure("com.yandex.mobile.ads", "Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->b()Landroid/widget/TextView;");
        TextView textView = this.bodyView;
        StartTimeStats.getInstance().stopMeasure("Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->b()Landroid/widget/TextView;");
        return textView;
    }

    /**
     * Returns ageView, or a new detached TextView when the SDK is disabled.
     */
    final TextView a() {
        Logger.d("YandexMobileAds|SafeDK: Execution> Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->a()Landroid/widget/TextView;");
        if (!DexBridge.isSDKEnabled("com.yandex.mobile.ads")) {
            return new TextView(SafeDK.getInstance().getApplicationContext());
        }
        StartTimeStats.getInstance().startMeasure("com.yandex.mobile.ads", "Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->a()Landroid/widget/TextView;");
        TextView textView = this.ageView;
        StartTimeStats.getInstance().stopMeasure("Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->a()Landroid/widget/TextView;");
        return textView;
    }

    /**
     * Returns callToActionView. The disabled placeholder is a Button so the declared return type
     * holds.
     */
    final Button c() {
        Logger.d("YandexMobileAds|SafeDK: Execution> Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->c()Landroid/widget/Button;");
        if (!DexBridge.isSDKEnabled("com.yandex.mobile.ads")) {
            return new Button(SafeDK.getInstance().getApplicationContext());
        }
        StartTimeStats.getInstance().startMeasure("com.yandex.mobile.ads", "Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->c()Landroid/widget/Button;");
        Button button = this.callToActionView;
        StartTimeStats.getInstance().stopMeasure("Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->c()Landroid/widget/Button;");
        return button;
    }

    /**
     * Returns domainView, or a new detached TextView when the SDK is disabled.
     */
    final TextView d() {
        Logger.d("YandexMobileAds|SafeDK: Execution> Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->d()Landroid/widget/TextView;");
        if (!DexBridge.isSDKEnabled("com.yandex.mobile.ads")) {
            return new TextView(SafeDK.getInstance().getApplicationContext());
        }
        StartTimeStats.getInstance().startMeasure("com.yandex.mobile.ads", "Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->d()Landroid/widget/TextView;");
        TextView textView = this.domainView;
        StartTimeStats.getInstance().stopMeasure("Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->d()Landroid/widget/TextView;");
        return textView;
    }

    /**
     * Returns feedbackView, with a Button placeholder on the disabled path.
     */
    final Button e() {
        Logger.d("YandexMobileAds|SafeDK: Execution> Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->e()Landroid/widget/Button;");
        if (!DexBridge.isSDKEnabled("com.yandex.mobile.ads")) {
            return new Button(SafeDK.getInstance().getApplicationContext());
        }
        StartTimeStats.getInstance().startMeasure("com.yandex.mobile.ads", "Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->e()Landroid/widget/Button;");
        Button button = this.feedbackView;
        StartTimeStats.getInstance().stopMeasure("Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->e()Landroid/widget/Button;");
        return button;
    }

    /**
     * Returns iconView, or a new detached ImageView when the SDK is disabled.
     */
    final ImageView f() {
        Logger.d("YandexMobileAds|SafeDK: Execution> Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->f()Landroid/widget/ImageView;");
        if (!DexBridge.isSDKEnabled("com.yandex.mobile.ads")) {
            return new ImageView(SafeDK.getInstance().getApplicationContext());
        }
        StartTimeStats.getInstance().startMeasure("com.yandex.mobile.ads", "Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->f()Landroid/widget/ImageView;");
        ImageView imageView = this.iconView;
        StartTimeStats.getInstance().stopMeasure("Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->f()Landroid/widget/ImageView;");
        return imageView;
    }

    /**
     * Returns the stored imageView. The local variable shadows the field, but it is assigned from
     * this.imageView before the return.
     */
    final ImageView g() {
        Logger.d("YandexMobileAds|SafeDK: Execution> Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->g()Landroid/widget/ImageView;");
        if (!DexBridge.isSDKEnabled("com.yandex.mobile.ads")) {
            return new ImageView(SafeDK.getInstance().getApplicationContext());
        }
        StartTimeStats.getInstance().startMeasure("com.yandex.mobile.ads", "Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->g()Landroid/widget/ImageView;");
        ImageView imageView = this.imageView;
        StartTimeStats.getInstance().stopMeasure("Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->g()Landroid/widget/ImageView;");
        return imageView;
    }

    /**
     * Returns ratingView. The disabled placeholder is a plain android View, which does not
     * implement Rating, so a caller casting the result to Rating fails on that path.
     */
    final View j() {
        Logger.d("YandexMobileAds|SafeDK: Execution> Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->j()Landroid/view/View;");
        if (!DexBridge.isSDKEnabled("com.yandex.mobile.ads")) {
            return new View(SafeDK.getInstance().getApplicationContext());
        }
        StartTimeStats.getInstance().startMeasure("com.yandex.mobile.ads", "Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->j()Landroid/view/View;");
        View view = this.ratingView;
        StartTimeStats.getInstance().stopMeasure("Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->j()Landroid/view/View;");
        return view;
    }

    /**
     * Returns sponsoredView, or a new detached TextView when the SDK is disabled.
     */
    final TextView l() {
        Logger.d("YandexMobileAds|SafeDK: Execution> Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->l()Landroid/widget/TextView;");
        if (!DexBridge.isSDKEnabled("com.yandex.mobile.ads")) {
            return new TextView(SafeDK.getInstance().getApplicationContext());
        }
        StartTimeStats.getInstance().startMeasure("com.yandex.mobile.ads", "Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->l()Landroid/widget/TextView;");
        TextView textView = this.sponsoredView;
        StartTimeStats.getInstance().stopMeasure("Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->l()Landroid/widget/TextView;");
        return textView;
    }

    /**
     * Returns warningView, or a new detached TextView when the SDK is disabled.
     */
    final TextView n() {
        Logger.d("YandexMobileAds|SafeDK: Execution> Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->n()Landroid/widget/TextView;");
        if (!DexBridge.isSDKEnabled("com.yandex.mobile.ads")) {
            return new TextView(SafeDK.getInstance().getApplicationContext());
        }
        StartTimeStats.getInstance().startMeasure("com.yandex.mobile.ads", "Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->n()Landroid/widget/TextView;");
        TextView textView = this.warningView;
        StartTimeStats.getInstance().stopMeasure("Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->n()Landroid/widget/TextView;");
        return textView;
    }

    /**
     * Returns reviewCountView, or a new detached TextView when the SDK is disabled.
     */
    final TextView k() {
        Logger.d("YandexMobileAds|SafeDK: Execution> Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->k()Landroid/widget/TextView;");
        if (!DexBridge.isSDKEnabled("com.yandex.mobile.ads")) {
            return new TextView(SafeDK.getInstance().getApplicationContext());
        }
        StartTimeStats.getInstance().startMeasure("com.yandex.mobile.ads", "Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->k()Landroid/widget/TextView;");
        TextView textView = this.reviewCountView;
        StartTimeStats.getInstance().stopMeasure("Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->k()Landroid/widget/TextView;");
        return textView;
    }

    /**
     * Returns priceView, or a new detached TextView when the SDK is disabled.
     */
    final TextView i() {
        Logger.d("YandexMobileAds|SafeDK: Execution> Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->i()Landroid/widget/TextView;");
        if (!DexBridge.isSDKEnabled("com.yandex.mobile.ads")) {
            return new TextView(SafeDK.getInstance().getApplicationContext());
        }
        StartTimeStats.getInstance().startMeasure("com.yandex.mobile.ads", "Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->i()Landroid/widget/TextView;");
        TextView textView = this.priceView;
        StartTimeStats.getInstance().stopMeasure("Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->i()Landroid/widget/TextView;");
        return textView;
    }

    /**
     * On the disabled path this returns whatever DexBridge.generateEmptyObject produces for the
     * MediaView type descriptor, cast to MediaView, rather than building a view with a context the
     * way the other getters do.
     */
    final MediaView h() {
        Logger.d("YandexMobileAds|SafeDK: Execution> Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->h()Lcom/yandex/mobile/ads/nativeads/MediaView;");
        if (!DexBridge.isSDKEnabled("com.yandex.mobile.ads")) {
            return (MediaView) DexBridge.generateEmptyObject("Lcom/yandex/mobile/ads/nativeads/MediaView;");
        }
        StartTimeStats.getInstance().startMeasure("com.yandex.mobile.ads", "Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->h()Lcom/yandex/mobile/ads/nativeads/MediaView;");
        MediaView mediaView = this.mediaView;
        StartTimeStats.getInstance().stopMeasure("Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->h()Lcom/yandex/mobile/ads/nativeads/MediaView;");
        return mediaView;
    }

    /**
     * Casts the superclass's getNativeAd result to ap. That result must be an ap or null, or the
     * cast throws ClassCastException. When the SDK is disabled, the superclass method is still
     * called but its result is dropped, and a generated empty ap is returned. The log and measure
     * keys name getNativeAd with an ap return, not this method's own name.
     */
    public final ap getNativeAppInstallAd() {
        Logger.d("YandexMobileAds|SafeDK: Execution> Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->getNativeAd()Lcom/yandex/mobile/ads/nativeads/ap;");
        if (!DexBridge.isSDKEnabled("com.yandex.mobile.ads")) {
            super.getNativeAd();
            return (ap) DexBridge.generateEmptyObject("Lcom/yandex/mobile/ads/nativeads/ap;");
        }
        StartTimeStats.getInstance().startMeasure("com.yandex.mobile.ads", "Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->getNativeAd()Lcom/yandex/mobile/ads/nativeads/ap;");
        // super.getNativeAd() is used here because calling this class's getNativeAd would re-enter
        // this method through the override below and never end.
        ap nativeAppInstallAd = (ap) super.getNativeAd();
        StartTimeStats.getInstance().stopMeasure("Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->getNativeAd()Lcom/yandex/mobile/ads/nativeads/ap;");
        return nativeAppInstallAd;
    }

    /**
     * Overrides the superclass accessor with return type az and delegates to
     * getNativeAppInstallAd, so when enabled both public accessors return the same object. The
     * assignment compiles only because ap is assignable to az. When disabled, it calls the
     * superclass method, discards the result and returns null, while getNativeAppInstallAd returns
     * an empty object instead.
     */
    @Override // com.yandex.mobile.ads.nativeads.t
    public final az getNativeAd() {
        Logger.d("YandexMobileAds|SafeDK: Execution> Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->getNativeAd()Lcom/yandex/mobile/ads/nativeads/az;");
        if (!DexBridge.isSDKEnabled("com.yandex.mobile.ads")) {
            super.getNativeAd();
            return null;
        }
        StartTimeStats.getInstance().startMeasure("com.yandex.mobile.ads", "Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->getNativeAd()Lcom/yandex/mobile/ads/nativeads/az;");
        // This nests a second log and measure inside this one, under the ap-return key. The two
        // keys differ only in their return type, so each stop closes its own start.
        az nativeAppInstallAd = getNativeAppInstallAd();
        StartTimeStats.getInstance().stopMeasure("Lcom/yandex/mobile/ads/nativeads/NativeAppInstallAdView;->getNativeAd()Lcom/yandex/mobile/ads/nativeads/az;");
        return nativeAppInstallAd;
    }

    /**
     * The enabled flag is read on every measure pass. Both branches set a measured size as Android
     * requires of onMeasure: the disabled branch reports zero by zero and skips the superclass
     * measurement, so the view takes no space in its parent.
     */
    @Override // android.view.View
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!DexBridge.isSDKEnabled("com.yandex.mobile.ads")) {
            setMeasuredDimension(0, 0);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
