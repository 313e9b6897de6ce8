/*
 * Stand-in for the OpenWrap ad SDK (com.pubmatic.sdk), which is not served: called members only.
 */
package com.pubmatic.sdk.openwrap.core.nativead;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class POBCoreNativeRequestEventTracker {
    private final POBNativeEventType event;
    private final List<POBNativeEventTrackingMethod> methods;

    public POBCoreNativeRequestEventTracker(POBNativeEventType event, List<POBNativeEventTrackingMethod> methods) {
        this.event = event;
        this.methods = methods;
    }

    public JSONObject getRTBJSON() {
        try {
            JSONArray methodValues = new JSONArray();
            for (POBNativeEventTrackingMethod method : methods) {
                methodValues.put(method.getValue());
            }
            return new JSONObject().put("event", event.getValue()).put("methods", methodValues);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
