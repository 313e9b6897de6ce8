package sg.bigo.ads.adapter;

import sg.bigo.ads.ad.interstitial.InterstitialAd2;
import sg.bigo.ads.ad.interstitial.InterstitialInfo;
import sg.bigo.ads.ad.interstitial.JsonEventSender;
import sg.bigo.ads.config.AdConfig;

/**
 * A loaded fullscreen ad as its screen finds it: the ad it shows (D), the listener that hears of it
 * (L), its timings, its results and settings, and which controller (STYLE_*) shows it at which stage.
 */
public class AdValidator<D extends InterstitialAd2, L> {
    public static final int STYLE_RICH_VIDEO = 0;
    public static final int STYLE_END_PAGE = 1;
    public static final int STYLE_LAYOUT = 2;
    public static final int STYLE_PAIR = 3;

    public final D adData;
    public final L listener;
    public final InterstitialInfo info = new InterstitialInfo();
    public final JsonEventSender extras = new JsonEventSender();
    public AdConfig config = new AdConfig(null);
    public int style;
    public int stage;

    public AdValidator(D adData, L listener) {
        this.adData = adData;
        this.listener = listener;
    }
}
