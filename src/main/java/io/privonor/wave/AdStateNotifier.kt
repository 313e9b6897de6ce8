package io.privonor.wave

import io.privonor.wave.ad.AdType
import io.privonor.wave.ad.RetrievedAd

class AdStateNotifier {

    private val showInitListeners = mutableListOf<(Any?) -> Unit>()
    private val loadListeners = mutableListOf<(Any?) -> Unit>()
    private val requestListeners = mutableListOf<(Any?) -> Unit>()
    private val successfulShowListeners = mutableListOf<(Any?) -> Unit>()
    private val closeListeners = mutableListOf<(Any?) -> Unit>()
    private val clickListeners = mutableListOf<(Any?) -> Unit>()
    private val rewardListeners = mutableListOf<(Any?) -> Unit>()
    private val pauseListeners = mutableListOf<(Any?) -> Unit>()
    private val resumeListeners = mutableListOf<(Any?) -> Unit>()
    private val customEventListeners = mutableListOf<(Any?) -> Unit>()
    private val completionListeners = mutableListOf<(Any?) -> Unit>()
    private val hideListeners = mutableListOf<(Any?) -> Unit>()

    fun addClickListener(action: (Any?) -> Unit) {
        clickListeners.add(action)
    }

    fun addCloseListener(action: (Any?) -> Unit) {
        closeListeners.add(action)
    }

    fun addCompletionListener(action: (Any?) -> Unit) {
        completionListeners.add(action)
    }

    fun addCustomEventListener(action: (Any?) -> Unit) {
        customEventListeners.add(action)
    }

    fun addRewardListener(action: (Any?) -> Unit) {
        rewardListeners.add(action)
    }

    fun addHideListener(action: (Any?) -> Unit) {
        hideListeners.add(action)
    }

    fun addRequestListener(action: (Any?) -> Unit) {
        requestListeners.add(action)
    }

    fun addPauseListener(action: (Any?) -> Unit) {
        pauseListeners.add(action)
    }

    fun addResumeListener(action: (Any?) -> Unit) {
        resumeListeners.add(action)
    }

    fun addSuccessShowListener(action: (Any?) -> Unit) {
        successfulShowListeners.add(action)
    }

    fun triggerClick(ad: RetrievedAd) {
        WaveLogger.logInfo("Triggering click")
        clickListeners.forEach { it(ad) }
    }

    fun triggerClose(ad: RetrievedAd) {
        WaveLogger.logInfo("Triggering close")
        closeListeners.forEach { it(ad) }
    }

    fun triggerCompletion(ad: RetrievedAd) {
        WaveLogger.logInfo("Triggering completion for: " + ad.response.toAdType())
        completionListeners.forEach { it(ad) }
    }

    fun triggerReward(ad: RetrievedAd) {
        WaveLogger.logInfo("Triggering reward")
        rewardListeners.forEach { it(ad) }
    }

    fun triggerHide(ad: RetrievedAd) {
        WaveLogger.logInfo("Triggering hide for: " + ad.response.toAdType())
        hideListeners.forEach { it(ad) }
    }

    fun triggerPause(ad: RetrievedAd) {
        WaveLogger.logInfo("Triggering pause for: " + ad.response.toAdType())
        pauseListeners.forEach { it(ad) }
    }

    fun triggerResume(ad: RetrievedAd) {
        WaveLogger.logInfo("Triggering resume for: " + ad.response.toAdType())
        resumeListeners.forEach { it(ad) }
    }

    fun triggerShowInit(ad: RetrievedAd) {
        WaveLogger.logInfo("Triggering ad show init")
        showInitListeners.forEach { it(ad) }
    }

    fun triggerSuccessfulShow(ad: RetrievedAd) {
        WaveLogger.logInfo("Triggering successful show")
        successfulShowListeners.forEach { it(ad) }
    }

    fun triggerCustomEvent(event: CustomEventData) {
        WaveLogger.logInfo("Triggering custom event: " + event.label + ". " + event.extras)
        customEventListeners.forEach { it(event) }
    }

    fun triggerNewRequest(adType: AdType) {
        WaveLogger.logInfo("Triggering new request")
        requestListeners.forEach { it(adType) }
    }

    // The DSP ads' events, keyed by bid id or global.


