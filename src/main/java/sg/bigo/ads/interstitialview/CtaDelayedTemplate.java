/*
 * Interstitial layout that hides the media area, pulls the header to the top and reveals the
 * call-to-action button after a delay. After the inherited reveal scheduling runs, a posted task
 * checks that the ad view is still valid. It then animates the button with either the built-in
 * animation or a styled one. When that animation finishes, it highlights the button's surrounding
 * layout if highlighting is enabled.
 */
package sg.bigo.ads.interstitialview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;

import sg.bigo.ads.ResourceIds;
import sg.bigo.ads.ad.interstitial.InterstitialAd2;
import sg.bigo.ads.ad.interstitial.InterstitialHelper;
import sg.bigo.ads.ad.interstitial.InterstitialStyle;
import sg.bigo.ads.animation.ViewAnimations;
import sg.bigo.ads.common.utils.DpUtils;
import sg.bigo.ads.render.AdContext;
import sg.bigo.ads.validation.AdValidator;

public final class CtaDelayedTemplate extends TaskRunner {
    public CtaDelayedTemplate(@NonNull AdContext adContext) {
        super(adContext);
    }

    @Override
    protected final void applyLayout(InterstitialAd2 interstitialAd2) {
        super.applyLayout(interstitialAd2);
        // Uses INVISIBLE (4) rather than GONE, so the media keeps its space in the layout but is
        // not drawn.
        this.mediaView.setVisibility(4);
        ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) this.headerView.getLayoutParams();
        // A dp value of 0 converts to 0 px, so the header sits flush with the top of its
        // container.
        marginLayoutParams2.topMargin = DpUtils.dpToPx(this.headerView.getContext(), 0);
        this.headerView.setLayoutParams(marginLayoutParams2);
    }

    @Override
    protected final boolean useCountdownLayout() {
        return false;
    }

    @Override
    protected final void scheduleCtaReveal(int i) {
        super.scheduleCtaReveal(i);
        if (getAdInfo() != null) {
            final View findViewById = this.rootView.findViewById(ResourceIds.id.inter_btn_cta_layout);
            final Button button = (Button) this.rootView.findViewById(ResourceIds.id.inter_btn_cta);
            if (button != null) {
                // The delay in seconds is clamped to at least 1, so 0 or a negative value still
                // waits 1000 ms; an input of 3 waits 3000 ms.
                int max = Math.max(1, i);
                button.postDelayed(new Runnable() {
                    public final void run() {
                        // The check runs when the delay ends, not when it is scheduled, so an ad
                        // view that became invalid in between gets no animation.
                        if (!AdValidator.isInvalid(CtaDelayedTemplate.this.adView)) {
                            BaseTemplate.CtaAnimation ctaAnimation = CtaDelayedTemplate.this.getCtaAnimation();
                            ViewAnimations.AnimationListener listener = new ViewAnimations.AnimationListener() {
                                @Override
                                public final void onFinish(int i) {
                                    // The CTA layout is optional; without it, or with highlighting
                                    // off, the animation just ends.
                                    if (findViewById != null && CtaDelayedTemplate.this.isCtaHighlightEnabled()) {
                                        InterstitialHelper.highlightCta(findViewById);
                                    }
                                }
                            };
                            if (ctaAnimation.builtIn) {
                                CtaDelayedTemplate.this.playCtaAnimation(button, listener);
                            } else {
                                InterstitialStyle.animateCta(button, ctaAnimation.animationType, listener);
                            }
                        }
                    }
                }, ((long) max) * 1000);
            }
        }
    }
}
