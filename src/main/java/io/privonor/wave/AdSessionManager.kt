/*
 * Bridges ad lifecycle notifications to Open Measurement sessions: start activates the SDK, asks
 * the placement manager to load its remote script and registers listeners on both notifiers.
 * Sessions are created by the public create methods, and each is paired with an OmidAdTracker
 * stored under a key that buildOmAdId builds from the ad id and the OM ad type. Later show,
 * playback, pause/resume and finish notifications find that tracker by the same key and send
 * events through it. A finish sends FINISH and drops the tracker, so later events for that key are
 * ignored.
 */
package io.privonor.wave

import android.app.Application
import android.view.View
import android.webkit.WebView

import com.iab.omid.library.adjoeio.Omid
import com.iab.omid.library.adjoeio.adsession.AdSession
import com.iab.omid.library.adjoeio.adsession.AdSessionConfiguration
import com.iab.omid.library.adjoeio.adsession.AdSessionContext
import com.iab.omid.library.adjoeio.adsession.CreativeType
import com.iab.omid.library.adjoeio.adsession.ImpressionType
import com.iab.omid.library.adjoeio.adsession.Owner
import com.iab.omid.library.adjoeio.adsession.Partner
import com.iab.omid.library.adjoeio.adsession.VerificationScriptResource

import io.privonor.wave.OmidEvent.Finish as FINISH
import io.privonor.wave.OmidEvent.Impression as IMPRESSION
import io.privonor.wave.OmidEvent.Loaded as LOADED
import io.privonor.wave.OmidEvent.VastLoaded as VastLoadedEvent
import io.privonor.wave.OmAdType.HtmlDisplay
import io.privonor.wave.OmAdType.NativeDisplay
import io.privonor.wave.OmAdType.NativeVideo
import io.privonor.wave.ad.AdType
import io.privonor.wave.api.event_tracker.service.v1.TrackRequest
import io.privonor.wave.api.event_tracker.service.v1.TrackRequest.Extras.Click.Location
import io.privonor.wave.dsp.domain.fullscreen.FullscreenAd
import io.privonor.wave.dsp.domain.fullscreen.vast.VastContent
import io.privonor.wave.dsp.domain.fullscreen.vast.VastContent.Verification
import io.privonor.wave.threading.cpuExecutor
import io.privonor.wave.threading.uiExecutor

import java.net.URL

/**
 * Holds the map of live trackers; most listener work is posted to uiExecutor so that session and
 * tracker calls run on the UI thread.
 */
