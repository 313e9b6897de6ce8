package sg.bigo.ads.ad.interstitial;

import sg.bigo.ads.render.AdContext;

/**
 * The ad that an interstitial page or template binds. NONE registers a view without an ad,
 * DEFAULT_ANIMATION and DEFAULT_AD_VIEW give a view the plain entrance and no ad of its own.
 */
public class InterstitialAd2 extends AdContext {
    public static final InterstitialAd2 NONE = new InterstitialAd2();
    public static final InterstitialAd2 DEFAULT_ANIMATION = new InterstitialAd2();
    public static final InterstitialAd2 DEFAULT_AD_VIEW = new InterstitialAd2();
}
