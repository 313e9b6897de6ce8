package sg.bigo.ads.info;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import sg.bigo.ads.adcontext.AdRequestContext;
import sg.bigo.ads.listener.RequestCallback;
import sg.bigo.ads.loader.ConfigLoader;
import sg.bigo.ads.settings.SdkSettings;

/**
 * Fetches the SDK's configuration from its server into the settings. A fetch within ten minutes
 * of the last one for the same app key answers at once (ThrottleGuard), unless the guard was reset.
 */
final class ConfigFetcher {
    private final AdRequestInfo requestInfo;
    private final AdRequestContext adInfo;
    private final SdkSettings settings;

    ConfigFetcher(AdRequestInfo requestInfo, AdRequestContext adInfo, SdkSettings settings) {
        this.requestInfo = requestInfo;
        this.adInfo = adInfo;
        this.settings = settings;
    }

    interface LoadCallback {
        /** state: 0 for a fresh configuration. */
        void onSuccess(int state);

        void onError(int state, int sub, String message);
    }

    void fetch(final LoadCallback callback, int type) {
        final String appKey = requestInfo.adConfig.getAppKey();
        final ThrottleGuard guard = ThrottleGuard.getInstance();
        if (settings.isLoaded() && !guard.isExpired(appKey)) {
            callback.onSuccess(0);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        new ConfigLoader(params, requestInfo, adInfo, new RequestCallback() {
            @Override
            public void onSuccess(int code, String body) {
                try {
                    settings.store(new JSONObject(body).optJSONObject("config"));
                } catch (Exception e) {
                    callback.onError(2, 0, "bad configuration: " + e);
                    return;
                }
                synchronized (guard) {
                    if (guard.lastTimes == null) {
                        guard.lastTimes = new java.util.concurrent.ConcurrentHashMap<>();
                    }
                    if (appKey != null) {
                        guard.lastTimes.put(appKey, android.os.SystemClock.elapsedRealtime());
                    }
                }
                callback.onSuccess(0);
            }

            @Override
            public void onError(int code, int cmd, int sub, String message, Object extra) {
                callback.onError(cmd, sub, message);
            }
        }).execute();
    }
}
