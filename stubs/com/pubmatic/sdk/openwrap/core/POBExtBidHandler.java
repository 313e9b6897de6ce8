/*
 * Stand-in for the OpenWrap ad SDK (com.pubmatic.sdk), which is not served: called members only.
 * It reads the bid response it is given (OpenRTB JSON) and answers on the main thread: the first bid
 * of the first seat wins; a response without one fails with 1002, and one that is no JSON with 1007.
 */
package com.pubmatic.sdk.openwrap.core;

import android.os.Handler;
import android.os.Looper;

import com.pubmatic.sdk.common.POBError;
import com.pubmatic.sdk.common.base.POBBaseBidder;
import com.pubmatic.sdk.common.base.POBBidderListener;
import com.pubmatic.sdk.common.models.POBAdResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class POBExtBidHandler extends POBBaseBidder {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String bidResponse;

    public POBExtBidHandler(String bidResponse) {
        this.bidResponse = bidResponse;
    }

    /** The bid response to read, at each request. */
    protected String bidResponse() {
        return bidResponse;
    }

    @Override
    public void requestBid() {
        main.post(() -> {
            POBBidderListener listener = bidderListener;
            if (listener == null) {
                return;
            }
            try {
                JSONObject response = new JSONObject(bidResponse());
                Integer nbr = response.has("nbr") ? response.getInt("nbr") : null;
                JSONArray seats = response.optJSONArray("seatbid");
                JSONObject seat = seats == null ? null : seats.optJSONObject(0);
                JSONArray bids = seat == null ? null : seat.optJSONArray("bid");
                JSONObject bid = bids == null ? null : bids.optJSONObject(0);
                if (bid == null) {
                    listener.onBidsFailed(this, new POBError(1002, nbr == null ? "No ads available" : "No ads available, reason(NBR): " + nbr));
                } else {
                    listener.onBidsFetched(this, new POBAdResponse(new POBBid(bid, seat.optString("seat", "pubmatic")), nbr));
                }
            } catch (JSONException e) {
                listener.onBidsFailed(this, new POBError(1007, "Invalid Bid Response."));
            }
        });
    }
}
