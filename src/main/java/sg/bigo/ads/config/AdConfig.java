package sg.bigo.ads.config;

import org.json.JSONObject;

/** An ad's settings from the server, read by key ("endpage.companion_first", ...). */
public class AdConfig implements ConfigHolder {
    private final JSONObject values;

    public AdConfig(JSONObject values) {
        this.values = values != null ? values : new JSONObject();
    }

    @Override
    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int fallback) {
        return values.optInt(key, fallback);
    }
}
