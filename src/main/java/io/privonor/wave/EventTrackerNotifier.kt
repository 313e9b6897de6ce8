/*
 * Builds gRPC calls to the event tracker's Notify method through a Wire GrpcClient. Each call
 * sends a TrackRequest and decodes the empty response as Unit.
 */
package io.privonor.wave

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod
import com.squareup.wire.ProtoAdapter

import io.privonor.wave.api.event_tracker.service.v1.TrackRequest

internal class EventTrackerNotifier(
    private val client: GrpcClient
) : EventTrackerService {
    /**
     * Returns a new unstarted call each time; the caller executes it.
     */
    override fun notifyCall(): GrpcCall<TrackRequest, Unit> = client.newCall(
        GrpcMethod(
            path = "/event_tracker.service.v1.EventTrackerService/Notify",
            requestAdapter = TrackRequest.ADAPTER,
            responseAdapter = ProtoAdapter.EMPTY
        )
    )
}
