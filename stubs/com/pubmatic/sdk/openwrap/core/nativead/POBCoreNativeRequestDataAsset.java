/*
 * Stand-in for the OpenWrap ad SDK (com.pubmatic.sdk), which is not served: called members only.
 */
package com.pubmatic.sdk.openwrap.core.nativead;

import org.json.JSONException;
import org.json.JSONObject;

public final class POBCoreNativeRequestDataAsset extends POBCoreNativeRequestAsset {
    private final POBNativeDataAssetType type;
    private int length;

    public POBCoreNativeRequestDataAsset(int id, boolean required, POBNativeDataAssetType type) {
        super(id, required);
        this.type = type;
    }

    public int getLength() { return length; }
    public void setLength(int length) { this.length = length; }

    @Override
    protected JSONObject assetJson() throws JSONException {
        JSONObject data = new JSONObject().put("type", type.getValue());
        if (length > 0) {
            data.put("len", length);
        }
        return new JSONObject().put("data", data);
    }
}
