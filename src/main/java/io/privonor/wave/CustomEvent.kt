package io.privonor.wave

/** A tracking event of a DSP ad, as AdStateNotifier.dispatchTracking builds it. */
class CustomEvent(
    val dspBid: DspBid,
    val trackers: List<String>,
    val name: String,
    val extras: Map<String, Any?>,
)
