package com.pubmatic.sdk.appopenad

import android.content.Context
import android.os.Trace

import androidx.annotation.MainThread
import androidx.annotation.RequiresPermission

import com.pubmatic.sdk.common.OpenWrapSDK
import com.pubmatic.sdk.common.OpenWrapSDKConfig
import com.pubmatic.sdk.common.OpenWrapSDKInitializer
import com.pubmatic.sdk.common.POBAdFormat
import com.pubmatic.sdk.common.POBDataType.POBAdState
import com.pubmatic.sdk.common.POBDataType.POBVideoAdEventType
import com.pubmatic.sdk.common.POBError
import com.pubmatic.sdk.common.POBInstanceProvider
import com.pubmatic.sdk.common.base.POBAdDescriptor
import com.pubmatic.sdk.common.base.POBBaseBidder
import com.pubmatic.sdk.common.base.POBBidderListener
import com.pubmatic.sdk.common.base.POBBidding
import com.pubmatic.sdk.common.cache.POBCacheManager
import com.pubmatic.sdk.common.log.POBLog
import com.pubmatic.sdk.common.models.POBAdResponse
import com.pubmatic.sdk.common.ui.POBBannerRendering
import com.pubmatic.sdk.common.ui.POBFullScreenRendererListener
import com.pubmatic.sdk.common.ui.POBInterstitialRendering
import com.pubmatic.sdk.common.utility.POBTimeoutHandler
import com.pubmatic.sdk.common.utility.POBUtils
import com.pubmatic.sdk.openwrap.core.POBAdsHelper
import com.pubmatic.sdk.openwrap.core.POBBanner
import com.pubmatic.sdk.openwrap.core.POBBaseAd
import com.pubmatic.sdk.openwrap.core.POBBid
import com.pubmatic.sdk.openwrap.core.POBBiddingManager
import com.pubmatic.sdk.openwrap.core.POBExtBidHandler
import com.pubmatic.sdk.openwrap.core.POBImpression
import com.pubmatic.sdk.openwrap.core.POBOWPartnerHelper
import com.pubmatic.sdk.openwrap.core.POBRenderer
import com.pubmatic.sdk.openwrap.core.POBRequest
import com.pubmatic.sdk.openwrap.core.POBVideo
import com.pubmatic.sdk.openwrap.core.POBVideo.Linearity
import com.pubmatic.sdk.openwrap.core.POBVideo.Placement
import com.pubmatic.sdk.openwrap.core.POBVideo.Plcmt
import com.pubmatic.sdk.openwrap.core.signal.POBBiddingHost

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference

/**
 * App Open ad object to make an ad request and manage an ad lifecycle, along with props setup.
 *
 * Callback to [POBAppOpenAdListener] is operated on the main thread.
 *
 * See [POBAppOpenAdListener] interface for more information.
 */
@MainThread
class POBAppOpenAd : POBBaseAd {
    /**
     * App Open Ad context will be `Application` or `Activity` class depending on its initialization.
     */
    private val context: Context

    /**
     * App Open Ad Request (instance of [POBRequest]) for which [POBAppOpenAd] will send a request.
     */
    private var adRequest: POBRequest? = null

    /** flag to check if sdk initialization has completed */
    private var sdkInitialized = false

    /** expiration timer to delay a load until sdk is initialized  */
    private var delayHandler: POBTimeoutHandler? = null

    /** App Open Ad listener.  */
    private var listener: POBAppOpenAdListener? = null

    /** App Open Ad bidder.  */
    private var bidder: POBBaseBidder? = null

    /** App Open Ad Video listener.  */
    private var videoListener: POBVideoListener? = null

    /** App Open Ad Renderer.  */
    private var rendering: POBInterstitialRendering? = null

    /** App Open Ad Cache manager.  */
    private var cacheManager: POBCacheManager? = null

    /** App Open Ad Interaction started flag.  */
    private var interactionStarted = false

    /** App Open Ad Response.  */
    private var adResponse: POBAdResponse? = null

    /** App Open Ad State.  */
    private val adState = AtomicReference(POBAdState.DEFAULT)

    /** App Open Ad Extra information.  */
    private val extraInfo = ConcurrentHashMap<String, Any>()

