/*
 * Stand-in for the OpenWrap ad SDK (com.pubmatic.sdk), which is not served: called members only.
 * It keeps the bids received and rendered, by bid id, in memory; no profile settings are fetched,
 * so a profile has none.
 */
package com.pubmatic.sdk.common.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class POBCacheManager {
    private final Map<String, JSONObject> receivedBids = new ConcurrentHashMap<>();
    private final Map<String, JSONObject> renderedBids = new ConcurrentHashMap<>();

    public void saveReceivedBid(JSONObject rawBid) {
        receivedBids.put(rawBid.optString("id"), rawBid);
    }

    public void saveRenderedBid(JSONObject rawBid) {
        renderedBids.put(rawBid.optString("id"), rawBid);
    }

    public JSONObject getProfileInfo(String profileId) {
        return null;
    }
}
