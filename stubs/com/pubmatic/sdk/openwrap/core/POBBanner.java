/*
 * Stand-in for the OpenWrap ad SDK (com.pubmatic.sdk), which is not served: called members only.
 * Its JSON is OpenRTB's banner object.
 */
package com.pubmatic.sdk.openwrap.core;

import com.pubmatic.sdk.common.POBAdSize;

import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class POBBanner {
    private final POBAdSize[] sizes;
    private POBRequest.AdPosition adPosition;

    public POBBanner(POBAdSize size) {
        this(new POBAdSize[]{size});
    }

    public POBBanner(POBAdSize[] sizes) {
        this.sizes = sizes;
    }

    public POBRequest.AdPosition getAdPosition() { return adPosition; }
    public void setAdPosition(POBRequest.AdPosition adPosition) { this.adPosition = adPosition; }

    /**
     * @param apis the API frameworks supported
     * @param companion the banner is a video's companion, shown as its end card ("vcm" 1)
     */
    public JSONObject getRTBJson(Set<Integer> apis, boolean companion) {
        try {
            JSONArray format = new JSONArray();
            for (POBAdSize size : sizes) {
                format.put(new JSONObject().put("w", size.getAdWidth()).put("h", size.getAdHeight()));
            }
            JSONObject json = new JSONObject().put("format", format);
            if (adPosition != null) {
                json.put("pos", adPosition.getValue());
            }
            if (!apis.isEmpty()) {
                json.put("api", new JSONArray(apis));
            }
            if (companion) {
                json.put("vcm", 1);
            }
            return json;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
