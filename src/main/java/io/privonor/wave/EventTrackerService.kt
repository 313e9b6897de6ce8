package io.privonor.wave

import com.squareup.wire.GrpcCall
import io.privonor.wave.api.event_tracker.service.v1.TrackRequest

/** The event tracker's Notify call, as EventTrackerNotifier makes it. */
interface EventTrackerService {
    fun notifyCall(): GrpcCall<TrackRequest, Unit>
}
