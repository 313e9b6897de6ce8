/*
 * Stand-in for the OpenWrap ad SDK (com.pubmatic.sdk), which is not served: called members only.
 * It holds what an auction of the SDK's server is for: the request and the profile's settings.
 */
package com.pubmatic.sdk.openwrap.core;

import org.json.JSONObject;

public final class POBManager {
    private final POBRequest request;
    private final JSONObject profileInfo;

    POBManager(POBRequest request, JSONObject profileInfo) {
        this.request = request;
        this.profileInfo = profileInfo;
    }

    public POBRequest getRequest() { return request; }
    public JSONObject getProfileInfo() { return profileInfo; }
}
