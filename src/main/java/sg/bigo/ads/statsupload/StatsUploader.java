package sg.bigo.ads.statsupload;

import android.content.Context;

import java.util.Map;

import sg.bigo.ads.api.EventUploader;
import sg.bigo.ads.bridge.BannerRequest;
import sg.bigo.ads.bridge.ConfigRequest;
import sg.bigo.ads.cache.EventManager;
import sg.bigo.ads.config.EventConfig;
import sg.bigo.ads.info.AdRequestInfo;
import sg.bigo.ads.listener.RequestCallback;
import sg.bigo.ads.loader.ServerLoader;
import sg.bigo.ads.prefs.StatsPrefs;
import sg.bigo.ads.statsconfig.AdConfigData;

/**
 * Sends the stats events to the server: impressions and clicks to its "events/impression" path,
 * the others to "events/general".
 */
public class StatsUploader {
    public final EventManager events;
    protected final BannerRequest bannerRequest;
    protected final ConfigRequest configRequest;

    public StatsUploader(Context context, AdConfigData config, BannerRequest bannerRequest, ConfigRequest configRequest,
                         AdRequestInfo requestInfo) {
        this(context, bannerRequest, configRequest, requestInfo, "events/impression", "events/general");
    }

    StatsUploader(Context context, BannerRequest bannerRequest, ConfigRequest configRequest, AdRequestInfo requestInfo,
                  String impressionPath, String generalPath) {
        this.bannerRequest = bannerRequest;
        this.configRequest = configRequest;
        StatsPrefs.init(context);
        events = new EventManager(context, new EventConfig(), uploader(requestInfo, impressionPath),
                uploader(requestInfo, generalPath), requestInfo);
    }

    private static EventUploader uploader(final AdRequestInfo requestInfo, final String path) {
        return (Map<String, Object> payload, EventUploader.Callback callback) ->
                new ServerLoader(payload, requestInfo, null, new RequestCallback() {
                    @Override
                    public void onSuccess(int code, String body) {
                        callback.onSuccess();
                    }

                    @Override
                    public void onError(int type, int code, int sub, String message, Object extra) {
                        callback.onFailure(code, sub, message);
                    }
                }, path, ServerLoader.TYPE_EVENTS).execute();
    }
}
