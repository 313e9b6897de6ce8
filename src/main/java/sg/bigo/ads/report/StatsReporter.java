package sg.bigo.ads.report;

import sg.bigo.ads.log.Logger;

/** Reports the event counts of a window (since its start time). */
public final class StatsReporter {
    private StatsReporter() {
    }

    public static void reportEventCounts(long since, int load, int filled, int impression, int clicked) {
        Logger.log("Stats", "since " + since + ": load " + load + ", filled " + filled + ", impression " + impression
                + ", clicked " + clicked);
    }
}
