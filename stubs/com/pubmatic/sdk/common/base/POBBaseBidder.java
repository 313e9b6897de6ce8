/*
 * Stand-in for the OpenWrap ad SDK (com.pubmatic.sdk), which is not served: called members only.
 */
package com.pubmatic.sdk.common.base;

public abstract class POBBaseBidder implements POBBidding {
    protected POBBidderListener bidderListener;

    public void setBidderListener(POBBidderListener listener) {
        this.bidderListener = listener;
    }

    public abstract void requestBid();

    public void destroy() {
        bidderListener = null;
    }
}