internal class AdSessionManager(private val app: Application,
                                private val jsProvider: PlacementManager,
                                private val dspAdStateNotifier: AdStateNotifier,
                                private val adStateNotifier: AdStateNotifier,
                                ) {

    /**
     * Lazily built partner identity that every session context created here passes to the SDK.
     */
    private val partner: Partner by lazy { Partner.createPartner("Adjoeio", "1.5.0") }
    /**
     * Keyed by buildOmAdId(adId, type), so one bid can have separate trackers for, say, its video
     * and its end card; entries are added by the create methods and removed only by
     * handleFinishEvent.
     */
    private val trackers: MutableMap<String, OmidAdTracker> by lazy { mutableMapOf() }




    /**
     * Only bids with closable set reach the OM handlers; pause and resume are sent only to the
     * bid's NativeVideo tracker, so they affect only Vast ads.
     */
    private fun registerListeners() = with(dspAdStateNotifier) {
        addGlobalEventListener { dspBid -> if (dspBid.closable) handleImpression(dspBid) }
        addGlobalTrackingListener { customEvent -> if (customEvent.dspBid.closable) handleCustomEvent(customEvent) }
        addPauseListener { dspBid ->
            if ((dspBid as DspBid).closable) {
                if (dspBid is FullscreenAd.Vast) {
                    uiExecutor {
                        val omAdId = buildOmAdId(dspBid.bidId, OmAdType.NativeVideo)
                        val tracker = trackers[omAdId]
                        tracker?.trackActionArray(OmidEvent.Event("PAUSE"))
                    }
                }
            }
        }
        addResumeListener { dspBid -> if ((dspBid as DspBid).closable) {
            if (dspBid is FullscreenAd.Vast) {
                uiExecutor {
                    val omAdId = buildOmAdId(dspBid.bidId, OmAdType.NativeVideo)
                    val tracker = trackers[omAdId]
                    tracker?.trackActionArray(OmidEvent.Event("RESUME"))
                }
            }
        }}
        // a retrieved banner ad that supports OM finishes any HTML display session under its key
        adStateNotifier.addRetrievedAdListener { ad ->
            if (ad.response.supportsOmid() && ad.response.toAdType() == AdType.BANNER) {
                handleFinishEvent(ad.cacheKey, OmAdType.HtmlDisplay)
            }
        }
    }

    /**
     * Starts the OM SDK
     */
    fun start() {
        // Activation comes first because the sessions created later need an active SDK; listeners
        // are registered last, so notifications that arrive before start are not tracked.
        activateOmid()
        jsProvider.loadRemoteScript()
        registerListeners()
    }

    /**
     * The view is registered before the caller starts the session; for HtmlDisplay the view must
     * be a WebView, or the cast in createHtmlContext throws.
     */
    private fun createSession(omAdType: OmAdType, adView: View, verifications: List<Verification> = listOf()) : AdSession {
        val context = createContext(omAdType, adView, verifications)
        val configuration = createConfiguration(omAdType)
        val adSession = AdSession.createAdSession(configuration, context)
        adSession.registerAdView(adView)
        return adSession
    }

    /**
     * Prefers the click location sent in the event extras; if the location, width or height is
     * missing, it falls back to the type derived from the bid alone.
     */
    fun resolveAdType(event: CustomEvent): OmAdType {
        val location = event.extras["EXTRA_LOCATION"] as String? ?: return event.dspBid.resolveAdTypeFor()
        val w = event.extras["EXTRA_DEVICE_WIDTH"] as String? ?: return event.dspBid.resolveAdTypeFor()
        val h = event.extras["EXTRA_DEVICE_HEIGHT"] as String? ?: return event.dspBid.resolveAdTypeFor()

        // If the block yields null, the bid-based type is used. Unknown location names make
        // valueOf throw, and non-numeric sizes make toInt throw.
        return  tryOptional {
            when (
            TrackRequest.Extras.Click.Location.valueOf(
                location,
            )
        ) {
            Location.VIDEO ->
                if (event.dspBid is FullscreenAd.Vast) NativeVideo else HtmlDisplay
            // Picks the companion that fits the device size; for example, extras 1080 and 1920
            // select for ScreenSize(1080, 1920), a Static companion gives NativeDisplay, and no
            // match gives HtmlDisplay.
            Location.ENDCARD -> {
                val vast = event.dspBid as FullscreenAd.Vast
                (vast.vastContent.companion.select(ScreenSize(w.toInt(), h.toInt())) as VastContent.Companion?)
                    ?.let {
                        when (it) {
                            is VastContent.Companion.Html, is VastContent.Companion.IFrame -> HtmlDisplay
                            is VastContent.Companion.Static -> NativeDisplay
                        }
                    } ?: HtmlDisplay
            }

            else -> NativeDisplay
        }
        } ?: event.dspBid.resolveAdTypeFor() ?: event.dspBid.resolveAdTypeFor()
    }

    /**
     * used for displaying html ads
     */
    fun createHtmlSession(adId: String, adView: WebView) {
        WaveLogger.logInfo("OMPrivonor#createHtmlSession: ")
        WaveLogger.logVerbose("createHtmlSession")
        val omAdType = HtmlDisplay
        val omAdId = buildOmAdId(adId, omAdType)
        WaveLogger.logInfo("OMPrivonor#createHtmlSession: $omAdId")
        val adSession = createSession(omAdType, adView)
        // Reuses any tracker already stored under this key and hands it the new session, so
        // repeated calls for one ad share one tracker.
        val tracker = trackers.getOrPut(key = omAdId, defaultValue = {
            WaveLogger.logInfo("OMPrivonor#createHtmlSession: new tracker")
            OmidAdTracker()
        })

        tracker.updateAdSession(adSession)
        WaveLogger.logInfo("OMPrivonor#createHtmlSession: start session ${adSession.adSessionId}")
        adSession.start()
        // HTML sessions record loaded and impression at once, unlike verification sessions, which
        // wait for a SHOW event.
        tracker.trackActionArray(LOADED, IMPRESSION)
    }

    /**
     * Throws UnsupportedOperationException for any bid that is not a Vast, MRAID or banner ad, so
     * callers of resolveAdType can see this exception.
     */
    fun DspBid.resolveAdTypeFor(): OmAdType = when (this) {
        is FullscreenAd.Vast -> NativeVideo
        is FullscreenAd.MRAID -> HtmlDisplay
        is BannerAd -> HtmlDisplay
        else -> throw UnsupportedOperationException()
    }

    private fun handleShowEvent(event: CustomEvent) {
        uiExecutor {
            // A Vast video gets the loaded event carrying its skip timeout; with no skip button
            // timeout configured, 10000L is used.
            val showEvent = if (resolveAdType(event) == NativeVideo && event.dspBid is FullscreenAd.Vast) {
                val fsAd = (event.dspBid as FullscreenAd.Vast)
                VastLoadedEvent(fsAd.rewarded2, fsAd.uiOptions?.video?.skipButton?.timeout ?: 10000L)
            } else {
                LOADED
            }

            // Does nothing if no session was created under this key, for example when
            // createVerificationSession was never called for this bid and type.
            val omAdId = buildOmAdId(event.dspBid.bidId, resolveAdType(event))
            trackers[omAdId]?.trackActionArray(showEvent, IMPRESSION)
        }
    }

    /**
     * used for native ads with verification scripts
     */
    fun createVerificationSession(adId: String, omAdType: OmAdType, adView: View, verifications: List<Verification>, obstructions: List<FriendlyObstruction> = listOf()) {
        WaveLogger.logVerbose("createVerificationSession")
        val adSession = createSession(omAdType, adView, verifications)

        // Obstructions must be added before start so the SDK excludes those views from
        // viewability.
        obstructions.forEach { adSession.addFriendlyObstruction(it.view, it.purpose, it.description) }

        val omAdId = buildOmAdId(adId, omAdType)
        val tracker = trackers.getOrPut(key = omAdId, defaultValue = { OmidAdTracker() })

        // Media events are enabled only for NativeVideo, matching the NATIVE media owner in its
        // configuration.
        tracker.updateAdSession(adSession, enableMedia = omAdType == NativeVideo)
        WaveLogger.logInfo("OMPrivonor#createVerificationSession: start session ${adSession.adSessionId}")
        adSession.start()
    }

    private fun handleCustomEvent(event: CustomEvent) {
        WaveLogger.logInfo("OMPrivonor#handleCustomEventForOm: event: ${event.name}")

        // SHOW is handled alone; all other names are first forwarded as Vast playback events,
        // which are ignored for non-Vast bids.
        if (event.name  == "SHOW") {
            handleShowEvent(event)
            return
        } else {
            handleVastEvent(event.dspBid, event.name)
        }

        when(event.name) {
            "COMPLETE", "SKIP", "CLOSE" -> {
                // COMPLETE, SKIP and CLOSE end the session of the type resolved from this event,
                // so an end-card close finishes the end-card tracker rather than the video
                // tracker.
                handleFinishEvent(event.dspBid.bidId, resolveAdType(event))
            }
            else -> {
                // noop
            }
        }
    }

    /**
     * An impression starts Vast playback tracking or opens a new HTML session for banners; other
     * bid types are ignored.
     */
    private fun handleImpression(dspBid: DspBid) {
        WaveLogger.logInfo("OMPrivonor#handleOnImpression: ")
        if (dspBid is FullscreenAd.Vast) {
            handleVastEvent(dspBid, "START")
        } else if (dspBid is BannerAd) {
            handleDisplayImpression(dspBid)
        }
    }

    private fun handleVastEvent(dspBid: DspBid, eventType: String) {
        if (dspBid !is FullscreenAd.Vast) return
        uiExecutor {
            try {
                WaveLogger.logInfo("OMPrivonor#handleVastEvent: ${dspBid.bidId}")
                val omAdId = buildOmAdId(dspBid.bidId, NativeVideo)
                val tracker = trackers[omAdId]
                if (tracker != null) {
                    // The duration comes from the portrait media, or the landscape media if there
                    // is no portrait one; with neither, 0F is sent, and the last argument is fixed
                    // at 1F.
                    val media = (dspBid.vastContent.media.portrait as VastContent.Media?)
                        ?: (dspBid.vastContent.media.landscape as VastContent.Media?)

                    tracker.trackActionArray(OmidEvent.Event(eventType, media?.duration?.toFloat() ?: 0F, 1F))
                }
            } catch(ex: Exception) {
                // Errors are logged and reported instead of thrown, because this block runs on the
                // UI executor.
                WaveLogger.logWarning("tryOptional WARNING", ex)
                if (AdWaveSdk.isInitialized) cpuExecutor(ErrorReportTask(AdWaveSdk, ex))
                else WaveLogger.logError("Please make sure you call PrivonorWave.initialize(applicationContext);")
            }
        }
    }

    private fun activateOmid() {
        // The active check runs on the calling thread, while activation itself is posted to the UI
        // thread.
        if (!Omid.isActive()) uiExecutor {
            Omid.activate(app)
        }
    }

    private fun handleDisplayImpression(dspBid: BannerAd) = uiExecutor {
        createHtmlSession(dspBid.bidId, dspBid.webView)
    }

    /**
     * Sends FINISH before removing the tracker; after removal, pause, resume and playback events
     * for this key find nothing and send nothing.
     */
    private fun handleFinishEvent(adId: String, omAdType: OmAdType) = uiExecutor {
        val omAdId = buildOmAdId(adId, omAdType)
        WaveLogger.logInfo("OMPrivonor#handleFinishEvent: $omAdId")
        trackers[omAdId]?.trackActionArray(FINISH)
        trackers.remove(key = omAdId)
    }

    private fun createContext(omAdType: OmAdType, adView: View, verifications: List<Verification>) = when (omAdType) {
        NativeVideo, NativeDisplay -> createNativeContext(verifications)
        HtmlDisplay -> createHtmlContext(adView)
    }

    /**
     * Arguments follow the OM order of creative type, impression type, impression owner, media
     * events owner, and whether verification scripts are isolated.
     */
    private fun createConfiguration(omAdType: OmAdType) = when (omAdType) {
        NativeVideo -> AdSessionConfiguration.createAdSessionConfiguration(
            CreativeType.VIDEO,
            ImpressionType.BEGIN_TO_RENDER,
            Owner.NATIVE,
            Owner.NATIVE,
            false,
        ) // used for native video.
        NativeDisplay -> AdSessionConfiguration.createAdSessionConfiguration(
            CreativeType.NATIVE_DISPLAY,
            ImpressionType.VIEWABLE,
            Owner.NATIVE,
            Owner.NONE,
            true,
        )// used for native display endcards from vast.
        HtmlDisplay -> AdSessionConfiguration.createAdSessionConfiguration(
            CreativeType.HTML_DISPLAY,
            ImpressionType.BEGIN_TO_RENDER,
            Owner.NATIVE,
            Owner.NONE,
            false,
        ) // used for html display ads
    }

    private fun createHtmlContext(adView: View): AdSessionContext {
        val webview = adView as WebView
        // The WebView's own scripts supply the verification, so no content URL or custom reference
        // is passed.
        return AdSessionContext.createHtmlAdSessionContext(partner, webview, null, null)
    }

    /**
     * A verification with parameters keeps its vendor; one without parameters is created from its
     * script URL alone. A malformed javascriptResource makes the URL constructor throw
     * MalformedURLException.
     */
    private fun createNativeContext(verifications: List<Verification>): AdSessionContext {
        var verificationScriptResources = mutableListOf<VerificationScriptResource>().apply {
            addAll(verifications.map { verification ->
                val params = verification.verificationParameters
                params?.let {
                    VerificationScriptResource.createVerificationScriptResourceWithParameters(verification.vendor,
                        URL(verification.javascriptResource), it)
                } ?: VerificationScriptResource.createVerificationScriptResourceWithoutParameters(URL(verification.javascriptResource))
            })
        }

        verificationScriptResources.forEach {
            WaveLogger.logInfo("OMPrivonor#createNativeAdSessionContext: ${it.toJsonObject()}")
        }

        // Uses whatever script the placement manager holds at this point, which start asked it to
        // load.
        return AdSessionContext.createNativeAdSessionContext(partner, jsProvider.getScript(), verificationScriptResources, null, null)
    }

}