    /** Current orientation of device.  */
    private var orientation = 0

    /** Bidding host of the externally provided bid response.  */
    private var biddingHost = POBBiddingHost.UNKNOWN

    /** App Open Ad Rendering callback.  */
    private val rendererListener: POBFullScreenRendererListener = RendererCallback()

    /**
     * This constructor builds no request, so loadAd() reports error 1001 until a request exists.
     */
    constructor(context: Context) {
        this.context = context
    }

    /**
     * Public constructor to instantiate [POBAppOpenAd]
     *
     * @param context  App context received from callback
     * @param publisherId Publisher id received after signing up on OpenWrap Portal
     * @param profileId   Profile id received after signing up on OpenWrap Portal
     * @param adUnitId    Ad Unit id received after signing up on OpenWrap Portal
     */
    constructor(context: Context, publisherId: String, profileId: Int, adUnitId: String) {
        this.context = context
        setupRequest(publisherId, profileId, adUnitId)
    }

    private fun setupRequest(publisherId: String, profileId: Int, adUnitId: String) {
        if (POBAdsHelper.validate(context, publisherId, adUnitId)) {
            val appContext = context.applicationContext
            // The single profile id is wrapped in a list because the SDK config takes a list of
            // profiles.
            val config = OpenWrapSDKConfig.Builder(publisherId, ArrayList(listOf(profileId))).build()
            OpenWrapSDK.initialize(
                appContext, config,
                object : OpenWrapSDKInitializer.Listener {
                    override fun onFailure(error: POBError) {
                        // The flag is set on failure as well as success, so later loadAd() calls
                        // go straight to requestNewBid instead of deferring again.
                        sdkInitialized = true
                        POBLog.error(TAG, "OpenWrap SDK initialization failed with error : $error")
                        // If load attempted before failure.
                        if (adState.get() == POBAdState.LOAD_DEFERRED) {
                            // A load that was waiting on init is reported as a load failure.
                            // handleError returns the state to DEFAULT so loadAd() can be called
                            // again.
                            handleError(error, true)
                        }
                    }

                    override fun onSuccess() {
                        sdkInitialized = true
                        POBLog.verbose(TAG, "OpenWrap SDK initialization successful")
                        // If load attempted before init complete, let it proceed.
                        if (adState.get() == POBAdState.LOAD_DEFERRED) {
                            // Cancel the pending timer first so the timeout does not start a
                            // second requestNewBid after this one.
                            cancelDelayedLoad()
                            requestNewBid()
                        }
                    }
                })

            // Create the AdRequest
            adRequest = POBRequest.createInstance(
                publisherId,
                profileId,
                POBAdFormat.APP_OPEN_AD,
                createImpression(adUnitId)
            )

            // The cache manager supplies the profile info used when the bidder is built.
            cacheManager = POBInstanceProvider.getCacheManager(appContext)
        } else {
            // Invalid ids are only logged here. The app sees the error when loadAd() finds no
            // request.
            val error = POBError(
                1001, ERROR_MSG_INVALID_REQ_PARAMS
            )
            POBLog.error(TAG, error.toString())
        }
    }

    private fun cancelDelayedLoad() {
        if (delayHandler != null) {
            delayHandler!!.cancel()
        }
        delayHandler = null
    }

    private fun scheduleDelayedLoad() {
        POBLog.debug(TAG, "scheduleDelay until init completed.")
        val ad = this
        delayHandler = POBTimeoutHandler {
            // Runs 500 ms after a deferred load. It only requests a bid if the state is still
            // LOAD_DEFERRED, so it does nothing if an init callback has already started the
            // request or destroy() has reset the state.
            if (ad.adState.get() == POBAdState.LOAD_DEFERRED) {
                requestNewBid()
            }
        }
        delayHandler!!.start(DELAY_BEFORE_TIMEOUT_ELAPSES)
    }

    /**
     * Not in use.
     *
     * @param key Key to store extra information.
     */
    override fun addExtraInfo(key: String, value: Any) {
        extraInfo[key] = value
    }

