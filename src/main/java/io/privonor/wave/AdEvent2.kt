package io.privonor.wave

/**
 * Sealed, so a when over these events can be exhaustive without an else branch.
 */
sealed interface AdEvent2 {
    data class Event(
        val eventName: String,
        val duration: Float? = null,
        val volume: Float? = null,
    ) : AdEvent2

    data object Loaded : AdEvent2

    data object Impression : AdEvent2

    data object Finish : AdEvent2

    /**
     * Carries whether the VAST ad is rewarded and how long skipping waits.
     */
    data class VastLoaded(
        val rewarded: Boolean,
        val skipDuration: Long
    ) : AdEvent2
}
