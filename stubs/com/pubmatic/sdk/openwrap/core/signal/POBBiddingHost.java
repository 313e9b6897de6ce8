/*
 * Stand-in for the OpenWrap ad SDK (com.pubmatic.sdk), which is not served: called members only.
 */
package com.pubmatic.sdk.openwrap.core.signal;

/** Where a bid response handed to an ad comes from. */
public enum POBBiddingHost {
    UNKNOWN
}
