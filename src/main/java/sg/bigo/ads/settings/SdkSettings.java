package sg.bigo.ads.settings;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import sg.bigo.ads.BigoAdSdk;
import sg.bigo.ads.api.core.AdSpec;
import sg.bigo.ads.common.utils.StringUtils;
import sg.bigo.ads.config.AdConfig;
import sg.bigo.ads.model.SdkFlags;
import sg.bigo.ads.playback.LoaderState;
import sg.bigo.ads.statsconfig.AdConfigData;
import sg.bigo.ads.support.AdConfig2;
import sg.bigo.ads.trackerconfig.TrackerConfig;

/**
 * The SDK's configuration from its server, kept between runs (SharedPreferences "bigo_ads_settings").
 * Its keys: report_token, route_prefixes (server addresses), flags, bootstrap, stats_split,
 * ignore_fetch_failure, report_minutes, ad_config (the ads' settings). The app's server address
 * (SdkOptions.serverUrl) comes before the configured ones.
 */
public final class SdkSettings {
    public final AdSpec adSpec = new AdSpec();
    public final TrackerConfig trackerConfig = new TrackerConfig();
    public final AdConfigData statsConfig = new AdConfigData();
    public final LoaderState loaderState = new LoaderState();
    private SharedPreferences prefs;
    private Context context;
    private volatile JSONObject config = new JSONObject();
    private volatile boolean loaded;

    public synchronized void init(Context context) {
        this.context = context.getApplicationContext();
        prefs = context.getSharedPreferences("bigo_ads_settings", Context.MODE_PRIVATE);
        String stored = prefs.getString("config", null);
        if (stored != null) {
            try {
                config = new JSONObject(stored);
                loaded = true;
            } catch (Exception ignored) {
                loaded = false;
            }
        }
    }

    /** Keeps a configuration from the server and applies it. */
    public synchronized void store(JSONObject fetched) {
        config = fetched != null ? fetched : new JSONObject();
        loaded = true;
        if (prefs != null) {
            prefs.edit().putString("config", config.toString()).apply();
        }
        applySettings();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public synchronized void applySettings() {
        adSpec.bootstrapEnabled = config.optBoolean("bootstrap", true);
        statsConfig.enabled = config.optBoolean("stats_split", true);
        trackerConfig.enabled = config.optBoolean("tracking", true);
        AdConfig2.current = new AdConfig(config.optJSONObject("ad_config"));
    }

    public List<String> getRoutePrefixes() {
        List<String> prefixes = new ArrayList<>();
        String appServer = context != null ? BigoAdSdk.getOptions(context).serverUrl : null;
        if (StringUtils.isNotEmpty(appServer)) {
            prefixes.add(appServer);
        }
        JSONArray configured = config.optJSONArray("route_prefixes");
        for (int i = 0; configured != null && i < configured.length(); i++) {
            prefixes.add(configured.optString(i));
        }
        return prefixes;
    }

    public SdkFlags getFlags() {
        return new SdkFlags(config.optLong("flags", 0L));
    }

    /** How often the event counts are reported, in minutes. */
    public int getReportConfig() {
        return config.optInt("report_minutes", 5);
    }

    public boolean ignoreFetchFailure() {
        return config.optBoolean("ignore_fetch_failure", false);
    }

    public String getReportToken() {
        return config.optString("report_token", "");
    }
}
