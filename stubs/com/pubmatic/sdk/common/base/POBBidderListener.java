/*
 * Stand-in for the OpenWrap ad SDK (com.pubmatic.sdk), which is not served: called members only.
 */
package com.pubmatic.sdk.common.base;

import com.pubmatic.sdk.common.POBError;
import com.pubmatic.sdk.common.models.POBAdResponse;

public interface POBBidderListener {
    void onBidsFetched(POBBidding bidder, POBAdResponse response);

    void onBidsFailed(POBBidding bidder, POBError error);
}
