/*
 * Suspending contract that sends one wrapped tracking event and returns a ResultWrapper.
 */
package com.linkedin.audiencenetwork.core.tracking

import com.linkedin.audiencenetwork.core.data.ResultWrapper

interface TrackingService {
    suspend fun <Event : TrackingEvent> send(event: TrackingEventWrapper<Event>): ResultWrapper<Unit>
}