    /**
     * Listeners for different event types. Some event types are keyed by ad ID,
     * while others (global or state-based) apply to all ads.
     */
    private val globalClickListeners = mutableSetOf<EventCallback>()
    /**
     * Global listeners sit in sets, so registering the same callback instance twice keeps one
     * entry, unlike the per-ID lists below.
     */
    private val globalEventListeners = mutableSetOf<EventCallback>()
    private val globalTrackingListeners = mutableSetOf<(event: CustomEvent) -> Unit>()
    private val globalSkipListeners = mutableSetOf<EventCallback>()
    private val globalErrorListeners = mutableSetOf<(exception: Exception) -> Unit>()

    /**
     * Per-ID lists allow duplicates: the same callback added twice for one ID runs twice per
     * dispatch.
     */
    private val impressionListeners = mutableMapOf<String, MutableList<EventCallback>>()
    private val bidClickListeners = mutableMapOf<String, MutableList<EventCallback>>()
    private val startListeners = mutableMapOf<String, MutableList<EventCallback>>()
    private val stateListeners = mutableMapOf<String, MutableList<EventCallback>>()
    private val bidLoadListeners = mutableMapOf<String, MutableList<EventCallback>>()
    private val skipListeners = mutableMapOf<String, MutableList<EventCallback>>()

    private val failureListeners = mutableMapOf<String, MutableList<(exception: Exception) -> Unit>>()
    private val reportListeners = mutableMapOf<String, MutableList<(error: String?) -> Unit>>()
    private val trackingListeners = mutableMapOf<String, MutableList<(event: CustomEvent) -> Unit>>()


    /**
     * Adds a listener to a map of lists (used for splitting listeners by ID).
     */
    private fun <K, V> addToListMap(map: MutableMap<K, MutableList<V>>, key: K, value: V) {
        // The list is created only on first registration for a key, so dispatching for an ID with
        // no listeners finds null and does nothing.
        val list = map.getOrPut(key) { mutableListOf() }
        list.add(value)
    }

    /**
     * Registers a callback to be invoked when an ad has finished loading (impression).
     * @param id The unique ID of the ad.
     * @param action Callback that receives the [DspBid].
     */
    fun addImpressionListener(id: String, action: (ad: DspBid) -> Unit) {
        addToListMap(bidLoadListeners, id, action)
    }

    /**
     * Registers a callback for custom tracking events.
     * @param id The unique ID of the ad.
     * @param action Callback triggered when a tracking event occurs.
     */
    fun addTrackingListener(id: String, action: (event: CustomEvent) -> Unit) {
        addToListMap(trackingListeners, id, action)
    }

    /**
     * Registers a callback for click events.
     * @param id The unique ID of the ad.
     * @param action Callback triggered when the ad is clicked.
     */
    fun addClickListener(id: String, action: (ad: DspBid) -> Unit) {
        addToListMap(bidClickListeners, id, action)
    }

    /**
     * Registers a callback for when the ad is closed or dismissed.
     * @param id The unique ID of the ad.
     * @param action Callback triggered on close.
     */
    fun addCloseListener(id: String, action: (ad: DspBid) -> Unit) {
        addToListMap(impressionListeners, id, action)
    }

    /**
     * Registers a callback for when an ad starts playing or displaying.
     * @param id The unique ID of the ad.
     * @param action Callback triggered when the ad starts.
     */
    fun addStartListener(id: String, action: (ad: DspBid) -> Unit) {
        addToListMap(startListeners, id, action)
    }

    /**
     * Registers a callback for skip events.
     * @param id The unique ID of the ad.
     * @param action Callback triggered when the ad is skipped.
     */
    fun addSkipListener(id: String, action: (ad: DspBid) -> Unit) {
        addToListMap(skipListeners, id, action)
    }

    /**
     * Registers a callback for reporting-related events.
     * @param id The unique ID of the ad.
     * @param action Callback triggered on report.
     */
    fun addReportListener(id: String, action: (error: String?) -> Unit) {
        addToListMap(reportListeners, id, action)
    }

    /**
     * Registers a callback for ad loading or event failure.
     * @param id The unique ID of the ad.
     * @param action Callback triggered when a failure occurs.
     */
    fun addFailureListener(id: String, action: (exception: Exception) -> Unit) {
        addToListMap(failureListeners, id, action)
    }

    /**
     * Adds a global listener for all tracking events.
     */
    fun addGlobalTrackingListener(action: (event: CustomEvent) -> Unit) {
        globalTrackingListeners.add(action)
    }

