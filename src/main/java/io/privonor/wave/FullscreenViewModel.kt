/*
 * Runs a fullscreen ad screen. On construction it fetches the ad for adId from FullscreenAdsHolder
 * on cpuExecutor, stores it in currentAd and publishes it through adDataLive; if there is no ad,
 * it posts adError and reports the failure to AdStateNotifier. The screen then reports milestones,
 * clicks, pauses and errors, and the model turns them into tracking calls. All tracking goes
 * through sendTracking, which adds screen-size extras and runs AdStateNotifier.track on
 * cpuExecutor. Most public methods do nothing and return null until the ad has loaded. The flags
 * startTracked, creativeViewSent, looping and clickHandled stop first-show, quartile and click
 * tracking from repeating.
 */
package io.privonor.wave

import android.app.Application
import android.net.Uri

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.privonor.wave.api.event_tracker.service.v1.TrackRequest
import io.privonor.wave.api.shared.orientation.v1.Orientation
import io.privonor.wave.dsp.domain.VideoResource
import io.privonor.wave.dsp.domain.fullscreen.FullscreenAd
import io.privonor.wave.dsp.domain.fullscreen.show.ui.adview.vast.VastPlayer
import io.privonor.wave.dsp.domain.fullscreen.vast.VastContent
import io.privonor.wave.dsp.domain.fullscreen.vast.VastEvent
import io.privonor.wave.threading.cpuExecutor

import java.util.concurrent.atomic.AtomicReference

/**
 * AdStateHandler and SentryReport members that are not overridden here are forwarded to
 * stateHandler and sentry.
 */
