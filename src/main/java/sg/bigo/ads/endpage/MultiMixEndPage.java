/*
 * Shows two ads from one multi-ad context on a single end page: the ad at index 0 is bound into
 * the inherited primary view, and the ad at index 1 into a content view inflated from a stub
 * chosen by a layout style read from config. inflateStub must run first, since bindAdViews,
 * onShownChanged, reportTaggedView and bindWithCta all use the contentView it sets. The two
 * boolean flags make the ViewTransitions registrations in onShownChanged and reportTaggedView
 * happen at most once each, while the superclass calls still run every time.
 */
package sg.bigo.ads.endpage;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import sg.bigo.ads.ResourceIds;
import sg.bigo.ads.ad.interstitial.InterstitialAd2;
import sg.bigo.ads.ad.interstitial.InterstitialAdView;
import sg.bigo.ads.render.AdContext;
import sg.bigo.ads.base.ViewTransitions;
import sg.bigo.ads.callback.EndPageCallback;
import sg.bigo.ads.common.utils.DpUtils;
import sg.bigo.ads.config.AdConfig;
import sg.bigo.ads.multi.MultiAdContext;

public final class MultiMixEndPage extends AbstractEndPage {

    /**
     * The same object as adContext, cast so ads can be fetched by index: 0 is the primary ad and 1
     * the secondary ad.
     */
    private final MultiAdContext multiAds;
    private final int layoutSlotA = 0;
    private final int layoutSlotB = 1;
    /**
     * One-shot guards: shown is set on the first onShownChanged call, while tagAnimated is set
     * only once a tagged view has actually been registered.
     */
    private boolean shown, tagAnimated;
    /**
     * Null until inflateStub runs; it holds the secondary ad's block.
     */
    private ViewGroup contentView;

    public MultiMixEndPage(@NonNull AdContext adContext, @NonNull AdConfig adConfig, @Nullable EndPageCallback callback) {
        super(adContext, adConfig, callback);
        // The cast throws ClassCastException if the caller passes an AdContext that is not a
        // MultiAdContext.
        this.multiAds = (MultiAdContext) adContext;
        this.layoutStyle = adConfig.getInt("multi_ads_endpage.ad_component_layout");
    }

    @Override
    protected final void inflateStub(@NonNull InterstitialAd2 adData) {
        super.inflateStub(adData);
        // Styles 3 and 5 inflate the image wrap and bind ad 1 immediately, styles 2 and 4 inflate
        // the "all" wrap, and any other value, including 1, falls to the half wrap. For example,
        // style 1 takes the default branch and then gets the extra top margin below.
        switch (layoutStyle) {
            default:
                contentView = (ViewGroup) rootView.<ViewStub>findViewById(ResourceIds.id.bigo_ad_end_stub_2_half_wrap).inflate();
                break;
            case 3:
                contentView = (ViewGroup) rootView.<ViewStub>findViewById(ResourceIds.id.bigo_ad_end_stub_2_img_wrap).inflate();
                bindAdContent(adData, contentView, multiAds.getAd(1));
                break;
            case 5:
                contentView = (ViewGroup) rootView.<ViewStub>findViewById(ResourceIds.id.bigo_ad_end_stub_2_img_wrap).inflate();
                bindAdContent(adData, contentView, multiAds.getAd(1));
                break;
            case 2:
                contentView = (ViewGroup) rootView.<ViewStub>findViewById(ResourceIds.id.bigo_ad_end_stub_2_all_wrap).inflate();
                break;
            case 4:
                contentView = (ViewGroup) rootView.<ViewStub>findViewById(ResourceIds.id.bigo_ad_end_stub_2_all_wrap).inflate();
                break;
        }
        // Only style 1 pushes the secondary block down, by 58dp converted to pixels for the screen
        // density.
        if (1 == layoutStyle && contentView != null) {
            ViewGroup.MarginLayoutParams multiAdParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
            multiAdParams.topMargin = DpUtils.dpToPx(rootView.getContext(), 58);
        }
        // Every switch branch inflates a stub, so contentView is set here and the end-page layout
        // is looked up inside it.
        prepareEndPageLayout(contentView.<ViewGroup>findViewById(ResourceIds.id.bigo_ad_inter_layout_end_page));
    }

    @Override
    protected final int getLayoutRes() {
        return ResourceIds.layout.bigo_ad_activity_interstitial_multi_mix_end;
    }

    @Override
    protected final boolean isMultiLayout() {
        return true;
    }

    @Override
    protected final int getSlotType() {
        return 13;
    }

    @Override
    protected final void onShownChanged(boolean showing) {
        super.onShownChanged(showing);
        // The flag is set on the first call whether or not the page is showing, so later calls
        // only run the superclass logic.
        if (shown) {
            return;
        }
        shown = true;
        if (showing) {
            ViewTransitions.registerView(container, contentView, 13, multiAds.getAd(1), animate);
        } else {
            ViewTransitions.registerView(container, contentView, 13, InterstitialAd2.NONE, 0);
        }
    }

    @Override
    protected final void reportTaggedView() {
        super.reportTaggedView();
        if (tagAnimated) {
            return;
        }
        // findViewWithTag compares tags with equals, so this matches a view whose tag is the boxed
        // Integer 9.
        final View view = contentView != null ? contentView.findViewWithTag(9) : null;
        // If no tagged view is found, the flag stays false and the lookup is retried on the next
        // call.
        if (primaryFirst && view != null) {
            tagAnimated = true;
            ViewTransitions.registerView(container, view, 13, multiAds.getAd(1), animate);
        } else if (view != null) {
            tagAnimated = true;
            ViewTransitions.registerView(container, view, 13, InterstitialAd2.NONE, animate);
        }
    }

    @Override
    public final boolean bindAdViews(@NonNull InterstitialAd2 adData, @NonNull ViewGroup adDataContainer, @NonNull View mediaView, InterstitialAdView.Listener listener, int meidaWidth, int extraAppearAnim, int extraAppearDuration, @Nullable View... viewAtPointMock) {
        // A missing ad hides its view instead of binding, and the same rule applies to the
        // secondary slot below.
        final AdContext primaryAd = multiAds.getAd(0);
        if (primaryAd != null) {
            super.bindAdView(primaryAd, adData, adDataContainer, primaryView, listener, meidaWidth, 13, extraAppearDuration, viewAtPointMock);
        } else {
            primaryView.setVisibility(View.GONE);
        }
        final AdContext secondaryAd = multiAds.getAd(1);
        if (secondaryAd != null) {
            super.bindAdView(secondaryAd, adData, adDataContainer, contentView, listener, meidaWidth, 13, extraAppearDuration, viewAtPointMock);
        } else {
            contentView.setVisibility(View.GONE);
        }
        // The result is true whether or not either ad was present.
        return true;
    }

    @Override
    protected final ViewGroup getContentView() {
        return contentView;
    }

    @Override
    protected final AdContext getPrimaryAd() {
        return multiAds != null ? multiAds.getAd(0) : null;
    }

    @Override
    protected final void bindWithCta(@NonNull InterstitialAd2 adData, int ctaCount) {
        super.bindWithCta(adData, ctaCount);
        // After the superclass binds its CTA, the CTA button inside the secondary content view is
        // bound as well.
        bindCtaButton(/* secondary ad */(Button) contentView.findViewById(ResourceIds.id.inter_btn_cta), adData);
    }
}