    /**
     * Returns [POBRequest] for this ad object.
     */
    override fun getAdRequest(): POBRequest? {
        if (adRequest == null) {
            POBLog.warn(TAG, "Please check if you have provided valid details " + "while constructing an Ad object")
        }
        return adRequest
    }

    /**
     * Returns the impression of the ad request, if any.
     */
    override fun getImpression(): POBImpression? {
        return POBAdsHelper.getImpression(adRequest)
    }

    /**
     * Method to check if the ad is ready to show an app open ad.
     *
     * @return `True` if ad is ready; `false` otherwise.
     */
    val isReady: Boolean
        get() = adState.get() == POBAdState.READY

    /**
     * Method to get an app open ad with provided bidding details.
     *
     * @param bidResponse Bid JSON packaged into a string
     * @param biddingHost Host that provided the bid response
     */
    @MainThread
    @RequiresPermission
    fun loadAd(bidResponse: String, biddingHost: POBBiddingHost) {
        POBUtils.assertMainThread("$TAG.loadAd(String, POBBiddingHost)")
        // The host is recorded before validation, so it is updated even when the response is
        // rejected.
        this.biddingHost = biddingHost
        // An empty response fails at once and leaves the current state unchanged.
        if (bidResponse.isEmpty()) {
            notifyLoadFailed(POBError(1007, "Invalid Bid Response."))
            POBLog.error(TAG, "Invalid Bid Response.")
            return
        }

        when (adState.get()) {
            POBAdState.SHOWING -> POBLog.debug(
                TAG, ERROR_MSG_ALREADY_SHOWING
            )

            POBAdState.LOADING -> POBLog.debug(
                TAG, ERROR_MSG_ALREADY_LOADING
            )

            // Same as in loadAd(): the ready ad is reported again instead of fetching a new one.
            POBAdState.READY -> {
                POBLog.error(
                    TAG, ERROR_MSG_AD_ALREADY_AVAILABLE
                )
                notifyAdReceived()
            }

            else -> {
                // The state moves to LOADING before the bidder is created, so repeated calls hit
                // the LOADING branch and are ignored.
                adState.set(POBAdState.LOADING)
                bidder = createBidHandler(bidResponse)
                bidder?.requestBid()
            }
        }
    }

    /**
     * Method to get an app open ad with the initialized profile id and ad unit id.
     */
    @MainThread
    @RequiresPermission
    override fun loadAd() {
        POBUtils.assertMainThread("$TAG.loadAd()")
        if (adRequest == null) {
            notifyLoadFailed(
                POBError(
                    1001,
                    ERROR_MSG_INVALID_REQ_PARAMS
                )
            )
            POBLog.error(TAG, ERROR_MSG_INVALID_REQ_PARAMS)
            return
        }

        val currentState = adState.get()

        when (currentState) {
            POBAdState.SHOWING -> POBLog.debug(
                TAG, ERROR_MSG_ALREADY_SHOWING
            )

            // LOAD_DEFERRED counts as loading, so a second call while init is pending does not
            // schedule a second timer.
            POBAdState.LOADING, POBAdState.LOAD_DEFERRED -> POBLog.debug(
                TAG, ERROR_MSG_ALREADY_LOADING
            )

            // A loaded ad is not replaced. The listener gets onAdReceived again for the existing
            // ad.
            POBAdState.READY -> {
                POBLog.error(
                    TAG, ERROR_MSG_AD_ALREADY_AVAILABLE
                )
                notifyAdReceived()
            }

            else -> {
                if (sdkInitialized) {
                    requestNewBid()
                } else {
                    // If init has not finished, mark the load as deferred. It proceeds either from
                    // the init callbacks or from the delayed timer, whichever sees LOAD_DEFERRED
                    // first.
                    adState.set(POBAdState.LOAD_DEFERRED)
                    scheduleDelayedLoad()
                }
            }
        }
    }

    fun setListener(listener: POBAppOpenAdListener?) {
        this.listener = listener
    }

    fun setVideoListener(videoListener: POBVideoListener?) {
        this.videoListener = videoListener
    }

