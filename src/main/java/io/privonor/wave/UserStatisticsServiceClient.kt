package io.privonor.wave

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod
import com.squareup.wire.ProtoAdapter
import io.privonor.wave.api.user_statistics.service.v1.Event

/** Builds a unary call that sends one user statistics event; the response is empty. */
class UserStatisticsServiceClient(private val client: GrpcClient) {
    fun grpcCall(): GrpcCall<Event, Unit> = client.newCall(
        GrpcMethod(
            path = "/user_statistics.service.v1.UserStatisticsService/LogEvent",
            requestAdapter = Event.ADAPTER,
            responseAdapter = ProtoAdapter.EMPTY,
        ),
    )
}
