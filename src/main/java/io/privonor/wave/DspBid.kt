/*
 * Abstract base class that holds the fields of one bid, including the ad type, placement, bidder,
 * auction, campaign, markup and display flags. Subclasses may override onShown, and trackingParams
 * turns four of the fields into a string map.
 */
package io.privonor.wave

import io.privonor.wave.ad.AdType
import io.privonor.wave.dsp.domain.AdResponseExtraValue
import io.privonor.wave.dsp.domain.Auction
import io.privonor.wave.dsp.domain.Campaign
import io.privonor.wave.dsp.domain.Experiment
import io.privonor.wave.dsp.domain.TestUser

abstract class DspBid(
    val bidId: String,
    val adType: AdType,
    val placementId: String,
    val bidderName: String,
    val auction: Auction,
    val experiment: Experiment,
    val bidRank: Int?,
    val trackers: List<Experiment>?,
    val campaign: Campaign,
    val testUser: TestUser,
    val extras: Map<String, AdResponseExtraValue>?,
    val rewarded: Boolean,
    val adMarkup: String?,
    val trackingUrl: String?,
    val payloadIdentifier: String,
    val closable: Boolean,
) {

    /**
     * This is a hook that does nothing by default; subclasses may override it.
     */
    open fun onShown() {
        // default empty
    }

    /**
     * A new map is built on every read. The "placement.type" entry uses the enum constant's name.
     */
    val trackingParams: Map<String, String>
        get() = mapOf(
            "placement.id" to placementId,
            "placement.type" to adType.name,
            "res.auctionId" to auction.id,
            "bidder.name" to bidderName
        )
}