    private fun requestNewBid() {
        POBLog.info(TAG, "Requesting new bid from state - %s.", adState.get())
        // Drop any earlier response so a failed request cannot leave a stale winning bid behind.
        adResponse = null
        val request = adRequest
        val impression: POBImpression? = getImpression()

        // The request is null when the constructor's parameter validation failed, or when the
        // id-less constructor was used.
        if (request == null || impression == null) {
            handleError(
                POBError(
                    1001,
                    ERROR_MSG_INVALID_REQ_PARAMS
                ),
                true
            )

            return
        }

        // Mark the status as loading
        adState.set(POBAdState.LOADING)

        // Setup interstitial video ad size
        val adSize = POBUtils.getInterstitialAdSize(context.applicationContext)
        // Video and banner share the size computed here, and both are rebuilt on every request.
        impression.video = POBVideo(
            Placement.INTERSTITIAL, Plcmt.INTERSTITIAL,
            Linearity.LINEAR, adSize
        )

        // Setup interstitial banner ad size
        impression.banner = POBBanner(adSize)

        // Get current orientation for later use while displaying ad
        orientation = POBUtils.getDeviceOrientation(context.applicationContext)
        bidder = createBidder(request)
        bidder?.requestBid()
    }

    /**
     * Method to show a loaded app open ad.
     */
    @MainThread
    fun showAd() {
        POBUtils.assertMainThread("$TAG.showAd()")
        // Showing needs both READY and a renderer. Otherwise the failure code depends on the
        // state: 1011 for expired, 2001 for shown or showing, 2002 for anything else.
        if (!isReady || rendering == null) {
            val state = adState.get()
            when (state) {
                POBAdState.EXPIRED -> notifyShowFailed(
                    POBError(
                        1011, "Ad has expired."
                    )
                )

                POBAdState.SHOWN, POBAdState.SHOWING -> notifyShowFailed(
                    POBError(
                        2001, "Ad is already shown."
                    )
                )

                else -> notifyShowFailed(
                    POBError(
                        2002, "Can't show ad. Ad is not ready."
                    )
                )
            }
        } else {
            // The state is SHOWING before show() runs, so renderer errors raised during display
            // are treated as show-time errors.
            adState.set(POBAdState.SHOWING)
            rendering?.show(orientation)
        }
    }

    /**
     * Releases internal resources and clears any saved state to avoid any memory leaks.
     */
    @MainThread
    override fun destroy() {
        // The bidder and the delayed load are stopped first, so no callback can move the state out
        // of DEFAULT after the reset.
        bidder?.destroy()
        bidder = null
        cancelDelayedLoad()
        listener = null
        videoListener = null
        adState.set(POBAdState.DEFAULT)

        rendering?.destroy()
        rendering = null
    }

    /************************************************************************
     * All callback methods received from server or renderer are called from
     * here. To ensure code consistency, please make necessary settings
     * before calling it's intended listener method.
     ***********************************************************************
     */
    /**
     * Private common method to handle error received after requesting bid
     * or request to render ad.
     *
     * @param error             POBError object
     * @param isLoadTimeError Flag to differentiate whether error is load time or show time
     */
    private fun handleError(error: POBError, isLoadTimeError: Boolean) {
        // Every error returns to DEFAULT, which is the state loadAd() accepts for a fresh request.
        adState.set(POBAdState.DEFAULT)
        // Check if error is at load or display time
        if (isLoadTimeError) {
            notifyLoadFailed(error)
        } else {
            notifyShowFailed(error)
        }
    }

    /**
     * Private method to determine which bidding sequence to utilize and create the appropriate bidder.
     *
     * @param adRequest Instance of [POBRequest]
     * @return Instance of [POBBaseBidder].
     */
    private fun createBidder(adRequest: POBRequest): POBBaseBidder {
        // Any bidder already held is reused. The listener is attached only when a new
        // POBBiddingManager is built.
        return bidder ?: run {
                val profileInfo = cacheManager?.getProfileInfo(adRequest.profileId.toString())
                val pobManager = POBOWPartnerHelper.createPOBManager(
                    context.applicationContext, adRequest, profileInfo
                )

                // Instantiate bid manager
                val bidManager: POBBaseBidder = POBBiddingManager(pobManager)
                // Each new bidder gets its own callback instance, which writes into this ad's
                // state.
                bidManager.setBidderListener(BidderCallback())
                return bidManager
            }
    }

