/*
 * Creates Wire gRPC calls for two SSP service methods on the shared GrpcClient. Each method
 * returns a new GrpcCall, and the caller must execute it. The call's path selects the remote
 * method, and its adapters encode the request and decode the response.
 */
package io.privonor.wave

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod

import io.privonor.wave.api.ssp.service.v1.GetAdmRequest
import io.privonor.wave.api.ssp.service.v1.RequestAdRequest
import io.privonor.wave.api.ssp.service.v1.RequestAdResponse

class SspServiceClient(private val client: GrpcClient) : SspService {
    /**
     * GetAdm sends a GetAdmRequest but decodes the same RequestAdResponse type that RequestAd
     * uses.
     */
    override fun getAdm(): GrpcCall<GetAdmRequest, RequestAdResponse> {
        return this.client.newCall(GrpcMethod(
            path = "/ssp.service.v1.SSPService/GetAdm",
            requestAdapter = GetAdmRequest.ADAPTER,
            responseAdapter = RequestAdResponse.ADAPTER
        ))
    }

    override fun requestAd(): GrpcCall<RequestAdRequest, RequestAdResponse> {
        return this.client.newCall(GrpcMethod(
            path = "/ssp.service.v1.SSPService/RequestAd",
            requestAdapter = RequestAdRequest.ADAPTER,
            responseAdapter = RequestAdResponse.ADAPTER
        ))
    }
}
