package sg.bigo.ads.interstitialview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import sg.bigo.ads.ResourceIds;
import sg.bigo.ads.ad.interstitial.InterstitialAd2;
import sg.bigo.ads.animation.ViewAnimations;
import sg.bigo.ads.api.core.AdInfo;
import sg.bigo.ads.base.ViewTransitions;
import sg.bigo.ads.common.utils.ResourceDrawables;
import sg.bigo.ads.common.view.RoundedFrameLayout;
import sg.bigo.ads.endpage.PageBinder;
import sg.bigo.ads.graphics.AnimationUtils2;
import sg.bigo.ads.render.AdContext;

/**
 * A fullscreen ad's template. render() inflates the template's layout, binds the ad and styles its
 * call to action (applyLayout), lays the media out, sets the click areas, then reveals the call to
 * action after the ad's delay.
 */
public abstract class BaseTemplate {
    protected final AdContext adView;
    protected ViewGroup rootView;
    protected ViewGroup transitionRoot;
    protected View mediaView;
    protected TextView headerView;
    protected final int rating;
    protected final TemplateConfig templateConfig = new TemplateConfig();
    protected final TextStyler textStyler = new TextStyler();
    protected ClickBinder clickBinder;

    protected BaseTemplate(@NonNull AdContext adContext) {
        this.adView = adContext;
        this.rating = Math.round(adContext.rating);
    }

    protected abstract int getLayoutId();

    public final View render(@NonNull ViewGroup parent, @NonNull InterstitialAd2 adData, int revealDelaySeconds) {
        rootView = (ViewGroup) ResourceDrawables.inflate(parent.getContext(), getLayoutId(), parent, false);
        parent.addView(rootView);
        transitionRoot = rootView;
        mediaView = rootView.findViewById(ResourceIds.id.inter_media_layout);
        headerView = rootView.findViewById(ResourceIds.id.inter_advertiser);
        clickBinder = new ClickBinder();
        applyLayout(adData);
        bindCardContent(rootView);
        prepareTransition();
        bindExtraView(rootView);
        setRatingColor(PageBinder.contrastWithWhite(PageBinder.themeColor(adView)));
        scheduleCtaReveal(useCountdownLayout() ? revealDelaySeconds : 0);
        return rootView;
    }

    /** Binds the ad's texts and call to action, and sizes and rounds the card. */
    protected void applyLayout(InterstitialAd2 adData) {
        PageBinder.bindTexts(rootView, adView);
        PageBinder.setText(headerView, adView.getAdInfo().getAdvertiser());
        PageBinder.styleCta((Button) rootView.findViewById(ResourceIds.id.inter_btn_cta), adView);
        View card = rootView.findViewById(ResourceIds.id.inter_media_ad_card_layout);
        if (card instanceof RoundedFrameLayout) {
            int padding = getCardPadding();
            card.setPadding(padding, padding, padding, padding);
            ((RoundedFrameLayout) card).setCornerRadius(getCardRadius());
            if (card.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) card.getLayoutParams();
                params.leftMargin = getCardMargin();
                params.rightMargin = getCardMargin();
                card.setLayoutParams(params);
            }
        }
    }

    protected int getCardPadding() {
        return 0;
    }

    protected int getCardRadius() {
        return 0;
    }

    protected int getCardMargin() {
        return 0;
    }

    protected void bindCardContent(@NonNull ViewGroup viewGroup) {
    }

    /** The call to action and the card take the ad's clicks. */
    protected void prepareTransition() {
        clickBinder.bind(rootView.findViewById(ResourceIds.id.inter_btn_cta), 7);
    }

    public void bindExtraView(@NonNull View view) {
    }

    /** Recolours for white's contrast ratio over the ad's colour. */
    protected void setRatingColor(double contrastRatio) {
    }

    /** Whether the call to action waits for the ad's delay (else it shows at once). */
    protected boolean useCountdownLayout() {
        return true;
    }

    /** Reveals the call to action after the delay in seconds. */
    protected void scheduleCtaReveal(int delaySeconds) {
    }

    protected AdInfo getAdInfo() {
        return adView.getAdInfo();
    }

    /** The built-in entrance (type 0) plays in the template; other types are ViewAnimations'. */
    protected CtaAnimation getCtaAnimation() {
        return new CtaAnimation(0);
    }

    protected boolean isCtaHighlightEnabled() {
        return true;
    }

    protected void playCtaAnimation(Button button, ViewAnimations.AnimationListener listener) {
        ViewAnimations.animate(button, 1, listener);
    }

    /** 1 for a light ad colour (dark texts), 0 for a dark one. */
    protected int getThemeMode() {
        return AnimationUtils2.getColorLuminance(PageBinder.themeColor(adView)) > 160 ? 1 : 0;
    }

    /** An ad without media keeps only a strip of it. */
    protected boolean shouldShrinkMedia() {
        return adView.mediaWidth <= 0 || adView.mediaHeight <= 0;
    }

    protected void onCardTransitionStart() {
    }

    protected void onCardTransitionEnd() {
    }

    public static final class CtaAnimation {
        public final boolean builtIn;
        public final int animationType;

        CtaAnimation(int animationType) {
            this.builtIn = animationType == 0;
            this.animationType = animationType;
        }
    }

    /** Whether the card opens with its own transition, and its entrance in milliseconds. */
    protected static final class TemplateConfig {
        public boolean cardTransitionEnabled = true;
        public int transitionMode = 300;
    }

    /** A shadow keeps text readable over media. */
    protected static final class TextStyler {
        public void applyShadow(TextView view) {
            if (view != null) {
                view.setShadowLayer(4f, 0f, 1f, 0x80000000);
            }
        }

        public void clearShadow(TextView view) {
            if (view != null) {
                view.setShadowLayer(0f, 0f, 0f, 0);
            }
        }
    }

    /** Makes a view one of the ad's click areas (the slot). */
    protected final class ClickBinder {
        public void bind(View view, int slot) {
            ViewTransitions.registerView(rootView, view, slot, adView, 0);
        }
    }
}
