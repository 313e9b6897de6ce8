/*
 * Builds Wire gRPC calls for the billing tracker's Notify method. Requests are encoded with
 * NotifyRequest.ADAPTER and the response uses ProtoAdapter.EMPTY, so callers get Unit back.
 */
package io.privonor.wave

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod
import com.squareup.wire.ProtoAdapter
import io.privonor.wave.api.billing_tracker.service.v1.NotifyRequest

class BillingTrackerClient(
    private val client: GrpcClient,
) : BillingTracker {
    override fun newNotifyCall(): GrpcCall<NotifyRequest, Unit> =
        client.newCall(
            GrpcMethod(
                "/billing_tracker.service.v1.BillingTrackerService/Notify",
                NotifyRequest.ADAPTER,
                ProtoAdapter.EMPTY,
            ),
        )
}
