package sg.bigo.ads.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** The stats counters kept between runs; nothing is kept before init gives the context. */
public final class StatsPrefs {
    private static SharedPreferences prefs;

    private StatsPrefs() {
    }

    public static synchronized void init(Context context) {
        prefs = context.getSharedPreferences("bigo_ads_stats", Context.MODE_PRIVATE);
    }

    public static synchronized String getEventCounts() {
        return prefs != null ? prefs.getString("event_counts", "") : "";
    }

    public static synchronized void setEventCounts(String counts) {
        if (prefs != null) {
            prefs.edit().putString("event_counts", counts).apply();
        }
    }

    public static synchronized long getLastReportTime() {
        return prefs != null ? prefs.getLong("last_report_time", 0L) : 0L;
    }

    public static synchronized void setLastReportTime(long time) {
        if (prefs != null) {
            prefs.edit().putLong("last_report_time", time).apply();
        }
    }
}
