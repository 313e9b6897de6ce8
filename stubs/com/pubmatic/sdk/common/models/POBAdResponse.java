/*
 * Stand-in for the OpenWrap ad SDK (com.pubmatic.sdk), which is not served: called members only.
 */
package com.pubmatic.sdk.common.models;

import com.pubmatic.sdk.openwrap.core.POBBid;

public final class POBAdResponse {
    private final POBBid winningBid;
    private final Integer nbrCode;

    public POBAdResponse(POBBid winningBid, Integer nbrCode) {
        this.winningBid = winningBid;
        this.nbrCode = nbrCode;
    }

    public POBBid getWinningBid() { return winningBid; }

    /** OpenRTB's no-bid reason, where the response gives one. */
    public Integer getNbrCode() { return nbrCode; }
}
