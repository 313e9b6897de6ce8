/*
 * Stand-in for the OpenWrap ad SDK (com.pubmatic.sdk), which is not served: called members only.
 */
package com.pubmatic.sdk.common.base;

/** Something that fetches bids. */
public interface POBBidding {
}
