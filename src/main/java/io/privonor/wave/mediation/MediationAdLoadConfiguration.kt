/*
 * Describes what a mediation adapter is asked to load. The sealed base holds the ad type,
 * placementId, adNetworkPlacementId, the bid response payload and string extras. VideoRewarded,
 * Interstitial and Banner are its only subclasses, each one fixing the type, so a when over them
 * can be exhaustive. Extras default to an empty map.
 */
package io.privonor.wave.mediation

import io.privonor.wave.ad.AdType
import io.privonor.wave.sdk.banner.PrivonorBannerSize

sealed class MediationAdLoadConfiguration(
    val type: AdType,
    val placementId: String,
    val adNetworkPlacementId: String,
    val bidResponsePayload: String,
    val extras: Map<String, String>
) {

    class VideoRewarded(
        placementId: String,
        adNetworkPlacementId: String,
        bidResponsePayload: String,
        extras: Map<String, String> = emptyMap()
    ) : MediationAdLoadConfiguration(
        type = AdType.VIDEO_REWARDED,
        placementId = placementId,
        adNetworkPlacementId = adNetworkPlacementId,
        bidResponsePayload = bidResponsePayload,
        extras = extras
    )

    class Interstitial(
        placementId: String,
        adNetworkPlacementId: String,
        bidResponsePayload: String,
        extras: Map<String, String> = emptyMap()
    ) : MediationAdLoadConfiguration(
        type = AdType.INTERSTITIAL,
        placementId = placementId,
        adNetworkPlacementId = adNetworkPlacementId,
        bidResponsePayload = bidResponsePayload,
        extras = extras
    )

    /**
     * Only Banner also carries a size. Because bannerSize comes after the defaulted extras, a
     * caller that leaves out extras must pass bannerSize by name.
     */
    class Banner(
        placementId: String,
        adNetworkPlacementId: String,
        bidResponsePayload: String,
        extras: Map<String, String> = emptyMap(),
        val bannerSize: PrivonorBannerSize
    ) : MediationAdLoadConfiguration(
        type = AdType.BANNER,
        placementId = placementId,
        adNetworkPlacementId = adNetworkPlacementId,
        bidResponsePayload = bidResponsePayload,
        extras = extras
    )
}
