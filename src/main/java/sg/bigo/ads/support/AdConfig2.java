package sg.bigo.ads.support;

import sg.bigo.ads.config.AdConfig;

/** The SDK-wide ad settings, as the last configuration set them. */
public final class AdConfig2 {
    public static volatile AdConfig current = new AdConfig(null);

    private AdConfig2() {
    }

    public static int getInt(String key, int fallback) {
        return current.getInt(key, fallback);
    }
}
