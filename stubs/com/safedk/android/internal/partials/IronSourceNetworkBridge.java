/*
 * Stand-in for SafeDK's runtime (com.safedk.android), which is not served. Called members only.
 * SafeDK wraps the ad-quality SDK's JSON object creation; here each call makes the object.
 */
package com.safedk.android.internal.partials;

import org.json.JSONException;
import org.json.JSONObject;

public class IronSourceNetworkBridge {
    public static JSONObject jsonObjectInit() {
        return new JSONObject();
    }

    public static JSONObject jsonObjectInit(String json) throws JSONException {
        return new JSONObject(json);
    }
}
