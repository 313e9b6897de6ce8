package sg.bigo.ads.cta;

import android.view.View;
import android.widget.Button;

import sg.bigo.ads.ad.interstitial.InterstitialHelper;
import sg.bigo.ads.animation.ViewAnimations;

/**
 * The call to action while a card expands. state[0] is set when the card is done, state[1] when
 * the button's entrance is: once both are, the button's frame is highlighted, if asked.
 */
public final class CtaAnimator {
    private CtaAnimator() {
    }

    public static void onExpandStart(final View ctaLayout, Button ctaButton, int animationType, final boolean[] state,
                                     final boolean highlight, final long duration) {
        ViewAnimations.animate(ctaButton, animationType, new ViewAnimations.AnimationListener() {
            @Override
            public void onFinish(int type) {
                state[1] = true;
                onExpandEnd(ctaLayout, state[0], state[1], highlight);
            }

            @Override
            public long getDuration() {
                return duration;
            }
        });
    }

    public static void onExpandEnd(View ctaLayout, boolean cardDone, boolean ctaDone, boolean highlight) {
        if (cardDone && ctaDone && highlight && ctaLayout != null) {
            InterstitialHelper.highlightCta(ctaLayout);
        }
    }
}
