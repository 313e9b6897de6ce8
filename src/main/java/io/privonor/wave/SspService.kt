package io.privonor.wave

import com.squareup.wire.GrpcCall
import io.privonor.wave.api.ssp.service.v1.GetAdmRequest
import io.privonor.wave.api.ssp.service.v1.RequestAdRequest
import io.privonor.wave.api.ssp.service.v1.RequestAdResponse

/** The SSP's ad calls, as SspServiceClient makes them. */
interface SspService {
    fun getAdm(): GrpcCall<GetAdmRequest, RequestAdResponse>

    fun requestAd(): GrpcCall<RequestAdRequest, RequestAdResponse>
}
