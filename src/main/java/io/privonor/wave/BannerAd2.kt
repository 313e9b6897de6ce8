package io.privonor.wave

import android.app.Activity
import android.webkit.WebView
import io.privonor.wave.ad.AdType
import io.privonor.wave.dsp.domain.Auction
import io.privonor.wave.dsp.domain.Campaign
import io.privonor.wave.dsp.domain.Experiment
import io.privonor.wave.dsp.domain.TestUser

/**
 * Banner ad that carries its own markup plus the WebView and Activity it renders into. The type is
 * always AdType.BANNER; every other field is passed unchanged to AdExtras.
 */
class BannerAd2 internal constructor(
    id: String,
    placementId: String,
    bidderName: String,
    auction: Auction,
    experiment: Experiment,
    bidRank: Int?,
    trackers: List<AdEvent>?,
    campaign: Campaign,
    testUser: TestUser,
    rewarded: Boolean,
    extras: Map<String, String>?,
    trackingParams: String?,
    trackingUrl: String?,
    payloadIdentifier: String,
    isClosable: Boolean,
    internal val adMarkup2: String,
    val webView: WebView,
    val activity: Activity,
) : AdExtras(
    id = id,
    type = AdType.BANNER,
    placementId = placementId,
    bidderName = bidderName,
    auction = auction,
    experiment = experiment,
    bidRank = bidRank,
    trackers = trackers,
    campaign = campaign,
    testUser = testUser,
    extras = extras,
    rewarded = rewarded,
    trackingParams = trackingParams,
    trackingUrl = trackingUrl,
    payloadIdentifier = payloadIdentifier,
    isClosable = isClosable,
)
