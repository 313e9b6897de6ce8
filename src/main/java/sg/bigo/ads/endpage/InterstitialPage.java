package sg.bigo.ads.endpage;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import sg.bigo.ads.ResourceIds;
import sg.bigo.ads.ad.interstitial.InterstitialAd2;
import sg.bigo.ads.base.ViewTransitions;
import sg.bigo.ads.common.utils.ResourceDrawables;
import sg.bigo.ads.common.view.AdTagView;
import sg.bigo.ads.config.ConfigHolder;
import sg.bigo.ads.data.AdData;
import sg.bigo.ads.media.AdSizeInfo;
import sg.bigo.ads.render.AdContext;
import sg.bigo.ads.source.AdSource;

/**
 * A page shown over a fullscreen ad. show() inflates the page's layout (getLayoutRes) into a root
 * frame, lets the page bind the ad (bindContent), puts in the ad's texts, advertiser and tag, sets
 * the entrances, then plays the page's exit of the ad (playExitAnimation).
 */
public abstract class InterstitialPage {
    protected final AdData data;
    protected final int styleCode;
    @Nullable
    protected final ConfigHolder configHolder;
    @Nullable
    protected final AdSource adSource;
    protected ViewGroup rootView;
    protected ViewGroup contentView;
    @Nullable
    protected TextView hintTextView;
    protected AdTagHelper adTagHelper;

    protected InterstitialPage(@NonNull AdContext adContext, int styleCode, @Nullable ConfigHolder configHolder,
                               @Nullable AdSource adSource) {
        this.data = adContext;
        this.styleCode = styleCode;
        this.configHolder = configHolder;
        this.adSource = adSource;
    }

    protected abstract int getLayoutRes();

    protected abstract void bindContent(InterstitialAd2 adData);

    /** Shows the page in the parent and returns its root. */
    public final View show(@NonNull ViewGroup parent, @NonNull InterstitialAd2 adData) {
        rootView = new FrameLayout(parent.getContext());
        parent.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                isFullscreenEnabled() ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
        contentView = (ViewGroup) ResourceDrawables.inflate(parent.getContext(), getLayoutRes(), rootView, false);
        rootView.addView(contentView);
        hintTextView = contentView.findViewById(ResourceIds.id.inter_hint);
        adTagHelper = new AdTagHelper(data.getAdInfo().getAdvertiser());
        bindContent(adData);
        PageBinder.bindTexts(contentView, (AdContext) data);
        PageBinder.setText(contentView.findViewById(ResourceIds.id.inter_btn_cta), ((AdContext) data).callToAction);
        bindAdvertiser();
        attachAdTag(contentView);
        updateTextColorByRatio(PageBinder.contrastWithWhite(getThemeColor(adData)));
        if (isFullscreenEnabled() && isInteractive()) {
            ViewTransitions.registerView(rootView, rootView, 8, data, 0);
        }
        applyEntryAnimation(300, isInteractive(), shouldAnimateCta());
        playExitAnimation(null);
        return rootView;
    }

    protected abstract void applyEntryAnimation(int durationMs, boolean animate, boolean ctaAnimate);

    /** Whether the page covers the whole screen (else it is as high as its content). */
    public boolean isFullscreenEnabled() {
        return false;
    }

    public boolean isInteractive() {
        return true;
    }

    /** The call to action moves unless the settings turn it off ("endpage.cta_animation_off" 1). */
    protected boolean shouldAnimateCta() {
        return configHolder == null || configHolder.getInt("endpage.cta_animation_off") != 1;
    }

    protected int getThemeColor(InterstitialAd2 adData) {
        return PageBinder.themeColor(adData != null && adData.themeColor != null ? adData : (AdContext) data);
    }

    protected AdSizeInfo getMediaSize(InterstitialAd2 adData) {
        AdContext ad = adData != null && adData.mediaWidth > 0 ? adData : (AdContext) data;
        return new AdSizeInfo(ad.mediaWidth, ad.mediaHeight);
    }

    /** Recolours the page's texts for white's contrast ratio over the ad's colour. */
    protected void updateTextColorByRatio(double ratio) {
    }

    protected void bindAdvertiser() {
    }

    protected void attachAdTag(View view) {
    }

    /** The exit of the ad before the page: here none, the action runs at once. */
    protected void playExitAnimation(Runnable runnable) {
        if (runnable != null) {
            runnable.run();
        }
    }

    /** Puts the "Ad" tag with the advertiser into a page's tag frame. */
    protected static final class AdTagHelper {
        private final String advertiser;

        AdTagHelper(String advertiser) {
            this.advertiser = advertiser != null ? advertiser : "";
        }

        void bindTag(View tagLayout, int position) {
            if (tagLayout instanceof ViewGroup) {
                ((ViewGroup) tagLayout).addView(new AdTagView(tagLayout.getContext(), advertiser), position);
            }
        }
    }
}
