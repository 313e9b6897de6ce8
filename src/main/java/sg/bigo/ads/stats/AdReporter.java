package sg.bigo.ads.stats;

import sg.bigo.ads.log.Logger;

/** Reports which banner style (0 medium, 20 small) was built. */
public final class AdReporter {
    private AdReporter() {
    }

    public static void report(int style) {
        Logger.log("AdReporter", "banner style " + style);
    }
}
