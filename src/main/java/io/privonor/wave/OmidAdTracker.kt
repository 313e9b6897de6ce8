/*
 * Holds one OM SDK ad session at a time and replays OmidEvent lists against it. updateAdSession
 * must be called first: it stores the session, builds AdEvents, and builds MediaEvents when asked.
 * Before that call, or after a session ends, every event reaches only null fields and does nothing
 * beyond logging. trackActions handles events in list order. A Finish in the middle of a list
 * finishes and clears the session, so the events after it have no effect.
 */
package io.privonor.wave

import com.iab.omid.library.adjoeio.adsession.AdEvents
import com.iab.omid.library.adjoeio.adsession.AdSession
import com.iab.omid.library.adjoeio.adsession.media.InteractionType
import com.iab.omid.library.adjoeio.adsession.media.MediaEvents
import com.iab.omid.library.adjoeio.adsession.media.Position
import com.iab.omid.library.adjoeio.adsession.media.VastProperties

internal class OmidAdTracker {

    /**
     * Set only by updateAdSession and cleared by clearSessions. Both event objects below are
     * always built from this session.
     */
    private var adSession: AdSession? = null
    private var adEvents: AdEvents? = null
    private var mediaEvents: MediaEvents? = null

    private fun logImpression() {
        WaveLogger.logInfo("OMPrivonorTracker#adEventImpression: ${adSession?.adSessionId}")
        adEvents?.impressionOccurred()
    }

    private fun logLoaded() {
        WaveLogger.logInfo("OMPrivonorTracker#adEventLoaded: ${adSession?.adSessionId}")
        adEvents?.loaded()
    }

    /**
     * Finishes the session before clearing, because once the fields are cleared the session can no
     * longer be reached from here.
     */
    private fun finishSession() {
        WaveLogger.logInfo("OMPrivonorTracker#finishAdSession: for session: ${adSession?.adSessionId}")
        adSession?.finish()
        clearSessions()
    }

    /**
     * Drops all three references without calling finish, unlike finishSession.
     */
    fun clearSessions() {
        adSession = null
        adEvents = null
        mediaEvents = null
    }

    private fun sendVastLoaded(isRewarded: Boolean, skipDuration: Long) {
        WaveLogger.logInfo("OMPrivonorTracker#adEventsVastLoaded: for session: ${adSession?.adSessionId}")
        // Rewarded media is reported as non-skippable, and skipDuration is ignored. Otherwise the
        // skip offset is passed as a float, for example 5 becomes 5.0f. Both branches mark
        // autoplay as true and the position as standalone.
        val properties = if (isRewarded) {
            VastProperties.createVastPropertiesForNonSkippableMedia(
                true,
                Position.STANDALONE,
            )
        } else {
            VastProperties.createVastPropertiesForSkippableMedia(
                skipDuration.toFloat(),
                true,
                Position.STANDALONE,
            )
        }
        adEvents?.loaded(properties)
    }

    private fun onMediaEvent(event: OmidEvent.Event) {
        // Media events need a session set with enableMedia true. Without one, the event is only
        // logged.
        if (mediaEvents == null) {
            WaveLogger.logInfo("OMPrivonorTracker#onMediaEvent: mediaEvent is null")
            return
        }
        WaveLogger.logInfo("OMPrivonorTracker#onMediaEvent: ${event.eventName} for ${adSession?.adSessionId}")

        // Names are matched exactly, including case. MUTE and UNMUTE report volume 0 and 1, and
        // unknown names are logged and dropped.
        when (event.eventName) {
            "CLICKTRACKING" -> mediaEvents?.adUserInteraction(InteractionType.CLICK)
            "FIRST_QUARTILE" -> mediaEvents?.firstQuartile()
            "MID_POINT" -> mediaEvents?.midpoint()
            "THIRD_QUARTILE" -> mediaEvents?.thirdQuartile()
            "COMPLETE" -> mediaEvents?.complete()
            "MUTE" -> mediaEvents?.volumeChange(0f)
            "UNMUTE" -> mediaEvents?.volumeChange(1f)
            "PAUSE" -> mediaEvents?.pause()
            "RESUME" -> mediaEvents?.resume()
            "SKIP" -> mediaEvents?.skipped()
            "START" -> {
                // A missing duration defaults to 1 and a missing volume to 0.
                mediaEvents?.start(
                    event.duration ?: 1f,
                    event.volume ?: 0f,
                )
            }
            else -> {
                WaveLogger.logInfo("OMPrivonorTracker#onMediaEvent: not supported event")
                return
            }
        }
    }

    fun trackActions(actions: List<OmidEvent>) {
        WaveLogger.logVerbose("triggerOMActions")
        actions.forEach {
            when (it) {
                is OmidEvent.Event -> onMediaEvent(it)
                is OmidEvent.VastLoaded -> sendVastLoaded(it.rewarded, it.skipDuration)
                is OmidEvent.Finish -> finishSession()
                is OmidEvent.Impression -> logImpression()
                is OmidEvent.Loaded -> logLoaded()
            }
        }
    }

    fun trackActionArray(vararg actions: OmidEvent) = trackActions(actions.toList())

    /**
     * This replaces any earlier session without finishing it. mediaEvents is only created when
     * enableMedia is true, and is cleared otherwise.
     */
    fun updateAdSession(adSession: AdSession, enableMedia: Boolean = false) {
        WaveLogger.logVerbose("updateAdSession")
        WaveLogger.logInfo("OMPrivonorTracker#updateAdSession: ${adSession.adSessionId}")

        this.adSession = adSession
        this.adEvents = AdEvents.createAdEvents(adSession)
        if (enableMedia) {
            this.mediaEvents = MediaEvents.createMediaEvents(adSession)
        } else {
            this.mediaEvents = null
        }
    }
}
