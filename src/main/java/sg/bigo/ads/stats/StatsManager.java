package sg.bigo.ads.stats;

import android.content.Context;

import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicBoolean;

import sg.bigo.ads.bridge.BannerRequest;
import sg.bigo.ads.bridge.ConfigRequest;
import sg.bigo.ads.info.AdRequestInfo;
import sg.bigo.ads.statsconfig.AdConfigData;
import sg.bigo.ads.statsupload.LegacyStatsUploader;
import sg.bigo.ads.statsupload.StatsUploader;

/** The stats: the uploader chosen once at start, through which events are recorded. */
public final class StatsManager {
    private static final StatsManager INSTANCE = new StatsManager();
    public volatile AdConfigData config;
    public volatile Context context;
    public volatile BannerRequest bannerRequest;
    public volatile ConfigRequest configRequest;
    public volatile AdRequestInfo requestInfo;
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public volatile StatsUploader uploader;
    public volatile LegacyStatsUploader legacyUploader;

    public static StatsManager getInstance() {
        return INSTANCE;
    }

    /** Records the event with the uploader in use; before start, it is dropped. */
    public void record(String event, JSONObject content) {
        StatsUploader current = uploader != null ? uploader : legacyUploader;
        if (current != null) {
            current.events.recordEvent(event, content);
        }
    }
}
