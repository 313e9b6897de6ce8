/*
 * Stand-in for the OpenWrap ad SDK (com.pubmatic.sdk), which is not served: called members only.
 * Its JSON is OpenRTB's video object. It has no getter of its placement (a subclass may declare one).
 */
package com.pubmatic.sdk.openwrap.core;

import com.pubmatic.sdk.common.POBAdSize;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class POBVideo {
    /** VAST 2.0 to 4.1, with their wrappers. */
    public static final List<Integer> PROTOCOLS = Arrays.asList(2, 3, 5, 6, 7, 8, 11, 12);
    public static final List<String> MIMES = Arrays.asList("video/mp4", "video/3gpp", "video/webm");
    /** Progressive download. */
    public static final List<Integer> DELIVERY = Collections.singletonList(2);
    /** Static, HTML and iframe companions. */
    public static final List<Integer> COMPANION_TYPE = Arrays.asList(1, 2, 3);

    private final Placement placement;
    private final Plcmt plcmt;
    private final Linearity linearity;
    private final POBAdSize adSize;
    private JSONArray companionAds;
    private final List<Integer> supportedAPIs = Collections.emptyList();

    public POBVideo(Placement placement, Plcmt plcmt, Linearity linearity, POBAdSize adSize) {
        this.placement = placement;
        this.plcmt = plcmt;
        this.linearity = linearity;
        this.adSize = adSize;
    }

    public POBAdSize getAdSize() { return adSize; }
    public Linearity getLinearity() { return linearity; }
    public JSONArray getCompanionAds() { return companionAds; }
    public void setCompanionAds(JSONArray companionAds) { this.companionAds = companionAds; }
    public List<Integer> getSupportedAPIs() { return supportedAPIs; }

    public JSONObject getRTBJson() {
        try {
            return new JSONObject()
                    .put("w", adSize.getAdWidth())
                    .put("h", adSize.getAdHeight())
                    .put("mimes", new JSONArray(MIMES))
                    .put("protocols", new JSONArray(PROTOCOLS))
                    .put("linearity", linearity.getValue())
                    .put("placement", placement.getValue())
                    .put("plcmt", plcmt.getValue());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** OpenRTB 2.5's video placement types. */
    public enum Placement {
        INTERSTITIAL(5);

        private final int value;

        Placement(int value) { this.value = value; }

        public int getValue() { return value; }
    }

    /** OpenRTB 2.6's video plcmt types. */
    public enum Plcmt {
        INTERSTITIAL(3);

        private final int value;

        Plcmt(int value) { this.value = value; }

        public int getValue() { return value; }
    }

    public enum Linearity {
        LINEAR(1);

        private final int value;

        Linearity(int value) { this.value = value; }

        public int getValue() { return value; }
    }
}
