/*
 * Builds gRPC calls to the InspectService LogEvent method: each createCall makes a new GrpcMethod
 * that encodes an InspectEvent request, then gets a call from the injected GrpcClient.
 */
package io.privonor.wave

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod
import com.squareup.wire.ProtoAdapter
import io.privonor.wave.api.inspect.service.v1.InspectEvent

class GrpcLogEventService(
    private val grpcClient: GrpcClient
) : InspectServiceClient {
    override fun createCall(): GrpcCall<InspectEvent, Unit> {
        val grpcMethod =
            GrpcMethod(
                path = "/inspect.service.v1.InspectService/LogEvent",
                requestAdapter = InspectEvent.ADAPTER,
                responseAdapter = ProtoAdapter.EMPTY
            )
        return grpcClient.newCall(grpcMethod)
    }
}