    /**
     * Private method to create a bidder for the provided bid response.
     */
    private fun createBidHandler(bidResponse: String): POBBaseBidder {
        val bidHandler: POBBaseBidder = POBExtBidHandler(bidResponse)
        bidHandler.setBidderListener(BidderCallback())
        return bidHandler
    }

    /**
     * Private method to notify to listener when failed to load ad
     */
    private fun notifyLoadFailed(error: POBError) {
        POBLog.error(TAG, "Failed to receive ad with error - $error")
        if (listener != null) {
            listener!!.onAdFailedToLoad(this, error)
        }
    }

    /**
     * Private method to notify to listener when failed to show
     */
    private fun notifyShowFailed(error: POBError) {
        POBLog.error(TAG, "Failed to show ad with error - $error")
        if (listener != null) {
            listener!!.onAdFailedToShow(this, error)
        }
    }

    /**
     * Private method to notify to listener when ad receive successfully.
     */
    private fun notifyAdReceived() {
        if (listener != null) {
            listener!!.onAdReceived(this)
        }
    }

    /**
     * Private method to notify to listener when impression recorded.
     */
    private fun notifyAdImpression() {
        if (listener != null) {
            listener!!.onAdImpression(this)
        }
    }

    /**
     * Private method to notify to listener when user click on creative.
     */
    private fun notifyAdClicked() {
        if (listener != null) {
            listener!!.onAdClicked(this)
        }
    }

    /**
     * Private method to notify to listener when close button of app open ad fired.
     */
    private fun notifyAdClosed() {
        // After close the state is SHOWN, so a repeat showAd() reports 2001.
        adState.set(POBAdState.SHOWN)
        if (listener != null) {
            listener!!.onAdClosed(this)
        }
    }

    /**
     * Private method to notify to listener when user leaving current application.
     */
    private fun notifyAppLeaving() {
        if (listener != null) {
            listener!!.onAppLeaving(this)
        }
    }

    /**
     * app open ad Open listener.
     */
    private fun notifyAdOpened() {
        if (listener != null) {
            listener!!.onAdOpened(this)
        }
    }

    /********************************************************************
     */
    /*                  Renderer Callback                                 **/
    /********************************************************************
     */
    private inner class RendererCallback : POBFullScreenRendererListener {
        override fun onAdRender(descriptor: POBAdDescriptor) {
            POBLog.info(TAG, "${hashCode()} : ******** onAdRender() ********")
            markReady()
        }

        override fun onAdRenderingFailed(error: POBError) {
            // A failure while SHOWING or SHOWN goes to onAdFailedToShow. A failure in any other
            // state goes to onAdFailedToLoad.
            val isLoadTimeError =
                (adState.get() != POBAdState.SHOWING) && (adState.get() != POBAdState.SHOWN)
            handleError(error, isLoadTimeError)
        }

        override fun onAdImpression() {
            // An impression is recorded here only while interactionStarted is false. When it is
            // true, it is recorded at onAdInteractionStarted instead.
            if (!interactionStarted) {
                POBAdsHelper.recordImpressionDepth(context, POBAdFormat.APP_OPEN_AD)
                notifyAdImpression()
            }
        }

        override fun onAdClicked() {
            notifyAdClicked()
        }

        override fun onAdInteractionStarted() {
            notifyAdOpened()
            // onAdOpened is always sent. The impression is counted here only when
            // interactionStarted is true.
            if (interactionStarted) {
                POBAdsHelper.recordImpressionDepth(context, POBAdFormat.APP_OPEN_AD)
                notifyAdImpression()
            }
        }

        override fun onLeavingApplication() {
            notifyAppLeaving()
        }

        override fun onAdInteractionStopped() {
            notifyAdClosed()
        }

        override fun onRenderProcessGone() {
            // Resetting to DEFAULT allows a new load after the render process dies.
            adState.set(POBAdState.DEFAULT)
            val error = POBError(
                1009, "Render process gone"
            )
            notifyShowFailed(error)
        }

        override fun onAdExpired() {
            markExpired()
        }

        override fun onAdUnload() { /*Not required*/
        }
    }

