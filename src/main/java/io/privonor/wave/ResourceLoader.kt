/*
 * Implements ExternalEventsClient over a Wire GrpcClient: each newLogEventCall returns a new, not
 * yet executed call to the LogEvent method, which encodes an ExternalEventRequest and reads the
 * response with the empty adapter, so nothing is returned.
 */
package io.privonor.wave

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod
import com.squareup.wire.ProtoAdapter
import io.privonor.wave.api.external_events.service.v3.ExternalEventRequest

internal class ResourceLoader(
    private val client: GrpcClient,
) :
    ExternalEventsClient {
    override fun newLogEventCall(): GrpcCall<ExternalEventRequest, Unit> {
        return client.newCall(
            GrpcMethod(
                path = "/external_events.service.v3.ExternalEventsService/LogEvent",
                requestAdapter = ExternalEventRequest.ADAPTER,
                responseAdapter = ProtoAdapter.EMPTY,
            ),
        )
    }
}
