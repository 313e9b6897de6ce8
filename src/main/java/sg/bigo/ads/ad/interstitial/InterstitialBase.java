package sg.bigo.ads.ad.interstitial;

import android.view.View;

/** What an interstitial's parts tell it. */
public final class InterstitialBase {
    private InterstitialBase() {
    }

    /** Hears that an end page was attached to the screen. */
    public interface Callback {
        void onEndPageAttached(View endPage);
    }
}