    /********************************************************************
     */
    /*                  Listeners                                     **/
    /********************************************************************
     */
    /**
     * App Open Ad listener to send callbacks to app.
     */
    @MainThread
    open class POBAppOpenAdListener {
        /**
         * Callback for sending notification when app open ad receive successfully.
         *
         * @param ad This object
         */
        open fun onAdReceived(ad: POBAppOpenAd) {
        }

        /**
         * Callback for failure in load scenario.
         *
         * @param ad    This object
         * @param error POBError object with receiving error description.
         */
        open fun onAdFailedToLoad(ad: POBAppOpenAd, error: POBError) {}

        /**
         * Callback for failure in show scenario.
         *
         * @param ad    This object
         * @param error POBError object with receiving error description.
         */
        open fun onAdFailedToShow(ad: POBAppOpenAd, error: POBError) {}

        /**
         * Callback for success impression of Ad.
         *
         * @param ad This object
         */
        open fun onAdImpression(ad: POBAppOpenAd) {}

        /**
         * Callback when user clicks on the creative.
         *
         * @param ad This object
         */
        open fun onAdClicked(ad: POBAppOpenAd) {}

        /**
         * Notification callback when closed button of app open ad fired.
         *
         * @param ad This object
         */
        open fun onAdClosed(ad: POBAppOpenAd) {}

        /**
         * Notification callback when app leaving application.
         *
         * @param ad This object
         */
        open fun onAppLeaving(ad: POBAppOpenAd) {}

        /**
         * Callback when the loaded ad expires.
         *
         * @param ad This object
         */
        open fun onAdExpired(ad: POBAppOpenAd) {}

        /**
         * Callback when app open ad is presented on the screen.
         *
         * @param ad This object
         */
        open fun onAdOpened(ad: POBAppOpenAd) {}
    }

    @MainThread
    fun interface POBVideoListener {
        /**
         * Callback when the video playback completes.
         *
         * @param ad This object
         */
        fun onVideoPlaybackCompleted(ad: POBAppOpenAd)
    }

    /********************************************************************
     */
    /*               POBBidderListener Callback                         **/
    /********************************************************************
     */
    private inner class BidderCallback : POBBidderListener {
        override fun onBidsFetched(bidder: POBBidding, response: POBAdResponse) {
            // update reponse
            adResponse = POBAdsHelper.updateResponseUsingAdFormatType(response, POBAdFormat.APP_OPEN_AD)
            // The winning bid is read from the response after it has been adjusted for the app
            // open format. A missing winning bid is reported as a load failure.
            val bid = adResponse?.winningBid as POBBid?

            if (bid != null) {
                // Marking the bid has won the auction
                bid.setHasWon(true)

                POBLog.debug(
                    TAG,
                    "onBidsFetched : ImpressionId=%s, BidPrice=%s",
                    bid.impressionId,
                    bid.price
                )

                // Save this bid to cache
                bid.rawBid?.let { rawBid ->
                    POBInstanceProvider
                        .getCacheManager(context.applicationContext)
                        .saveReceivedBid(rawBid)
                }

                // Check if it's a no-bid and handle error accordingly
                if (bid.status == 0) {
                    val nbrCode = adResponse?.nbrCode
                    val message = if (nbrCode == null) ERROR_MSG_NO_ADS_AVAILABLE
                    else "$ERROR_MSG_NO_ADS_AVAILABLE, reason(NBR):  $nbrCode"
                    handleError(
                        POBError(
                            1002, message
                        ), true
                    )
                    return
                }

                POBLog.debug(TAG, "PartnerBidWin")
                POBUtils.logBidWinningStatus(bid.hasWon(), bid.partnerName)

                // Create renderer
                val renderer = createRenderer(context, bid)
                renderer.setAdRendererListener(rendererListener)
                renderer.setVideoAdEventListener { eventType -> onVideoEvent(eventType) }
                rendering = renderer

                // Save this bid to cache
                bid.rawBid?.let { rawBid ->
                    POBInstanceProvider
                        .getCacheManager(context)
                        .saveRenderedBid(rawBid)
                }
                // AdRenderer started rendering winning bid
                rendering?.renderAd(bid)
            } else {
                handleError(
                    POBError(
                        1002, ERROR_MSG_NO_ADS_AVAILABLE
                    ), true
                )
            }
        }

        private fun onVideoEvent(type: POBVideoAdEventType) {
            POBLog.debug(TAG, "App Open Ad video event: $type")
            // Only COMPLETE reaches the app. Other video events are only logged.
            if (type == POBVideoAdEventType.COMPLETE) {
                videoListener?.onVideoPlaybackCompleted(this@POBAppOpenAd)
            }
        }

        override fun onBidsFailed(bidder: POBBidding, error: POBError) {
            POBLog.debug(TAG, "onBidsFailed : errorMessage= %s", error)
            handleError(error, true)
        }
    }

