/*
 * Closed set of ad measurement events: named events with optional duration and volume, three
 * lifecycle markers, and VAST reward and skip settings.
 */
package io.privonor.wave

sealed interface OmidEvent {
    data class Event(
        val eventName: String,
        val duration: Float? = null,
        val volume: Float? = null,
    ) : OmidEvent

    data object Loaded : OmidEvent

    data object Impression : OmidEvent

    data object Finish : OmidEvent

    data class VastLoaded(
        val rewarded: Boolean,
        val skipDuration: Long
    ) : OmidEvent
}
