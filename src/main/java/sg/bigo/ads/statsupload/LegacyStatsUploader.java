package sg.bigo.ads.statsupload;

import android.content.Context;

import sg.bigo.ads.bridge.BannerRequest;
import sg.bigo.ads.info.AdRequestInfo;
import sg.bigo.ads.statsconfig.AdConfigData;

/** Sends all stats events to the server's one "events" path. */
public final class LegacyStatsUploader extends StatsUploader {
    public LegacyStatsUploader(Context context, AdConfigData config, BannerRequest bannerRequest, AdRequestInfo requestInfo) {
        super(context, bannerRequest, null, requestInfo, "events", "events");
    }
}
