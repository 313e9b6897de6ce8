package sg.bigo.ads.endpage;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import sg.bigo.ads.ResourceIds;
import sg.bigo.ads.ad.interstitial.InterstitialAd2;
import sg.bigo.ads.ad.interstitial.InterstitialAdView;
import sg.bigo.ads.ad.interstitial.InterstitialBase;
import sg.bigo.ads.base.ViewTransitions;
import sg.bigo.ads.callback.EndPageCallback;
import sg.bigo.ads.common.utils.DpUtils;
import sg.bigo.ads.common.utils.ResourceDrawables;
import sg.bigo.ads.config.AdConfig;
import sg.bigo.ads.config.ConfigHolder;
import sg.bigo.ads.render.AdContext;
import sg.bigo.ads.source.AdSource;

/**
 * The end page shown after an ad's play. show() puts it in a container: it inflates the layout,
 * lets the page fill its stubs, binds the primary ad's views and call to action, then registers
 * the views for clicks. attachEndPage() puts it over a playing ad's screen instead.
 */
public abstract class AbstractEndPage {
    protected final AdContext data;
    @Nullable
    protected final ConfigHolder configHolder;
    @Nullable
    protected final EndPageCallback callback;
    @Nullable
    protected final AdSource adSource;
    protected int layoutStyle;
    protected ViewGroup container;
    protected ViewGroup rootView;
    protected ViewGroup contentView;
    protected View primaryView;
    /** The views' entrance in milliseconds. */
    protected int animate = 300;
    /** Whether the view tagged 9 belongs to the second ad. */
    protected boolean primaryFirst;
    protected int bottomSpace;
    protected boolean useDefaultStyle = true;

    protected AbstractEndPage(@NonNull AdContext adContext, @NonNull AdConfig adConfig, @Nullable EndPageCallback callback) {
        this.data = adContext;
        this.configHolder = adConfig;
        this.callback = callback;
        this.adSource = null;
        this.primaryFirst = adConfig.getInt("multi_ads_endpage.primary_first") == 1;
    }

    protected AbstractEndPage(@NonNull AdContext adContext, @Nullable ConfigHolder configHolder, @Nullable AdSource adSource) {
        this.data = adContext;
        this.configHolder = configHolder;
        this.callback = null;
        this.adSource = adSource;
    }

    protected int getLayoutRes() {
        return ResourceIds.layout.bigo_ad_activity_interstitial_end_page;
    }

    /** Shows the page in the container and returns its root. */
    public final View show(@NonNull ViewGroup container, @NonNull InterstitialAd2 adData) {
        this.container = container;
        rootView = (ViewGroup) ResourceDrawables.inflate(container.getContext(), getLayoutRes(), container, false);
        container.addView(rootView);
        contentView = rootView;
        inflateStub(adData);
        bindAdViews(adData, container, primaryView, null, container.getWidth(), 0, animate);
        bindWithCta(adData, isMultiLayout() ? 2 : 1);
        onShownChanged(true);
        reportTaggedView();
        if (callback != null) {
            callback.onEndPageShown(getSlotType());
        }
        return rootView;
    }

    /** Finds the primary ad's block; pages with stubs inflate theirs. */
    protected void inflateStub(@NonNull InterstitialAd2 adData) {
        primaryView = rootView.findViewById(ResourceIds.id.bigo_ad_end_page_content);
    }

    /** The end page's frame gets the page's side padding. */
    protected void prepareEndPageLayout(@Nullable ViewGroup layout) {
        if (layout != null) {
            int padding = DpUtils.dpToPx(layout.getContext(), getHorizontalPaddingDp());
            layout.setPadding(padding, layout.getPaddingTop(), padding, layout.getPaddingBottom());
        }
    }

    protected boolean isMultiLayout() {
        return false;
    }

    protected int getSlotType() {
        return 8;
    }

    protected int getStyleCode() {
        return 8;
    }

    protected ViewGroup getContentView() {
        return contentView;
    }

    protected AdContext getPrimaryAd() {
        return data;
    }

    /** Shown, the primary block takes the primary ad's clicks; hidden, none. */
    protected void onShownChanged(boolean showing) {
        ViewTransitions.registerView(container, primaryView, getSlotType(),
                showing ? getPrimaryAd() : InterstitialAd2.NONE, showing ? animate : 0);
    }

    /** The primary block's view tagged 9 takes the primary ad's clicks. */
    protected void reportTaggedView() {
        View tagged = primaryView != null ? primaryView.findViewWithTag(9) : null;
        if (tagged != null) {
            ViewTransitions.registerView(container, tagged, getSlotType(), getPrimaryAd(), animate);
        }
    }

