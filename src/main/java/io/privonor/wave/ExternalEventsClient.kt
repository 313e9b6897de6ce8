package io.privonor.wave

import com.squareup.wire.GrpcCall
import io.privonor.wave.api.external_events.service.v3.ExternalEventRequest

/** The external events service's LogEvent call, as ResourceLoader makes it. */
internal interface ExternalEventsClient {
    fun newLogEventCall(): GrpcCall<ExternalEventRequest, Unit>
}
