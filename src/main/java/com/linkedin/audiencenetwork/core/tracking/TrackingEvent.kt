package com.linkedin.audiencenetwork.core.tracking

/**
 * Base interface for tracking events
 */
interface TrackingEvent {
    /**
     * Each event carries its own topic plus the three headers that describe where it came from.
     */
    val topic: String
    val header: EventHeader
    val mobileHeader: MobileHeader
    val requestHeader: RequestHeader
}
