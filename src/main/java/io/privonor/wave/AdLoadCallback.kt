package io.privonor.wave

import io.privonor.wave.ad.AdType
import io.privonor.wave.ad.RetrievedAd
import io.privonor.wave.api.ssp.service.v1.RequestAdResponse

/**
 * This class is used to receive the [RequestAdResponse] of an ad request.
 * It reports a failure if the received placement type does not match the requested one.
 * It will store an [AdHandler.AdState.Retrieved] in the [AdHandler] if the response has a load configuration,
 * otherwise it will call [AdHandler.onRequestAdFailure]
 */
internal class AdLoadCallback(
    private val adType: AdType,
    private val adHandler: AdHandler,
    private val placementId: String
) : AdResponseCallback {

    override fun onFailure(exception: Exception) {
        adHandler.setFailedState(
            placementId,
            adType,
            "UNKNOWN_LOAD_AD_ERROR",
            AdException("Error Loading Ad", exception)
        )
    }

    override fun onSuccess(response: RequestAdResponse) {
        if(adType != response.toAdType()) {
            adHandler.setFailedState(
                placementId,
                adType,
                "INVALID_LOAD_AD_PLACEMENT",
                AdException("Received placement type does not match the requested type: $adType"),
                response
            )
            return
        }

        response.toLoadConfiguration()?.let {
            adHandler.states[placementId] = AdHandler.AdState.Retrieved(
                RetrievedAd(response, DateUtils2.now()),
                it
            )
            adHandler.loadAdState(placementId, adType)
        } ?: adHandler.setFailedState(
            placementId,
            adType,
            "MISSING_ADVANCED_BIDDING_PLACEMENT",
            AdException("Missing advanced bidding parameters for (${response.advancedBidding})"),
            response
        )
    }

}
