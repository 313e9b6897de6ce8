package io.privonor.wave

import android.app.Activity
import android.webkit.WebView
import io.privonor.wave.ad.AdType
import io.privonor.wave.dsp.domain.AdResponseExtraValue
import io.privonor.wave.dsp.domain.Auction
import io.privonor.wave.dsp.domain.Campaign
import io.privonor.wave.dsp.domain.Experiment
import io.privonor.wave.dsp.domain.TestUser

/**
 * Banner ad that carries its own markup plus the WebView and Activity it renders into, and keeps its
 * view tracking URL. The type is always AdType.BANNER; every other field is passed unchanged to
 * DspBid.
 */
class BannerAd internal constructor(
    bidId: String,
    placementId: String,
    network: String,
    auctionId: Auction,
    experimentId: Experiment,
    partitionId: Int?,
    experimentIds: List<Experiment>?,
    campaignId: Campaign,
    testUserId: TestUser,
    isRewarded: Boolean,
    trackingParams: Map<String, AdResponseExtraValue>?,
    val viewTrackingUrl: String?,
    clickTrackingUrl: String?,
    creativeId: String,
    supportsOmSdk: Boolean,
    adMarkup: String,
    val webView: WebView,
    val activity: Activity,
) : DspBid(
    bidId = bidId,
    adType = AdType.BANNER,
    placementId = placementId,
    bidderName = network,
    auction = auctionId,
    experiment = experimentId,
    bidRank = partitionId,
    trackers = experimentIds,
    campaign = campaignId,
    testUser = testUserId,
    extras = trackingParams,
    rewarded = isRewarded,
    adMarkup = adMarkup,
    trackingUrl = clickTrackingUrl,
    payloadIdentifier = creativeId,
    closable = supportsOmSdk,
)
