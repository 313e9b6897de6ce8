/*
 * Stand-in for the OpenWrap ad SDK (com.pubmatic.sdk), which is not served: called members only.
 * Its JSON is an asset of OpenRTB Native 1.2's request.
 */
package com.pubmatic.sdk.openwrap.core.nativead;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class POBCoreNativeRequestAsset {
    private final int id;
    private final boolean required;

    protected POBCoreNativeRequestAsset(int id, boolean required) {
        this.id = id;
        this.required = required;
    }

    /** The asset's own object: "title", "img" or "data" with its fields. */
    protected abstract JSONObject assetJson() throws JSONException;

    public JSONObject getRTBJSON() {
        try {
            JSONObject json = assetJson();
            return json.put("id", id).put("required", required ? 1 : 0);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
