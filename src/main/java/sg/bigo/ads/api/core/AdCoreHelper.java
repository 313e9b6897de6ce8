package sg.bigo.ads.api.core;

/** Ad types: 1 native, 2 banner, 3 interstitial, 4 rewarded. */
public final class AdCoreHelper {
    private AdCoreHelper() {
    }

    /** Fullscreen ads are kept in the cache until they expire. */
    public static boolean isCacheable(int adType) {
        return adType == 3 || adType == 4;
    }
}
