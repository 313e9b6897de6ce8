package sg.bigo.ads.base;

import android.view.View;
import android.view.animation.AlphaAnimation;

import sg.bigo.ads.ad.interstitial.InterstitialAd2;
import sg.bigo.ads.data.AdData;
import sg.bigo.ads.render.AdContext;

/**
 * Makes a view of a page one of its ad's click areas, with its entrance. A click reports the
 * view's component tag (tagView), or the area when it has none. InterstitialAd2's constants stand
 * for no ad: the view then takes no click.
 */
public final class ViewTransitions {
    private ViewTransitions() {
    }

    public static void tagView(View view, int component) {
        if (view != null) {
            view.setTag(component);
        }
    }

    /** The entrance is a fade of the given length in milliseconds; 0 or less is none. */
    public static void registerView(View container, View view, int area, AdData ad, int entranceMs) {
        if (view == null) {
            return;
        }
        if (ad instanceof AdContext && ad != InterstitialAd2.NONE && ad != InterstitialAd2.DEFAULT_ANIMATION
                && ad != InterstitialAd2.DEFAULT_AD_VIEW) {
            final AdContext clicked = (AdContext) ad;
            view.setOnClickListener(v -> clicked.performClick(v, v.getTag() instanceof Integer ? (Integer) v.getTag() : area));
        } else {
            view.setOnClickListener(null);
            view.setClickable(false);
        }
        if (entranceMs > 0) {
            AlphaAnimation fade = new AlphaAnimation(0f, 1f);
            fade.setDuration(entranceMs);
            view.startAnimation(fade);
        }
    }
}
