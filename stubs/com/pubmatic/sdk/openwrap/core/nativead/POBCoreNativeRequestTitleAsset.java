/*
 * Stand-in for the OpenWrap ad SDK (com.pubmatic.sdk), which is not served: called members only.
 */
package com.pubmatic.sdk.openwrap.core.nativead;

import org.json.JSONException;
import org.json.JSONObject;

public final class POBCoreNativeRequestTitleAsset extends POBCoreNativeRequestAsset {
    private final int length;

    public POBCoreNativeRequestTitleAsset(int id, boolean required, int length) {
        super(id, required);
        this.length = length;
    }

    @Override
    protected JSONObject assetJson() throws JSONException {
        return new JSONObject().put("title", new JSONObject().put("len", length));
    }
}
