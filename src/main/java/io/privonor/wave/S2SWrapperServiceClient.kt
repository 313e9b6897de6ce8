/*
 * Builds Wire gRPC call objects for the S2SWrapperService Click and View methods on the supplied
 * GrpcClient. Each factory call returns a new GrpcCall for the caller to execute.
 */
package io.privonor.wave

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod
import com.squareup.wire.ProtoAdapter
import io.privonor.wave.api.s2s_wrapper.service.v1.ClickRequest
import io.privonor.wave.api.s2s_wrapper.service.v1.ClickResponse
import io.privonor.wave.api.s2s_wrapper.service.v1.ViewRequest

class S2SWrapperServiceClient(private val client: GrpcClient) : S2SWrapperService {
    override fun newClickCall(): GrpcCall<ClickRequest, ClickResponse> {
        // The path must match the server's fully qualified service and method name, or the call
        // fails.
        return client.newCall(
            GrpcMethod(
                path = "/s2s_wrapper.service.v1.S2SWrapperService/Click",
                requestAdapter = ClickRequest.ADAPTER,
                responseAdapter = ClickResponse.ADAPTER,
            ),
        )
    }

    override fun newViewCall(): GrpcCall<ViewRequest, Unit> {
        // View returns no payload, so the empty adapter maps its response to Unit.
        return client.newCall(
            GrpcMethod(
                path = "/s2s_wrapper.service.v1.S2SWrapperService/View",
                requestAdapter = ViewRequest.ADAPTER,
                responseAdapter = ProtoAdapter.EMPTY,
            ),
        )
    }
}
