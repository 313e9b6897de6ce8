package io.privonor.wave

import com.squareup.wire.GrpcCall
import io.privonor.wave.api.billing_tracker.service.v1.NotifyRequest

/** The billing tracker's Notify call, as BillingTrackerClient makes it. */
internal interface BillingTracker {
    fun newNotifyCall(): GrpcCall<NotifyRequest, Unit>
}