    private fun createRenderer(context: Context, bid: POBBid): POBAppOpenAdRenderer {
        val builder: POBAppOpenAdRenderer.RendererBuilder = object : POBAppOpenAdRenderer.RendererBuilder {
            override fun build(
                descriptor: POBAdDescriptor,
                rendererId: Int
            ): POBBannerRendering? {
                // A video renderer expires with the bid's remaining time. A banner renderer uses
                // the fixed 15 with the "interstitial" engine name.
                return if (descriptor.isVideo) {
                    POBRenderer.videoRenderer(
                        context,
                        descriptor,
                        bid.getRemainingExpirationTime(),
                        POBAdFormat.APP_OPEN_AD
                    )
                } else {
                    POBRenderer.bannerRenderer(context, DEFAULT_RENDERER_NAME, DEFAULT_RTB_EXPIRE_TIMEOUT, rendererId)
                }
            }
        }
        return POBAppOpenAdRenderer(context.applicationContext, builder)
    }

    /********************************************************************
     */
    /*                  App Open Ad Mark API's                              **/
    /********************************************************************
     */
    /**
     * Private method to mark state as ready, update flag and notify to
     * listener
     */
    private fun markReady() {
        // AD_SERVER_READY is kept and not overwritten with READY. The listener is notified in
        // either case.
        if (adState.get() != POBAdState.AD_SERVER_READY) {
            adState.set(POBAdState.READY)
        }
        // Trace the notification in its own section
        Trace.beginSection("$TAG.markReady")
        notifyAdReceived()
        Trace.endSection()
    }

    private fun markExpired() {
        // Once expired, the renderer is released, so showAd() fails with 1011 until a new load.
        adState.set(POBAdState.EXPIRED)

        // Release the renderer of the expired ad
        if (rendering != null) {
            rendering?.destroy()
        }
        rendering = null
        if (listener != null) {
            listener!!.onAdExpired(this)
        }
    }

    private fun createImpression(adUnitId: String): POBImpression {
        // Create Impression
        val imp = POBImpression(impressionId, adUnitId)
        // Update impression level parameters
        imp.setInterstitial(true)
        imp.setAppOpenAd(true)
        imp.adPosition = POBRequest.AdPosition.FULL_SCREEN
        imp.setCtaOverlayEnabled(true)
        imp.setMRAIDAppStatusEnabled(true)

        return imp
    }

    companion object {
        /**
         * Debug Tag.
         */
        private val TAG: String = POBAppOpenAd::class.java.simpleName

        /**
         * Default rendering engine
         */
        private const val DEFAULT_RENDERER_NAME = "interstitial"

        /**
         * Default Render expire time
         */
        private const val DEFAULT_RTB_EXPIRE_TIMEOUT = 15

        /**
         * Delay in milliseconds before a deferred load is retried
         */
        private const val DELAY_BEFORE_TIMEOUT_ELAPSES = 500L

        private const val ERROR_MSG_INVALID_REQ_PARAMS =
            "Missing ad request parameters. Please check input parameters."

        private const val ERROR_MSG_ALREADY_SHOWING = "Can't make new request while Ad is showing"

        private const val ERROR_MSG_ALREADY_LOADING = "Can't make new request. Ad is loading."

        private const val ERROR_MSG_AD_ALREADY_AVAILABLE =
            "Can't make new request. Please show already loaded ad before requesting a new one."

        private const val ERROR_MSG_NO_ADS_AVAILABLE = "No ads available"
    }
}
