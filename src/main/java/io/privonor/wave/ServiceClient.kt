package io.privonor.wave

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod
import com.squareup.wire.ProtoAdapter
import io.privonor.wave.api.sdk_logs.service.v2.SDKLogRequest

/** Builds a unary call that sends one SDK log; the response is empty. */
class ServiceClient(private val client: GrpcClient) {
    fun call(): GrpcCall<SDKLogRequest, Unit> = client.newCall(
        GrpcMethod(
            path = "/sdk_logs.service.v2.SDKLogsService/Log",
            requestAdapter = SDKLogRequest.ADAPTER,
            responseAdapter = ProtoAdapter.EMPTY,
        ),
    )
}
