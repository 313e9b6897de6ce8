package com.renlarix.videoplayer.tracking

import com.renlarix.sdk.exception.Either
import com.renlarix.sdk.rx.FlowCollector

// Collector that ignores the result of a tracking request.
internal object VastEventTrackerSendUrlRequestClosure2 : FlowCollector<Any?> {
    override fun emit(it: Either<Throwable, Any?>) {
    }
}
