package sg.bigo.ads.ad.interstitial;

import android.view.View;

/** An interstitial's ad views. */
public final class InterstitialAdView {
    private InterstitialAdView() {
    }

    /** Hears that an ad's view was bound on a page. */
    public interface Listener {
        void onAdViewBound(View view);
    }
}
