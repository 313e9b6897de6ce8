package io.privonor.wave.dsp.domain.fullscreen.vast

/**
 * Represents the different VAST tracking events that can occur during video playback
 * and user interaction with a VAST advertisement.
 *
 * These events map to the `event` attribute in VAST XML tracking elements
 * (e.g., &lt;Tracking event="start" /&gt;).
 *
 * The [vastRef] property contains the exact string value that appears in the VAST XML.
 *
 * @property vastRef The string representation used in VAST XML documents.
 */
public enum class VastEvent(public val vastRef: String) {

    /** Fires when the creative (ad) is loaded and ready to play */
    CREATIVE_VIEW("creativeView"),
    // Playback progress
    /** Fires when video playback begins (0% watched) */
    START("start"),

    /** Fires when 25% of video has been watched */
    FIRST_QUARTILE("firstQuartile"),

    /** Fires when 50% of video has been watched */
    MID_POINT("midpoint"),

    /**
     * Fires when 75% of the video has been watched.
     */
    THIRD_QUARTILE("thirdQuartile"),

    /**
     * Fires when the video has been watched to completion (100%).
     */
    COMPLETE("complete"),
    /**
     * Fires when user mutes the video.
     * Indicates the user intentionally disabled audio.
     */
    MUTE("mute"),

    /**
     * Fires when user unmutes the video.
     * Indicates the user has enabled audio playback.
     */
    UNMUTE("unmute"),

    /** Fires when video playback is paused */
    PAUSE("pause"),

    /** Fires when video is rewound to an earlier position */
    REWIND("rewind"),

    /** Fires when video playback resumes after being paused */
    RESUME("resume"),


    // UI interactions
    /**
     * Fires when the video enters fullscreen mode.
     */
    FULLSCREEN("fullscreen"),

    /**
     * Fires when the video exits fullscreen mode.
     * Indicates the user has returned to inline playback.
     */
    EXIT_FULLSCREEN("exitFullscreen"),

    /** Fires when the ad interface expands (for interactive ads) */
    EXPAND("expand"),

    /** Fires when the ad interface collapses back to normal size */
    COLLAPSE("collapse"),
    /**
     * The order of entries has no meaning for lookup; findByVastRef matches on vastRef only.
     */
    ACCEPT_INVITATION_LINEAR("acceptInvitationLinear"),

    ACCEPT_INVITATION("acceptInvitation"),
    /**
     * CLOSE_LINEAR and CLOSE are separate events with distinct XML values, so each must be matched
     * by its own string.
     */
    CLOSE_LINEAR("closeLinear"),
    /**
     * Fires when the ad is explicitly closed by the user (before completion).
     */
    CLOSE("close"),

    /**
     * Fires when the user skips the ad (if skipping is allowed).
     */
    SKIP("skip"),

    /**
     * used to signal that an ad exposure has reached a minimum required watched duration.
     */
    PROGRESS("progress")
    /**
     * The semicolon ends the entry list so the companion object can follow.
     */
    ;

    public companion object {

        /**
         * Finds a [VastEvent] by its VAST reference string.
         *
         * @param ref The VAST reference string from the XML `event` attribute
         * @return The matching [VastEvent], or `null` if no match is found
         */
        public fun findByVastRef(ref: String): VastEvent? = entries.firstOrNull { it.vastRef == ref }
    }
}
