package sg.bigo.ads.report;

import android.content.Context;

import sg.bigo.ads.log.Logger;
import sg.bigo.ads.prefs.StatsPrefs;

/** The reports' set-up: where the counters are kept, and how often they are reported (minutes). */
public final class ReportManager {
    public volatile int reportMinutes;

    public void init(Context context, int reportMinutes) {
        StatsPrefs.init(context);
        this.reportMinutes = reportMinutes;
        Logger.log("Report", "counts reported every " + reportMinutes + " min");
    }

    public static final class Holder {
        private static final ReportManager INSTANCE = new ReportManager();

        public static ReportManager getInstance() {
            return INSTANCE;
        }
    }
}