    public boolean bindAdViews(@NonNull InterstitialAd2 adData, @NonNull ViewGroup adDataContainer, View mediaView,
                               InterstitialAdView.Listener listener, int mediaWidth, int appearAnim, int appearDuration,
                               @Nullable View... extraViews) {
        return bindAdView(getPrimaryAd(), adData, adDataContainer, primaryView, listener, mediaWidth, getSlotType(),
                appearDuration, extraViews);
    }

    /** Puts the ad's texts in the view and makes it and the extra views the ad's click areas. */
    protected boolean bindAdView(AdContext ad, @NonNull InterstitialAd2 adData, @NonNull ViewGroup adDataContainer,
                                 View view, InterstitialAdView.Listener listener, int mediaWidth, int slotType,
                                 int appearDuration, @Nullable View... extraViews) {
        if (ad == null || view == null) {
            return false;
        }
        PageBinder.bindTexts(view, ad);
        ViewTransitions.registerView(adDataContainer, view, slotType, ad, appearDuration);
        if (extraViews != null) {
            for (View extra : extraViews) {
                ViewTransitions.registerView(adDataContainer, extra, slotType, ad, 0);
            }
        }
        if (listener != null) {
            listener.onAdViewBound(view);
        }
        return true;
    }

    /** Puts the ad's texts in the view at once, before the page is bound. */
    protected final void bindAdContent(@NonNull InterstitialAd2 adData, ViewGroup view, AdContext ad) {
        if (ad != null) {
            PageBinder.bindTexts(view, ad);
        }
    }

    /** Styles the primary block's call to action (count: the calls to action on the page). */
    protected void bindWithCta(@NonNull InterstitialAd2 adData, int ctaCount) {
        if (primaryView != null) {
            bindCtaButton((Button) primaryView.findViewById(ResourceIds.id.inter_btn_cta), getPrimaryAd());
        }
    }

    /** Styles the button for the ad; its clicks go to the area around it. */
    protected final void bindCtaButton(@Nullable Button button, AdContext ad) {
        PageBinder.styleCta(button, ad);
        if (button != null) {
            button.setClickable(false);
        }
    }

    /** Puts the page over a playing ad's screen (the parent) and returns whether it was bound. */
    public boolean attachEndPage(@NonNull InterstitialAd2 adData, @NonNull ViewGroup parent, @NonNull View progressBar,
                                 InterstitialBase.Callback callback, int textLeft, int styleCode, int buttonRight,
                                 @Nullable View... extraViews) {
        return bindEndPage(data, adData, parent, progressBar, callback, textLeft, getStyleCode(), buttonRight, extraViews);
    }

    protected final boolean bindEndPage(AdContext ad, @NonNull InterstitialAd2 adData, @NonNull ViewGroup parent,
                                        View progressBar, InterstitialBase.Callback callback, int textLeft, int styleCode,
                                        int buttonRight, @Nullable View... extraViews) {
        container = parent;
        rootView = (ViewGroup) ResourceDrawables.inflate(parent.getContext(), getLayoutRes(), parent, false);
        if (rootView == null) {
            return false;
        }
        parent.addView(rootView);
        contentView = rootView;
        primaryView = rootView.findViewById(ResourceIds.id.bigo_ad_end_page_content);
        rootView.setPadding(rootView.getPaddingLeft(), rootView.getPaddingTop(), rootView.getPaddingRight(), bottomSpace);
        bindContent(adData);
        prepareEndPageLayout(rootView.findViewById(ResourceIds.id.bigo_ad_inter_layout_end_page));
        if (primaryView != null) {
            ViewGroup.LayoutParams params = primaryView.getLayoutParams();
            params.height = DpUtils.dpToPx(parent.getContext(), getMaxHeightDp());
            primaryView.setLayoutParams(params);
        }
        applyLayoutAdjustments(progressBar == null && isPortraitLayout(), isPortraitLayout());
        bindAdView(ad, adData, parent, primaryView, null, parent.getWidth(), styleCode, animate, extraViews);
        if (callback != null) {
            callback.onEndPageAttached(rootView);
        }
        return true;
    }

    /** Binds the ad's texts and call to action; the default style gives the page a white ground. */
    protected void bindContent(InterstitialAd2 adData) {
        if (contentView == null) {
            return;
        }
        if (useDefaultStyle) {
            contentView.setBackgroundColor(0xffffffff);
        }
        PageBinder.bindTexts(contentView, data);
        bindCtaButton((Button) contentView.findViewById(ResourceIds.id.inter_btn_cta), data);
    }

    /** The height of the ad's block in dp. */
    protected int getMaxHeightDp() {
        return 200;
    }

    protected int getHorizontalPaddingDp() {
        return 16;
    }

    protected boolean isPortraitLayout() {
        return false;
    }

    protected void applyLayoutAdjustments(boolean expandTop, boolean shiftIcon) {
    }
}
