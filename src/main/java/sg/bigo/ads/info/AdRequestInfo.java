package sg.bigo.ads.info;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import sg.bigo.ads.api.AdConfig;
import sg.bigo.ads.api.AppConfig;
import sg.bigo.ads.protocol.SdkConfig;
import sg.bigo.ads.settings.SdkSettings;

/** The app's and the device's facts that every request to the SDK's server carries. */
public final class AdRequestInfo implements SdkConfig, AppConfig {
    public final Context context;
    public final AdConfig adConfig;
    final SdkSettings settings;
    public String packageName;
    public String sessionId;
    public int appVersionCode;
    public String deviceBrand;
    public String manufacturer;
    public String model;
    public String deviceId;
    public String screenSize;
    public int densityScale;
    public String screenSizeDp;
    public String gmsVersion;
    public String anonymousId;
    public int batteryLevel;
    public long installTime;
    public long updateTime;
    public String userAgent;
    public String platformType;
    public int requestCount;

    public AdRequestInfo(Context context, AdConfig adConfig, SdkSettings settings) {
        this.context = context;
        this.adConfig = adConfig;
        this.settings = settings;
    }

    @Override
    public String getReportToken() {
        return settings.getReportToken();
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("app_key", adConfig.getAppKey()).put("channel", adConfig.getChannel())
                    .put("pkg", packageName).put("session_id", sessionId).put("version_code", appVersionCode)
                    .put("brand", deviceBrand).put("manufacturer", manufacturer).put("model", model)
                    .put("device_id", deviceId).put("screen", screenSize).put("dpi", densityScale)
                    .put("screen_dp", screenSizeDp).put("gms_version", gmsVersion).put("anonymous_id", anonymousId)
                    .put("battery", batteryLevel).put("install_time", installTime).put("update_time", updateTime)
                    .put("ua", userAgent).put("platform", platformType).put("request_count", requestCount);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
