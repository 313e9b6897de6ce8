package sg.bigo.ads.api;

import org.json.JSONObject;

/** An ad that the SDK holds: its slot and its data from the server. */
public class Ad {
    public final String slotId;
    public final JSONObject data;

    public Ad(String slotId, JSONObject data) {
        this.slotId = slotId;
        this.data = data;
    }
}
