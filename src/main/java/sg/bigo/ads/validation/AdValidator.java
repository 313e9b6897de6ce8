package sg.bigo.ads.validation;

import sg.bigo.ads.controller.landing.LandingController;
import sg.bigo.ads.render.AdContext;

/** Whether delayed work on an ad may still run. */
public final class AdValidator {
    private AdValidator() {
    }

    /** A missing or destroyed ad is invalid. */
    public static boolean isInvalid(AdContext ad) {
        return ad == null || ad.destroyed;
    }

    /** An ad id that LandingController no longer holds is blocked. */
    public static boolean isBlocked(int adId) {
        return LandingController.findAd(adId) == null;
    }
}
