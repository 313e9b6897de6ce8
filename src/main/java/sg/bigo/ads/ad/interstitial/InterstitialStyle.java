package sg.bigo.ads.ad.interstitial;

import android.widget.Button;
import android.widget.TextView;

import sg.bigo.ads.animation.ViewAnimations;

/** The pages' text colours, and the styling and entrance of a call to action. */
public final class InterstitialStyle {
    public static final int DARK_COLOR = 0xff202124;
    public static final int LIGHT_COLOR = 0xffffffff;
    public static final int TEXT_COLOR = 0xff3c4043;
    public static int cardTextColor = TEXT_COLOR;

    private InterstitialStyle() {
    }

    /** Dark text on a light background (luminance over 160 of 255), light text otherwise or when unknown (-1). */
    public static void applyStyle(TextView view, int backgroundLuminance) {
        if (view != null) {
            view.setTextColor(backgroundLuminance > 160 ? DARK_COLOR : LIGHT_COLOR);
        }
    }

    /** Shows the button with the entrance of the type (ViewAnimations' types). */
    public static void animateCta(Button button, int animationType, ViewAnimations.AnimationListener listener) {
        ViewAnimations.animate(button, animationType, listener);
    }
}