    /**
     * Adds a global listener for all click events.
     */
    fun addGlobalClickListener(action: (ad: DspBid) -> Unit) {
        globalClickListeners.add(action)
    }

    /**
     * Adds a global listener for all skip events.
     */
    fun addGlobalSkipListener(action: (ad: DspBid) -> Unit) {
        globalSkipListeners.add(action)
    }

    /**
     * Adds a global listener for all error events.
     */
    fun addGlobalErrorListener(action: (exception: Exception) -> Unit) {
        globalErrorListeners.add(action)
    }



    /**
     * Dispatches an impression event for the given ad.
     */
    fun dispatchImpression(ad: DspBid) {
        // Lookup uses ad.bidId, so a listener must be registered under that exact ID. Callbacks
        // run synchronously in registration order. A callback must not add a listener for the same
        // ID during dispatch, because the list is being iterated.
        bidLoadListeners[ad.bidId]?.forEach { it.invoke(ad) }
    }

    /**
     * Dispatches a click event to both global and ad-specific listeners.
     */
    fun dispatchClick(ad: DspBid) {
        // Ad-specific listeners run before global ones. An exception thrown by any callback stops
        // all the callbacks after it, including the global ones.
        bidClickListeners[ad.bidId]?.forEach { it.invoke(ad) }
        globalClickListeners.forEach { it.invoke(ad) }
    }

    /**
     * Dispatches a skip event to ad-specific and global listeners.
     */
    fun dispatchSkip(ad: DspBid) {
        // Listeners registered under this bidId are called first, then global skip listeners.
        skipListeners[ad.bidId]?.forEach { it.invoke(ad) }
        globalSkipListeners.forEach { it.invoke(ad) }
    }



    /**
     * Registers a listener for state changes of a specific ad.
     */
    fun addStateListener(id: String, action: (ad: DspBid) -> Unit) {
        addToListMap(stateListeners, id, action)
    }

    /**
     * Registers a global listener for all [DspBid] events.
     */
    fun addGlobalEventListener(action: (ad: DspBid) -> Unit) {
        globalEventListeners.add(action)
    }

    /**
     * Removes all report listeners for a given ad ID.
     */
    fun removeReportListeners(id: String) {
        // This drops the whole list for the ID, so dispatchReport for it does nothing until a
        // listener is added again.
        reportListeners.remove(id)
    }

    /**
     * Dispatches a state event to ad-specific and global listeners.
     */
    fun dispatchState(ad: DspBid) {
        // Ad-specific listeners run first, then every global event listener, for any bidId.
        stateListeners[ad.bidId]?.forEach { it.invoke(ad) }
        globalEventListeners.forEach { it.invoke(ad) }
    }



    /**
     * Dispatches a tracking event, wrapping it in a [CustomEvent] and notifying listeners.
     *
     * @param ad The ad associated with this event.
     * @param trackingUrls A list of URLs to call for this event.
     * @param label A string describing the type of event.
     * @param extras Additional parameters to include.
     */
    fun dispatchTracking(
        ad: DspBid,
        trackingUrls: List<String> = emptyList(),
        label: String,
        extras: Map<String, Any?> = emptyMap()
    ) {
        // One event instance is built and passed to every listener, ad-specific first, then
        // global.
        val event = CustomEvent(
            ad,
            trackingUrls,
            label,
            extras
        )

        // Notify ad-specific listeners.
        trackingListeners[ad.bidId]?.forEach { it.invoke(event) }

        // Notify global listeners.
        globalTrackingListeners.forEach { it.invoke(event) }
    }

    /**
     * Dispatches a report event with an associated error message.
     */
    fun dispatchReport(id: String, error: String?) {
        // This is keyed by the raw id rather than a DspBid. A null error is passed through to the
        // callbacks unchanged.
        reportListeners[id]?.forEach { it.invoke(error) }
    }

    /**
     * Dispatches a failure event for an ad with an exception.
     */
    fun dispatchFailure(id: String, exception: Exception) {
        // Listeners registered under this id are called first, then global error listeners.
        failureListeners[id]?.forEach { it.invoke(exception) }
        globalErrorListeners.forEach { it.invoke(exception) }
    }

