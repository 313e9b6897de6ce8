package sg.bigo.ads.endpage;

import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import sg.bigo.ads.ResourceIds;
import sg.bigo.ads.ad.interstitial.InterstitialAd2;
import sg.bigo.ads.base.ViewTransitions;
import sg.bigo.ads.callback.EndPageCallback;
import sg.bigo.ads.card.CardConfig;
import sg.bigo.ads.common.utils.ResourceDrawables;
import sg.bigo.ads.config.AdConfig;
import sg.bigo.ads.render.AdContext;

/**
 * An end page whose card starts collapsed over the media and expands after the card's delay.
 * show() inflates the layout, binds the ad (bindAdData), colours the call to action, starts the
 * delayed expand and shows the page.
 */
public abstract class BaseMediaEndPage {
    protected final AdContext adContext;
    protected final int adType;
    @Nullable
    protected final AdConfig adConfig;
    protected final CardConfig cardConfig;
    @Nullable
    protected final EndPageCallback callback;
    protected ViewGroup container;
    protected ViewGroup rootView;
    protected View spacer;
    protected TextView footer;
    protected final TextHelper textHelper = new TextHelper();
    protected ExtraAttacher extraAttacher;

    protected BaseMediaEndPage(@NonNull AdContext adContext, int showSlot, @Nullable AdConfig adConfig,
                               @NonNull CardConfig cardConfig, @Nullable EndPageCallback callback) {
        this.adContext = adContext;
        this.adType = showSlot;
        this.adConfig = adConfig;
        this.cardConfig = cardConfig;
        this.callback = callback;
    }

    protected abstract int getLayoutId();

    public final View show(@NonNull ViewGroup container, @NonNull InterstitialAd2 adData) {
        this.container = container;
        rootView = (ViewGroup) ResourceDrawables.inflate(container.getContext(), getLayoutId(), container, false);
        container.addView(rootView);
        spacer = rootView.findViewById(ResourceIds.id.inter_spacer);
        footer = rootView.findViewById(ResourceIds.id.inter_footer);
        extraAttacher = new ExtraAttacher();
        bindAdData(adData);
        attachExtraView(rootView);
        updateCtaBackground(PageBinder.contrastWithWhite(PageBinder.themeColor(adContext)));
        startDelayedExpand(adData, cardConfig.expandDelaySeconds);
        showEndPage(animateMs(), true, false);
        return rootView;
    }

    private int animateMs() {
        return adConfig != null ? adConfig.getInt("endpage.appear_ms", 300) : 300;
    }

    /** The ad's texts, and its call to action with the ad's label. */
    protected void bindAdData(InterstitialAd2 adData) {
        PageBinder.bindTexts(rootView, adContext);
        PageBinder.styleCta((Button) rootView.findViewById(ResourceIds.id.inter_btn_cta), adContext);
        if (footer != null && adContext.getAdInfo().getAdvertiser() != null) {
            footer.setText(adContext.getAdInfo().getAdvertiser());
        }
    }

    protected boolean hasSpacer() {
        return spacer != null;
    }

    protected void attachExtraView(View view) {
    }

    protected void startDelayedExpand(@NonNull InterstitialAd2 adData, int effectiveDelay) {
    }

    /** The call to action's entrance type ("endpage.cta_animation_type", default 1) and whether it is highlighted after. */
    protected Pair<Integer, Boolean> getCtaAnimParams(InterstitialAd2 adData) {
        int type = adConfig != null ? adConfig.getInt("endpage.cta_animation_type", 1) : 1;
        boolean highlight = adConfig == null || adConfig.getInt("endpage.cta_highlight", 1) == 1;
        return Pair.create(type, highlight);
    }

    protected void onExpandStart() {
        if (footer != null) {
            footer.setVisibility(View.INVISIBLE);
        }
    }

    protected void onExpandEnd() {
        if (footer != null) {
            footer.setVisibility(View.VISIBLE);
        }
    }

    /** Recolours the footer for white's contrast ratio over the ad's colour. */
    protected void updateCtaBackground(double contrastRatio) {
        if (footer != null) {
            footer.setTextColor(contrastRatio <= 3 ? 0xff202124 : 0xffffffff);
        }
    }

    /** Shows the page with a fade of the given length (animated) and tells the callback. */
    protected void showEndPage(int durationMs, boolean animated, boolean returnClicked) {
        rootView.setVisibility(View.VISIBLE);
        if (animated && durationMs > 0) {
            AlphaAnimation fade = new AlphaAnimation(0f, 1f);
            fade.setDuration(durationMs);
            rootView.startAnimation(fade);
        }
        if (callback != null) {
            callback.onEndPageShown(adType);
        }
    }

    /** A card's text is small while collapsed and normal once expanded. */
    protected static final class TextHelper {
        public void applyCollapsedStyle(TextView view) {
            if (view != null) {
                view.setTextSize(12);
            }
        }

        public void applyExpandedStyle(TextView view) {
            if (view != null) {
                view.setTextSize(14);
            }
        }
    }

    /** Makes a view of the page one of the ad's click areas (the slot). */
    protected final class ExtraAttacher {
        public void attach(View view, int slot) {
            ViewTransitions.registerView(container, view, slot, adContext, 0);
        }
    }
}
