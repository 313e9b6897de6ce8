/*
 * Stand-in for the OpenWrap ad SDK (com.pubmatic.sdk), which is not served: called members only.
 */
package com.pubmatic.sdk.openwrap.core;

import android.content.Context;

import org.json.JSONObject;

public final class POBOWPartnerHelper {
    private POBOWPartnerHelper() {
    }

    public static POBManager createPOBManager(Context context, POBRequest request, JSONObject profileInfo) {
        return new POBManager(request, profileInfo);
    }
}
