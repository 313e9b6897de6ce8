/*
 * Turns ad lifecycle events into tracking calls. subscribe registers listeners on the ad state
 * notifier, and each tracked event pings the given tracker URLs over HTTP and sends a TrackRequest
 * to the event tracker service. Event labels map case-insensitively to EventName values; an
 * unknown label still fires its URLs but sends no request. Click-like and show-like events carry
 * extras parsed from a string map, and parse failures fall back to zero coordinates or default
 * enum values.
 */
package io.privonor.wave

import android.webkit.URLUtil
import io.privonor.wave.ad.AdType
import io.privonor.wave.api.event_tracker.service.v1.TrackRequest
import io.privonor.wave.api.event_tracker.service.v1.TrackRequest.EventName
import io.privonor.wave.api.event_tracker.service.v1.TrackRequest.Extras.Click
import io.privonor.wave.api.event_tracker.service.v1.TrackRequest.Extras.Show
import io.privonor.wave.api.shared.coordinate.v1.Coordinate
import io.privonor.wave.api.shared.orientation.v1.Orientation
import io.privonor.wave.api.ssp.service.v1.RequestAdResponse
import java.util.Locale

class EventTrackingRepository(
    private val eventClient: EventTrackerService,
    private val httpCall: NetworkClient,
    private val trackingParameterProvider: TrackingParametersFactory,
    private val adStateNotifier: AdStateNotifier,
    private val deviceUtil: DeviceUtil,
    private val headers: DeviceRegistry,
) {

    /**
     * Set by subscribe, so that listeners are registered only once per instance.
     */
    private var initialized = false

    /**
     * A missing or unparsable coordinate becomes 0f. Location and orientation fall back to VIDEO
     * and PORTRAIT when they are absent or don't exactly match an enum constant name.
     */
    private fun buildClickExtras(extras: Map<String, String>): Click {
        return Click(
            touch = Coordinate(
                x = extras["EXTRA_TOUCH_X"].fromStringToFloat(),
                y = extras["EXTRA_TOUCH_Y"].fromStringToFloat(),
            ),
            close = Coordinate(
                x = extras["EXTRA_CLOSE_X"].fromStringToFloat(),
                y = extras["EXTRA_CLOSE_Y"].fromStringToFloat(),
            ),
            location = extras["EXTRA_LOCATION"]?.fromStringToEnum<Click.Location>() ?: Click.Location.VIDEO,
            orientation = extras["EXTRA_ORIENTATION"]?.fromStringToEnum<Orientation>() ?: Orientation.PORTRAIT,
        )
    }

    /**
     * The show location reuses the Click.Location enum and defaults to VIDEO.
     */
    private fun buildShowExtras(extras: Map<String, String>): Show {
        return Show(
            location = extras["EXTRA_LOCATION"]?.fromStringToEnum<Click.Location>() ?: Click.Location.VIDEO,
        )
    }

    private fun sendEvent(
        event: String,
        statesResponse: RequestAdResponse,
        trackers: List<String>,
        extras: Map<String, String>,
    ) {
        // A null request means the label had no EventName, so nothing is sent to the service.
        val eventRequest = buildRequest(event, statesResponse, trackers, extras)

        if (eventRequest != null) {
            // The device registry's headers go along as request metadata, and success or failure
            // is only logged here.
            AdLoader.create(
                eventRequest,
                eventClient.notifyCall().withRequestMetadata(headers.map),
            ).enqueue(
                { WaveLogger.logInfo("Successful Event: $event placement: ${statesResponse.placement.id}") },
                { WaveLogger.logWarning("Failure trying to send an event: $event", it) },
            )
        }
    }

    /**
     * Yields a ScreenSize only when both dimensions parse as Int. For example, width "1080" with
     * no height gives null.
     */
    private fun parseScreenSize(extras: Map<String, String>) =
        extras["EXTRA_DEVICE_WIDTH"]?.fromStringToIntOrNull()?.let { width ->
            extras["EXTRA_DEVICE_HEIGHT"]?.fromStringToIntOrNull()?.let { height ->
                ScreenSize(width, height)
            }
        }

    /**
     * Upper-casing with Locale.ROOT avoids locale-specific case rules, so "clickTracking" maps to
     * CLICK. Some labels differ from their constants: "CREATIVE_VIEW" maps to CREATE_VIEW and
     * "MID_POINT" maps to MIDPOINT.
     */
    private fun toEventName(event: String): EventName? =
        when (event.uppercase(Locale.ROOT)) {
            "SHOW" -> EventName.SHOW
            "IMPRESSION" -> EventName.IMPRESSION
            "CREATIVE_VIEW" -> EventName.CREATE_VIEW
            "SKIP" -> EventName.SKIP
            "REWARD_DELIVERED" -> EventName.REWARD_DELIVERED
            "CLICKTRACKING" -> EventName.CLICK
            "FULLSCREEN" -> EventName.FULLSCREEN
            "EXPAND" -> EventName.EXPAND
            "CLOSE" -> EventName.CLOSE
            "COLLAPSE" -> EventName.COLLAPSE
            "REWIND" -> EventName.REWIND
            "PAUSE" -> EventName.PAUSE
            "RESUME" -> EventName.RESUME
            "MUTE" -> EventName.MUTE
            "UNMUTE" -> EventName.UNMUTE
            "HIDE_BANNER" -> EventName.HIDE_BANNER
            "START" -> EventName.START
            "FIRST_QUARTILE" -> EventName.FIRST_QUARTILE
            "MID_POINT" -> EventName.MIDPOINT
            "THIRD_QUARTILE" -> EventName.THIRD_QUARTILE
            "COMPLETE" -> EventName.COMPLETE
            "LOOP" -> EventName.LOOP
            "ACCEPT_INVITATION" -> EventName.ACCEPT_INVITATION
            else -> null
        }

    private fun buildRequest(
        event: String,
        statesResponse: RequestAdResponse,
        trackers: List<String>,
        extras: Map<String, String>,
    ): TrackRequest? {
        val name = toEventName(event)
        if (name != null) {
            val eventTimestamp = DateUtils2.toTimestamp()
            val screenSize = parseScreenSize(extras)
            val parameters = trackingParameterProvider.createTrackingParameters(
                adResponse = statesResponse,
                screenSize = screenSize,
            )
            // The reward amount as a string; it is used only as event_value for REWARD_DELIVERED.
            val reward = statesResponse.placement.reward?.run { amount.toString() }
            // The same upper-cased label picks the extras. CLICKTRACKING, CLOSE and SKIP get click
            // extras, SHOW and CREATIVE_VIEW get show extras, and all other labels get none.
            val eventExtras = when (event.uppercase(Locale.ROOT)) {
                "CLICKTRACKING",
                "CLOSE",
                "SKIP",
                -> buildClickExtras(extras)

                "SHOW",
                "CREATIVE_VIEW",
                -> buildShowExtras(extras)

                else -> null
            }
            // The as? casts put eventExtras into exactly one of click or show, or into neither
            // when it is null. The tracker list is also sent as dsp_urls.
            return TrackRequest(
                event_name = name,
                dsp_urls = trackers,
                timestamp = eventTimestamp,
                tracking = parameters,
                event_value = if (name == EventName.REWARD_DELIVERED) reward else null,
                extras = TrackRequest.Extras(
                    click = eventExtras as? Click,
                    show = eventExtras as? Show,
                ),
            )
        }
        return null
    }

    /**
     * Forwards a tracking event from the notifier, using that event's own label, URLs and extras.
     */
    private fun handleEvent(event: CustomEventData) {
        trackEvent(
            event = event.label,
            response = event.ad.response,
            trackers = event.trackingUrls,
            extras = event.extras,
        )
    }

    /**
     * Any parse failure, such as "abc", yields 0f instead of throwing.
     */
    private fun String?.fromStringToFloat(): Float {
        if (this == null) return 0f
        return try {
            this.toFloat()
        } catch (e: Exception) {
            0f
        }
    }

    /**
     * Bad input such as "12.5" makes toInt throw, and that becomes null.
     */
    private fun String.fromStringToIntOrNull() = try {
        this.toInt()
    } catch (e: Exception) {
        null
    }

    /**
     * reified lets the enum constants be read at runtime. The match is exact and case-sensitive,
     * and returns null when no constant matches.
     */
    private inline fun <reified T : Enum<T>> String.fromStringToEnum(): T? {
        return T::class.java.enumConstants?.find { it.name == this }
    }

    /**
     * Tracker URLs are fired before the service event is built, and both use the same tracker
     * list.
     */
    private fun trackEvent(
        event: String,
        response: RequestAdResponse,
        trackers: List<String> = emptyList(),
        extras: Map<String, String> = emptyMap(),
    ) {
        // Firing the tracker URLs.
        fireUrls(trackers)

        // Sending the event to the event tracker service.
        sendEvent(event, response, trackers, extras)
    }

    private fun fireUrls(trackers: List<String>) {
        // fire request
        trackers.forEach {
            // Invalid URLs are skipped without notice. Each valid one is requested with the
            // device's user agent.
            if (URLUtil.isValidUrl(it)) {
                httpCall.executeAsync(url = it, userAgent = deviceUtil.getUserAgent())
            }
        }
    }

    fun subscribe() {
        if (initialized) return
        initialized = true

        // START is tracked only for externally bid ads or banners. Like the other fixed events
        // below, it uses the default empty trackers and extras, so no URLs are fired and any
        // extras take their defaults.
        adStateNotifier.onAdStarted { ad ->
            if (ad.response.isExternalBidding || ad.response.toAdType() == AdType.BANNER) {
                trackEvent(event = "START", response = ad.response)
            }
        }
        // CLOSE and CLICKTRACKING are tracked only for externally bid ads. With empty extras,
        // their click coordinates are all zero.
        adStateNotifier.onAdClosed { ad ->
            if (ad.response.isExternalBidding) {
                trackEvent(event = "CLOSE", response = ad.response)
            }
        }
        adStateNotifier.onRewarded { ad ->
            trackEvent(event = "REWARD_DELIVERED", response = ad.response)
        }
        adStateNotifier.onAdClicked { ad ->
            if (ad.response.isExternalBidding) {
                trackEvent(event = "CLICKTRACKING", response = ad.response)
            }
        }
        // PAUSE and RESUME are tracked only for banners, while REWARD_DELIVERED, COMPLETE and
        // HIDE_BANNER are tracked for every ad.
        adStateNotifier.onAdPaused { ad ->
            if (ad.response.toAdType() == AdType.BANNER) {
                trackEvent(event = "PAUSE", response = ad.response)
            }
        }
        adStateNotifier.onAdResumed { ad ->
            if (ad.response.toAdType() == AdType.BANNER) {
                trackEvent(event = "RESUME", response = ad.response)
            }
        }
        adStateNotifier.onAdCompleted { ad ->
            trackEvent(event = "COMPLETE", response = ad.response)
        }
        adStateNotifier.onBannerHidden { ad ->
            trackEvent(event = "HIDE_BANNER", response = ad.response)
        }
        // Unlike the fixed events above, generic tracking events carry their own tracker URLs and
        // extras.
        adStateNotifier.onTrackingEvent(this::handleEvent)
    }
}
