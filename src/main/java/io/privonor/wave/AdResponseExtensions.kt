/*
 * Extension helpers that interpret a RequestAdResponse. Nearly every helper starts from
 * advancedBidding, the bidder's bidding mode, and uses it to choose the serving adapter, to tell
 * Privonor bidding from external bidding, and to pick the network placement id.
 * toLoadConfiguration combines that choice with toAdType and places the whole encoded response in
 * the extras handed to the mediation adapter.
 */
package io.privonor.wave

import io.privonor.wave.ad.AdType
import io.privonor.wave.api.shared.advanced_bidding.v1.AdvancedBidding
import io.privonor.wave.api.shared.placement.v1.PlacementType
import io.privonor.wave.api.ssp.service.v1.RequestAdResponse
import io.privonor.wave.api.third_party.iab.openrtb.v2.APIFramework
import io.privonor.wave.mediation.AdapterManifest
import io.privonor.wave.mediation.MediationAdLoadConfiguration
import io.privonor.wave.sdk.banner.PrivonorBannerSize

/**
 * True only for null.
 */
fun isNull(progressGoal: Any?) = progressGoal == null

val RequestAdResponse.advancedBidding get() = bid_response.bidder.advanced_bidding

val RequestAdResponse.isPrivonorBidding get() = advancedBidding == AdvancedBidding.PRIVONOR

/**
 * Any mode other than PRIVONOR and NONE counts as external, including UNSUPPORTED.
 */
val RequestAdResponse.isExternalBidding
    get() = advancedBidding != AdvancedBidding.PRIVONOR && advancedBidding != AdvancedBidding.NONE

/**
 * Safe on a null response or null apis: both give false because of the == true comparison.
 */
fun RequestAdResponse?.supportsOmid() = this?.bid_response?.apis?.contains(APIFramework.OMID_1) == true

/**
 * UNSUPPORTED maps to null, meaning no adapter can serve the response; NONE is served by the PRIVONOR
 * adapter.
 */
fun RequestAdResponse.toAdapterManifest(): AdapterManifest? = with(advancedBidding) {
    when (this) {
        AdvancedBidding.UNSUPPORTED -> null
        AdvancedBidding.NONE -> AdapterManifest.PRIVONOR
        AdvancedBidding.PRIVONOR -> AdapterManifest.PRIVONOR
        AdvancedBidding.MINTEGRAL -> AdapterManifest.MINTEGRAL
        AdvancedBidding.VUNGLE -> AdapterManifest.VUNGLE
        AdvancedBidding.META -> AdapterManifest.META
        AdvancedBidding.PANGLE -> AdapterManifest.PANGLE
    }
}

/**
 * The when has no else branch, so a new PlacementType value stops this from compiling until it is
 * mapped.
 */
fun RequestAdResponse.toAdType() = when (placement.type) {
    PlacementType.VIDEO_INTERSTITIAL -> AdType.INTERSTITIAL
    PlacementType.VIDEO_REWARDED -> AdType.VIDEO_REWARDED
    PlacementType.BANNER -> AdType.BANNER
}

/**
 * Returns null when the winning network lacks the placement id it needs, so callers must handle a
 * missing configuration.
 */
fun RequestAdResponse.toLoadConfiguration(
    privonorBannerSize: PrivonorBannerSize? = null,
    cache: Boolean = false,
): MediationAdLoadConfiguration? {
    // Resolves the network placement id (and unit id) of the bidder that won the auction.
    val (placementId, unitId) = when (advancedBidding) {
        // Non-mediated bids use the privonor placement id itself and have no unit id.
        AdvancedBidding.UNSUPPORTED, AdvancedBidding.NONE, AdvancedBidding.PRIVONOR ->
            placement.id to null

        // Mintegral needs placement_id, while unit_id is optional; for example placement_id "p"
        // with no unit_id gives ("p", null).
        AdvancedBidding.MINTEGRAL ->
            mintegral?.let { params ->
                params.placement_id?.let { it to params.unit_id }
            }

        AdvancedBidding.VUNGLE ->
            vungle?.placement_id?.let { it to null }

        AdvancedBidding.META ->
            meta?.placement_id?.let { it to null }

        AdvancedBidding.PANGLE ->
            pangle?.placement_id?.let { it to null }
    } ?: return null
    // listOfNotNull drops the unit id entry when unitId is null, so only Mintegral responses can
    // carry "extra-unit-Id".
    val extra = listOfNotNull(
        unitId?.let { "extra-unit-Id" to it },
        "extra-ad-response" to String(encode(), Charsets.ISO_8859_1),
        "extra-ad-response-is-cached" to "$cache",
    ).toMap()
    return when (toAdType()) {
        AdType.VIDEO_REWARDED -> MediationAdLoadConfiguration.VideoRewarded(
            placement.id,
            placementId,
            bid_response.adm,
            extra,
        )
        AdType.INTERSTITIAL -> MediationAdLoadConfiguration.Interstitial(
            placement.id,
            placementId,
            bid_response.adm,
            extra,
        )
        AdType.BANNER -> MediationAdLoadConfiguration.Banner(
            placement.id,
            placementId,
            bid_response.adm,
            extra,
            privonorBannerSize ?: PrivonorBannerSize.MOBILE_LEADERBOARD,
        )
    }
}
