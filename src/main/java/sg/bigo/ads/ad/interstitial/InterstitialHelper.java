package sg.bigo.ads.ad.interstitial;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;

import sg.bigo.ads.imageload.A2Closure;

/** Draws the eye to a call to action. */
public final class InterstitialHelper {
    private InterstitialHelper() {
    }

    /** The button pulses. */
    public static void animateCta(Button button) {
        new A2Closure(button).run();
    }

    /** The view blinks twice. */
    public static void highlightCta(View view) {
        AlphaAnimation blink = new AlphaAnimation(1f, 0.4f);
        blink.setDuration(300);
        blink.setRepeatMode(Animation.REVERSE);
        blink.setRepeatCount(3);
        view.startAnimation(blink);
    }
}
