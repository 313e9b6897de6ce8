package io.privonor.wave

import io.privonor.wave.api.ssp.service.v1.GetAdmRequest
import io.privonor.wave.api.ssp.service.v1.RequestAdResponse

/**
 * The DSP's bid repository: fetches the ad that a bid token (the auction it won) stands for from
 * the SSP's GetAdm call.
 */
class AdState(
    private val sspService: SspService,
    private val headers: DeviceRegistry,
) {
    fun loadAd(adToken: String, onResponse: (RequestAdResponse) -> Unit, onError: (Exception) -> Unit) {
        AdLoader.create(
            GetAdmRequest(auction_id = adToken),
            sspService.getAdm().withRequestMetadata(headers.map),
        ).withRetry().enqueue(onResponse, onError)
    }
}
