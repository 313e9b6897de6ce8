/*
 * Stand-in for the OpenWrap ad SDK (com.pubmatic.sdk), which is not served: called members only.
 * The SDK's auction server is not here: at each request the stand-in answers as it would with one
 * bid from the partner "pubmatic" for the request's impression, at PRICE (a bid at 0 is a no-bid),
 * with a plain HTML creative, through the same reading as a bid response handed to the ad
 * (POBExtBidHandler).
 */
package com.pubmatic.sdk.openwrap.core;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class POBBiddingManager extends POBExtBidHandler {
    /** The price (CPM) of the stand-in's bids. */
    public static double PRICE = 1.0;

    private final POBManager manager;

    public POBBiddingManager(POBManager manager) {
        super(null);
        this.manager = manager;
    }

    @Override
    protected String bidResponse() {
        POBRequest request = manager.getRequest();
        try {
            JSONObject bid = new JSONObject()
                    .put("id", request.getImpression().getImpressionId() + "-bid")
                    .put("impid", request.getImpression().getImpressionId())
                    .put("price", PRICE)
                    .put("adm", "<div>Ad</div>");
            JSONObject seat = new JSONObject().put("seat", "pubmatic").put("bid", new JSONArray().put(bid));
            return new JSONObject().put("id", request.getImpression().getImpressionId()).put("seatbid", new JSONArray().put(seat)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
