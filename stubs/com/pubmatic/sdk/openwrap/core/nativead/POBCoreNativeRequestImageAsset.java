/*
 * Stand-in for the OpenWrap ad SDK (com.pubmatic.sdk), which is not served: called members only.
 */
package com.pubmatic.sdk.openwrap.core.nativead;

import org.json.JSONException;
import org.json.JSONObject;

public final class POBCoreNativeRequestImageAsset extends POBCoreNativeRequestAsset {
    private final POBNativeImageAssetType type;
    private final int minWidth;
    private final int minHeight;

    public POBCoreNativeRequestImageAsset(int id, boolean required, POBNativeImageAssetType type, int minWidth, int minHeight) {
        super(id, required);
        this.type = type;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }

    @Override
    protected JSONObject assetJson() throws JSONException {
        return new JSONObject().put("img", new JSONObject().put("type", type.getValue()).put("wmin", minWidth).put("hmin", minHeight));
    }
}
