/*
 * Stand-in for the OpenWrap ad SDK (com.pubmatic.sdk), which is not served: called members only.
 * A bid of an OpenRTB response.
 */
package com.pubmatic.sdk.openwrap.core;

import android.os.SystemClock;

import com.pubmatic.sdk.common.base.POBAdDescriptor;

import org.json.JSONObject;

public final class POBBid implements POBAdDescriptor {
    private final JSONObject rawBid;
    private final String partnerName;
    private final long receivedAt = SystemClock.elapsedRealtime();
    private boolean hasWon;

    public POBBid(JSONObject rawBid, String partnerName) {
        this.rawBid = rawBid;
        this.partnerName = partnerName;
    }

    public JSONObject getRawBid() { return rawBid; }
    public String getImpressionId() { return rawBid.optString("impid"); }
    public double getPrice() { return rawBid.optDouble("price", 0); }
    public String getPartnerName() { return partnerName; }
    public String getCreative() { return rawBid.optString("adm"); }

    /** 1 for a bid, 0 for a no-bid (no price). */
    public int getStatus() { return getPrice() > 0 ? 1 : 0; }

    public boolean hasWon() { return hasWon; }
    public void setHasWon(boolean hasWon) { this.hasWon = hasWon; }

    /** Seconds until the bid expires: its "exp", 3600 where it has none, less the time since it came. */
    public int getRemainingExpirationTime() {
        long elapsed = (SystemClock.elapsedRealtime() - receivedAt) / 1000;
        return (int) Math.max(0, rawBid.optInt("exp", 3600) - elapsed);
    }

    @Override
    public boolean isVideo() {
        return getCreative().trim().startsWith("<VAST");
    }
}
