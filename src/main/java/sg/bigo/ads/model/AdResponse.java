package sg.bigo.ads.model;

import org.json.JSONObject;

/** An ad from the server as stored in the cache, valid until its end time. */
public final class AdResponse {
    public final String slotId;
    public final JSONObject adData;
    public final long endTime;

    public AdResponse(String slotId, JSONObject adData, long endTime) {
        this.slotId = slotId;
        this.adData = adData;
        this.endTime = endTime;
    }

    public boolean isValid() {
        return System.currentTimeMillis() < endTime;
    }
}
