package sg.bigo.ads.ad.interstitial;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/** A page's colour theme: its card background and the colour of its texts. */
public enum InterstitialColor {
    WHITE(0xffffffff, InterstitialStyle.TEXT_COLOR);

    private final int background;
    private final int text;

    InterstitialColor(int background, int text) {
        this.background = background;
        this.text = text;
    }

    /** Colours the view's background, keeping the shape of a drawn one. */
    public void applyBackground(View view) {
        Drawable drawable = view.getBackground();
        if (drawable instanceof GradientDrawable) {
            ((GradientDrawable) drawable).setColor(background);
        } else {
            view.setBackgroundColor(background);
        }
    }

    /** Gives texts the theme's colour; buttons keep their own. */
    public void applyTo(View... views) {
        for (View view : views) {
            if (view instanceof TextView && !(view instanceof Button)) {
                ((TextView) view).setTextColor(text);
            }
        }
    }
}