internal class FullscreenViewModel(
    val app: Application,
    private val adId: String,
    private val adsHolder: FullscreenAdsHolder,
    private val adStateNotifier: AdStateNotifier,
    private val tcfRepository: TcfRepository,
    private val deviceUtil: DeviceUtil,
    val viewScheduler: TaskScheduler = TaskScheduler(),
    private val sentry: SentryReport,
    private val stateHandler: AdStateHandler
) : AndroidViewModel(app),
    AdStateHandler by stateHandler,
    SentryReport by sentry,
    AdViewCallbacks {

    /**
     * Guards trackFirstShow, so onAdShown fires at most once per model, whichever of video start,
     * end card, install prompt or MRAID start comes first.
     */
    private var startTracked = false
    /**
     * Once the video's CREATIVE_VIEW is sent, a fatal video error is only reported; it no longer
     * fails the ad or closes the screen.
     */
    private var creativeViewSent = false
    /**
     * Set by loopVideo and never cleared here, so onMilestone ignores every milestone from later
     * loops.
     */
    private var looping = false
    /** Set by the screen when the ad has an install prompt, which then follows the ad. */
    var muted = false

    /**
     * Selected for the current screen size on first read and then kept; null for non-VAST ads or
     * when there is no ad.
     */
    val media: VastContent.Media? by lazy {
        (getAd() as? FullscreenAd.Vast)?.vastContent
            ?.media
            ?.select(getMediaInfoScreen())
    }

    /**
     * Selected like media, from the VAST companion, and kept after the first read.
     */
    val companion: VastContent.Companion? by lazy {
        (getAd() as? FullscreenAd.Vast)?.vastContent
            ?.companion
            ?.select(getMediaInfoScreen())
    }

    // Cleared as soon as the video has to be streamed from its remote url
    private var videoCached = true

    /**
     * Written by loadAd on the executor thread and read through getAd from other threads.
     */
    private val currentAd = AtomicReference<FullscreenAd>()
    private val adData = MutableLiveData<FullscreenAd>()
    val adDataLive: LiveData<FullscreenAd> = adData

    /**
     * While true, trackClick ignores clicks. It is set by a click on a rewarded ad and cleared by
     * resume, and it can also be set through setClickHandled or refreshClickState.
     */
    private var clickHandled = false

    private val urlLive = SingleEvent<String>()
    val urlEvent: LiveData<String> = urlLive

    private val closeLive = SingleEvent<Unit>()
    val closeEvent: LiveData<Unit> = closeLive

    private val replayLive = SingleEvent<Unit>()
    val replayEvent: LiveData<Unit> = replayLive

    private val adErrorData = MutableLiveData<Boolean>()

    val adError: LiveData<Boolean> = adErrorData

    /**
     * Starts as true. getTrackingPermissions later posts whether GDPR applies and the
     * ad-preferences button is visible.
     */
    private val adReadyData = MutableLiveData<Boolean>(true)
    val adReady: LiveData<Boolean> = adReadyData

    /**
     * Built on first use from the display density.
     */
    val layoutConfig: ViewRectReporter by lazy {
        ViewRectReporter(app.resources.displayMetrics.density)
    }

    /**
     * The listener is registered and state restored before loadAd queues the fetch;
     * registerAdListener and loadAd both do their work on cpuExecutor.
     */
    init {
        registerAdListener()
        restoreState()
        loadAd()
    }

    /**
     * Returns null when no ad is loaded; otherwise returns Unit and reports onAdShown on the
     * executor, the first time only.
     */
    private fun trackFirstShow(): Unit? {
        val ad = getAd() ?: return null
        if (!startTracked) {
            startTracked = true
            cpuExecutor {
                adStateNotifier.onAdShown(ad)
            }
        }
        return Unit
    }

    /**
     * The MRAID start sends START, SHOW and CREATIVE_VIEW, the last two with location VIDEO, and
     * passes no third-party URLs.
     */
    private fun handleMraidStart(): Unit? {
        val ad = getAd() as? FullscreenAd.MRAID ?: return null
        trackFirstShow()
        sendTracking(ad, "START")
        sendTracking(
            ad,
            "SHOW",
            mapOf("EXTRA_LOCATION" to "VIDEO")
        )
        sendTracking(
            ad,
            "CREATIVE_VIEW",
            mapOf("EXTRA_LOCATION" to "VIDEO")
        )
        return Unit
    }

    /**
     * Sends START with its VAST URLs through handleVastEvent, which also counts the first show.
     * Then it sends SHOW, then CREATIVE_VIEW with the video's creative-view URLs, and marks
     * creativeViewSent.
     */
    private fun handleVastStart(): Unit? {
        val ad = getAd() as? FullscreenAd.Vast ?: return null
        handleVastEvent(VastEvent.START)
        sendTracking(
            ad,
            "SHOW",
            mapOf("EXTRA_LOCATION" to "VIDEO")
        )
        // A missing CREATIVE_VIEW entry gives an empty list.
        val creativeUrls = ad.vastContent.eventTracking
            .get(VastEvent.CREATIVE_VIEW)
            ?.toList()
            .orEmpty()
        sendTracking(
            ad,
            "CREATIVE_VIEW",
            mapOf("EXTRA_LOCATION" to "VIDEO"),
            creativeUrls
        )
        creativeViewSent = true
        return Unit
    }

    /**
     * Works on a copy: device keys replace keys of the same name, and base is not changed.
     */
    private fun withDeviceParams(base: Map<String, String>): Map<String, String> {
        return base.toMutableMap().apply { putAll(buildDeviceParams()) }
    }

    /**
     * A screen reporting widthValue 1080 and heightValue 2340 gives EXTRA_DEVICE_WIDTH "1080" and
     * EXTRA_DEVICE_HEIGHT "2340".
     */
    private fun buildDeviceParams(): Map<String, String> {
        val metrics = getMediaInfoScreen()
        return mapOf(
            "EXTRA_DEVICE_WIDTH" to metrics.widthValue.toString(),
            "EXTRA_DEVICE_HEIGHT" to metrics.heightValue.toString()
        )
    }

    /**
     * Registers this model, wrapped in ReceiveMessageAction, as the listener for adId; onCleared
     * removes it.
     */
    private fun registerAdListener() {
        cpuExecutor {
            adStateNotifier.addListener(adId, ReceiveMessageAction(this))
        }
    }

    fun getTrackingPermissions() {
        cpuExecutor {
            adReadyData.postValue(tcfRepository.isGdprApplicable() && tcfRepository.isAdPrefsButtonVisible())
        }
    }

    /**
     * On a hit the ad is stored before it is posted, so getAd already returns it when adDataLive
     * observers run. On a miss adError becomes true and the notifier gets an
     * IllegalArgumentException.
     */
    private fun loadAd() {
        cpuExecutor {
            val ad = adsHolder.getAd(adId)
            if (ad != null) {
                currentAd.set(ad)
                adData.postValue(ad)
            } else {
                val exception = IllegalArgumentException("Unable to get ad data with the provided id")
                adErrorData.postValue(true)
                adStateNotifier.onAdError(adId, exception)
            }
        }
    }

    /**
     * Works like the video start but with location ENDCARD and the companion's CREATIVE_VIEW URLs;
     * with no companion, CREATIVE_VIEW goes out with no URLs.
     */
    fun showEndCard(): Unit? {
        val ad = getAd() as? FullscreenAd.Vast ?: return null
        trackFirstShow()
        sendTracking(
            ad,
            "SHOW",
            mapOf("EXTRA_LOCATION" to "ENDCARD")
        )
        val creativeUrls = companion?.eventTracking
            ?.get(VastEvent.CREATIVE_VIEW)
            ?.toList()
            .orEmpty()
        sendTracking(
            ad,
            "CREATIVE_VIEW",
            mapOf("EXTRA_LOCATION" to "ENDCARD"),
            creativeUrls
        )
        return Unit
    }

    /**
     * Only notifies onAdClosed; the CLOSE tracking is sent by closeWithTracking.
     */
    fun dismissAd(): Unit? {
        val ad = getAd() ?: return null
        cpuExecutor {
            adStateNotifier.onAdClosed(ad)
        }
        return Unit
    }

    /**
     * Sends SHOW with location INSTALL_PROMPT and no CREATIVE_VIEW.
     */
    fun showInstallPrompt(): Unit? {
        val ad = getAd() ?: return null
        trackFirstShow()
        sendTracking(
            ad,
            "SHOW",
            mapOf("EXTRA_LOCATION" to "INSTALL_PROMPT")
        )
        return Unit
    }

    /**
     * The screen size is added here and again in sendTracking, with the same values.
     */
    fun pause(): Unit? {
        val ad = getAd() ?: return null
        sendTracking(ad, "PAUSE", buildDeviceParams())
        return Unit
    }

    /**
     * Clears clickHandled, so a rewarded ad accepts one more click after it resumes.
     */
    fun resume(): Unit? {
        val ad = getAd() ?: return null
        clickHandled = false
        sendTracking(ad, "RESUME", buildDeviceParams())
        return Unit
    }

    /**
     * Sends LOOP with no VAST URLs and stops all later milestone tracking.
     */
    fun loopVideo(): Unit? {
        val ad = getAd() as? FullscreenAd.Vast ?: return null
        looping = true
        sendTracking(ad, "LOOP")
        return Unit
    }

    /**
     * Sends SKIP with its VAST URLs. Unlike milestones, it does not call trackFirstShow.
     */
    fun skip() {
        trackEvent(VastEvent.SKIP)
    }

    /**
     * Returns null for non-MRAID ads.
     */
    fun startMraid(): Unit? {
        getAd() as? FullscreenAd.MRAID ?: return null
        return handleMraidStart()
    }

    fun getAd(): FullscreenAd? {
        return currentAd.get()
    }

    fun replay() {
        replayLive.setNullValue()
    }

    /** Nothing more to show: the screen closes. */
    fun play() {
        closeLive.postNullValue()
    }

    /**
     * Wraps the exception as an AdException and reports it against adId.
     */
    fun onClickError(e: Exception) {
        cpuExecutor {
            val wrapped = AdException("Activity creation failure", e)
            adStateNotifier.onAdError(adId, wrapped)
        }
    }

    /**
     * The click-tracking URLs are deduplicated through a set. The companion's clickThrough is used
     * when present, and eventUrl only when it is null. Returns null for non-VAST ads or when there
     * is no companion.
     */
    fun onCompanionClick(eventUrl: String? = null): Unit? {
        getAd() as? FullscreenAd.Vast ?: return null
        val companionData = companion ?: return null
        val clickUrls = companionData.clickTrackings.toSet()
        val target = companionData.clickThrough ?: eventUrl
        trackClick(trackingUrls = clickUrls.toList(), clickUrl = target)
        return Unit
    }

    /**
     * Sends no tracking URLs; the location falls back to viewState's.
     */
    fun openUrl(url: String) {
        trackClick(null, emptyList(), url)
    }

    /**
     * Only the "url" query parameter is used. If it is missing, the click is tracked but nothing
     * is opened.
     */
    fun openUri(uri: Uri) {
        trackClick(clickUrl = uri.parseQueryParameters()["url"])
    }

    override fun onAdClicked(url: String) {
        trackClick(clickUrl = url)
    }

    /**
     * Reports a failed launch and does not retry it. The ad's tracking params are added after
     * privonor.url, so a key of the same name in them replaces the url.
     */
    fun launchUrl(url: String) {
        cpuExecutor {
            val extras = mutableMapOf<String, String>()
            extras["privonor.url"] = url
            getAd()?.trackingParams?.let { existing ->
                extras.putAll(existing)
            }
            reportError(
                "UNABLE_TO_LAUNCH_URL",
                AdException("Unable to launch url"),
                extras = extras,
            )
        }
    }

    /**
     * Reports the reason with the ad's tracking params, or with no extras when there is no ad.
     */
    fun onRenderProcessGone(reason: String) {
        cpuExecutor {
            val error = AdException("Webview Render process is gone with reason: $reason")
            val trackParams = getAd()?.trackingParams ?: emptyMap()
            reportError(
                "WEBVIEW_RENDER_PROCESS_GONE",
                error,
                extras = trackParams
            )
        }
    }

    /**
     * Only ORIENTATION_LANDSCAPE gives LANDSCAPE; anything else, including undefined, gives
     * PORTRAIT. A touch stored by setTouchPosition at (120.5, 300.0) gives EXTRA_TOUCH_X "120.5"
     * and EXTRA_TOUCH_Y "300.0". When no location is passed, viewState's location is used.
     */
    private fun buildClickParams(location: TrackRequest.Extras.Click.Location? = null): Map<String, String> {
        val orientation: Orientation = if (app.resources.configuration.orientation ==
            android.content.res.Configuration.ORIENTATION_LANDSCAPE
        ) {
            Orientation.LANDSCAPE
        } else {
            Orientation.PORTRAIT
        }
        return mapOf(
            "EXTRA_ORIENTATION" to orientation.name,
            "EXTRA_TOUCH_X" to startPoint.x.toString(),
            "EXTRA_TOUCH_Y" to startPoint.y.toString(),
            "EXTRA_CLOSE_X" to endPoint.x.toString(),
            "EXTRA_CLOSE_Y" to endPoint.y.toString(),
            "EXTRA_LOCATION" to (location ?: viewState.location).name
        )
    }

    /**
     * Counts the first show before the event, so any VAST milestone can trigger onAdShown.
     */
    private fun handleVastEvent(event: VastEvent): Unit? {
        getAd() as? FullscreenAd.Vast ?: return null
        trackFirstShow()
        return trackEvent(event)
    }

    /**
     * Sends the video's click-tracking URLs and clickThrough, tagged with the given location.
     */
    fun onClick(location: TrackRequest.Extras.Click.Location): Unit? {
        val ad = getAd() as? FullscreenAd.Vast ?: return null
        val clickUrls = ad.vastContent.videoClicks.clickTrackings.orEmpty()
        trackClick(
            location,
            clickUrls.toList(),
            ad.vastContent.videoClicks.clickThrough
        )
        return Unit
    }

    /**
     * Example: with trackingUrls [a] and clickUrl c, a rewarded ad sends CLICKTRACKING to [a, c],
     * opens nothing and blocks further clicks. A non-rewarded ad sends to [a], emits c on urlEvent
     * and stays clickable.
     */
    private fun trackClick(
        location: TrackRequest.Extras.Click.Location? = null,
        trackingUrls: List<String> = emptyList(),
        clickUrl: String? = null
    ) {
        val ad = getAd()
        if (ad == null || clickHandled) {
            return
        }
        if (ad.rewarded) {
            clickHandled = true
        }
        cpuExecutor {
            adStateNotifier.onAdClicked(ad)
        }
        val params = buildClickParams(location)
        // The click-through url is tracked instead of being opened for these ads
        val urls = if (ad.rewarded) {
            trackingUrls + listOfNotNull(clickUrl)
        } else {
            trackingUrls
        }
        sendTracking(ad, "CLICKTRACKING", params, urls)
        if (!ad.rewarded && clickUrl != null) {
            emitUrl(clickUrl)
        }
    }

    /**
     * Sends CLOSE with the click params (touch, close point, orientation, location) and the given
     * URLs.
     */
    fun closeWithTracking(trackingUrls: List<String> = emptyList()) {
        val ad = getAd() ?: return
        sendTracking(ad, "CLOSE", buildClickParams(), trackingUrls)
    }

    /**
     * Extras are merged on the calling thread, so the screen size is read at call time; only the
     * notifier call runs on cpuExecutor.
     */
    private fun sendTracking(
        ad: FullscreenAd,
        type: String,
        extras: Map<String, String> = emptyMap(),
        tracking: List<String> = emptyList()
    ) {
        val adParams = withDeviceParams(extras)
        cpuExecutor {
            adStateNotifier.track(ad, tracking, type, adParams)
        }
    }

    /**
     * The event type is the enum name, for example MID_POINT. An event with no URLs is still sent,
     * with an empty list.
     */
    private fun trackEvent(event: VastEvent): Unit? {
        val ad = getAd() as? FullscreenAd.Vast ?: return null
        val type = event.name
        val tracking = (ad.vastContent.eventTracking[event] ?: emptySet()).toList()
        sendTracking(ad, type, tracking = tracking)
        return Unit
    }

    /**
     * Only sends MUTE or UNMUTE tracking; the muted property is not changed.
     */
    fun setMutedFlag(muted: Boolean) {
        trackEvent(if (muted) VastEvent.MUTE else VastEvent.UNMUTE)
    }

    /**
     * Every error is reported with the cache flag and elapsedTime. A fatal error before
     * CREATIVE_VIEW also fails the ad and posts closeEvent; after it, the error is only reported.
     */
    fun onVideoErrorCallback(isFatal: Boolean, exception: VastPlayer.PlaybackError): Unit? {
        val ad = getAd() as? FullscreenAd.Vast ?: return null
        cpuExecutor {
            reportError(
                exception.tag,
                AdException("Error trying to show ad video: ${media?.url}", exception),
                extras = ad.trackingParams + mapOf(
                    "video.cached" to videoCached.toString(),
                    "video.current_duration" to elapsedTime.toString()
                )
            )
        }
        if (isFatal && !creativeViewSent) {
            cpuExecutor {
                adStateNotifier.onAdError(ad.id, exception)
                closeLive.postNullValue()
            }
        }
        return Unit
    }

    /**
     * START goes to handleVastStart and the quarter points to handleVastEvent. Other milestones,
     * and every milestone once looping is set, are ignored.
     */
    fun onMilestone(milestone: VastPlayer.Milestone) {
        if (looping.not()) {
            when (milestone) {
                VastPlayer.Milestone.START -> handleVastStart()
                VastPlayer.Milestone.FIRST_QUARTILE -> handleVastEvent(VastEvent.FIRST_QUARTILE)
                VastPlayer.Milestone.HALF -> handleVastEvent(VastEvent.MID_POINT)
                VastPlayer.Milestone.THIRD_QUARTILE -> handleVastEvent(VastEvent.THIRD_QUARTILE)
                VastPlayer.Milestone.COMPLETE -> handleVastEvent(VastEvent.COMPLETE)
                else -> {}
            }
        }
    }

    /**
     * A rewarded ad ends up ignoring clicks until resume or setClickHandled(false); a non-rewarded
     * ad accepts them.
     */
    fun refreshClickState(): Unit? {
        val ad = getAd() ?: return null
        // clickHandled is written on the calling thread, the same thread that handles clicks and
        // resume.
        clickHandled = ad.rewarded
        return Unit
    }

    /**
     * Uses postValue, so it can be called from any thread.
     */
    fun emitUrl(url: String) = urlLive.postValue(url)

    fun setClickHandled(handled: Boolean) {
        clickHandled = handled
    }

    fun getMediaInfoScreen(): ScreenSize {
        return deviceUtil.getScreenSize()
    }

    /**
     * Returns 1000 ms for a VAST ad with an HTML companion in CompanionViewState, or for an MRAID
     * ad in MainViewState; otherwise, or with no ad, 0.
     */
    fun getAutoCloseDelay(): Long {
        val ad = getAd() ?: return 0L
        return when (viewState) {
            CompanionViewState -> if (ad is FullscreenAd.Vast && companion is VastContent.Companion.Html) 1_000L else 0L
            MainViewState -> if (ad is FullscreenAd.MRAID) 1_000L else 0L
            else -> 0L
        }
    }

    /**
     * Prefers the cached URI. Otherwise it parses the remote url and clears videoCached, and later
     * error reports include that flag.
     */
    private fun resolveUri(config: VideoResource): Uri {
        val cached = config.getUri()
        if (cached == null) {
            return Uri.parse(config.url).also { videoCached = false }
        }
        return cached
    }

    /**
     * Pairs the URI with media.duration; returns null when no media was selected.
     */
    fun getMediaInfo(): Pair<Uri, Int>? {
        val media = media ?: return null
        return resolveUri(media) to media.duration
    }

    /**
     * Returns false for non-VAST ads even if a companion value exists.
     */
    fun hasCompanion(): Boolean {
        getAd() as? FullscreenAd.Vast ?: return false
        return companion != null
    }

    /**
     * Removes the listener directly on the calling thread, whereas registration ran on
     * cpuExecutor.
     */
    override fun onCleared() {
        adStateNotifier.removeListener(adId)
        super.onCleared()
    }

    /**
     * Stores the point that buildClickParams reports as EXTRA_TOUCH_X and EXTRA_TOUCH_Y.
     */
    fun setTouchPosition(x: Float, y: Float) {
        startPoint.set(x, y)
    }

}