    // The names that the SDK's parts use for the events above.
    fun notifyLoading(adType: AdType) = triggerNewRequest(adType)
    fun onLoadStarted(adType: AdType) = triggerNewRequest(adType)
    fun notifyShowing(ad: RetrievedAd) = triggerShowInit(ad)
    fun onAdDisplayed(ad: RetrievedAd) = triggerShowInit(ad)
    fun notifyDisplayed(ad: RetrievedAd) = triggerSuccessfulShow(ad)
    fun onAdShown(ad: RetrievedAd) = triggerSuccessfulShow(ad)
    fun onAdClicked(ad: RetrievedAd) = triggerClick(ad)
    fun notifyClicked(ad: RetrievedAd) = triggerClick(ad)
    fun notifyClosed(ad: RetrievedAd) = triggerClose(ad)
    fun notifyPaused(ad: RetrievedAd) = triggerPause(ad)
    fun notifyResumed(ad: RetrievedAd) = triggerResume(ad)
    fun notifyRewarded(ad: RetrievedAd) = triggerReward(ad)
    fun notifyAdCompleted(ad: RetrievedAd) = triggerCompletion(ad)
    fun onAdSuspended(ad: RetrievedAd) = triggerHide(ad)
    fun onAdReleased(ad: RetrievedAd) = triggerHide(ad)
    fun onCustomEvent(event: CustomEventData) = triggerCustomEvent(event)
    fun onAdPaused(ad: RetrievedAd) = triggerPause(ad)
    fun onAdResumed(ad: RetrievedAd) = triggerResume(ad)
    fun onAdClicked(action: (RetrievedAd) -> Unit) = addClickListener { action(it as RetrievedAd) }
    fun notifyCustomEvent(event: CustomEventData) = triggerCustomEvent(event)

    fun onAdStarted(action: (RetrievedAd) -> Unit) = showInitListeners.add { action(it as RetrievedAd) }
    fun onAdClosed(action: (RetrievedAd) -> Unit) = addCloseListener { action(it as RetrievedAd) }
    fun onRewarded(action: (RetrievedAd) -> Unit) = addRewardListener { action(it as RetrievedAd) }
    fun onAdPaused(action: (RetrievedAd) -> Unit) = addPauseListener { action(it as RetrievedAd) }
    fun onAdResumed(action: (RetrievedAd) -> Unit) = addResumeListener { action(it as RetrievedAd) }
    fun onAdCompleted(action: (RetrievedAd) -> Unit) = addCompletionListener { action(it as RetrievedAd) }
    fun onBannerHidden(action: (RetrievedAd) -> Unit) = addHideListener { action(it as RetrievedAd) }
    fun onTrackingEvent(action: (CustomEventData) -> Unit) = addCustomEventListener { action(it as CustomEventData) }
    fun observe(action: (RetrievedAd) -> Unit) = addSuccessShowListener { action(it as RetrievedAd) }
    fun addRetrievedAdListener(action: (RetrievedAd) -> Unit) = addSuccessShowListener { action(it as RetrievedAd) }
    fun addAdStateListener(action: (AdType) -> Unit) = addRequestListener { action(it as AdType) }

    // The DSP ads' events under the names that their screens and trackers use.
    fun onAdShown(ad: DspBid) {
        dispatchImpression(ad)
        startListeners[ad.bidId]?.forEach { it.invoke(ad) }
        dispatchState(ad)
    }
    fun onAdClicked(ad: DspBid) = dispatchClick(ad)
    fun markClicked(ad: DspBid) = dispatchClick(ad)
    fun onAdClosed(ad: DspBid) = impressionListeners[ad.bidId]?.forEach { it.invoke(ad) }
    fun onAdError(id: String, exception: Exception) = dispatchFailure(id, exception)
    fun track(ad: DspBid, trackingUrls: List<String>, label: String, extras: Map<String, Any?>) =
        dispatchTracking(ad, trackingUrls, label, extras)
    fun trackEvent(ad: DspBid, urls: List<String> = emptyList(), name: String, extras: Map<String, Any?> = emptyMap()) =
        dispatchTracking(ad, urls, name, extras)
    fun dispatchClick(id: String, url: String?) = dispatchReport(id, url)
    fun addListener(id: String, action: (String?) -> Unit) = addReportListener(id, action)
    fun observe(id: String, action: (String?) -> Unit) = addReportListener(id, action)
    fun removeListener(id: String) = removeReportListeners(id)
    fun onClick(action: (DspBid) -> Unit) = addGlobalClickListener(action)
    fun onView(action: (DspBid) -> Unit) = addGlobalEventListener(action)
}


/**
 * Represents a function that takes an [DspBid] as input and produces no output.
 */
internal typealias EventCallback = (dspBid: DspBid) -> Unit
