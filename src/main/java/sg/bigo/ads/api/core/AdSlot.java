package sg.bigo.ads.api.core;

import org.json.JSONObject;

/** One ad slot that the server filled: its id, its log id, its type and how long it may be cached. */
public final class AdSlot {
    private final JSONObject json;

    public AdSlot(JSONObject json) {
        this.json = json;
    }

    public String getSlotId() {
        return json.optString("slot");
    }

    public long getLogId() {
        return json.optLong("log_id");
    }

    public int getAdType() {
        return json.optInt("ad_type");
    }

    public long getCacheSeconds() {
        return json.optLong("cache_seconds");
    }

    public JSONObject toJson() {
        return json;
    }
}
