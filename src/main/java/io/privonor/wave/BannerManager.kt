/*
 * Drives banner ads per placement through a state machine kept in `states`, with every transition
 * going through `updateState`. `loadBanner` seeds a placement and asks for an ad. A non-refreshing
 * request tries the ad cached in `sharedPref`; otherwise it asks `adRepository`. A received ad
 * becomes `ReadyState` and is handed to its mediation adapter, and a loaded view becomes
 * `ShownState`; failures become `ErrorState`. Display happens in `showBanner`, reached through
 * `restorePlacement` or the `refresher` timer. It attaches the view through `bannerDrawer`,
 * records it in `loadedAds` and starts the next server fetch. Activity lifecycle callbacks and the
 * pause/suspend/release methods adjust the same placement-keyed maps.
 */
package io.privonor.wave

import android.app.Activity
import android.view.View
import io.privonor.wave.ad.AdType
import io.privonor.wave.ad.RetrievedAd
import io.privonor.wave.api.ssp.service.v1.RequestAdResponse
import io.privonor.wave.mediation.AdapterAdLoadFailureException
import io.privonor.wave.mediation.MediationAdLoadConfiguration
import io.privonor.wave.mediation.MediationAdLoadListener
import io.privonor.wave.mediation.adapter.AdapterStateHolder
import io.privonor.wave.mediation.adapter.BannerAdapter
import io.privonor.wave.sdk.PrivonorBannerConfig
import io.privonor.wave.sdk.banner.PrivonorBannerAdListener
import io.privonor.wave.sdk.banner.ui.PrivonorBannerLayout
import io.privonor.wave.threading.cpuExecutor
import io.privonor.wave.threading.uiExecutor
import java.util.concurrent.ConcurrentHashMap

/**
 * Manages the lifecycle, loading, refreshing and display of banner ads per placement.
 *
 * Banners are drawn by the banner drawer, optionally into a container registered for the placement.
 */
abstract class BannerManager(
    private val adRepository: AdRequestCoordinator,
    private val adapterStateHolder: AdapterStateHolder,
    private val sentryReport: SentryReport,
    private val bannerDrawer: BannerLayoutManager,
    private val adStateNotifier: AdStateNotifier,
    private val sharedPref: SharedPref,
    private val refresher: RetryTimer,
    activityLifecycleNotifier: ActivityLifecycleObserver,
) {
    companion object

    // Core state machine
    internal val states = ConcurrentHashMap<String, BannerState>()

    // Listener Registry
    protected val listeners = mutableMapOf<String, PrivonorBannerAdListener>()
    /**
     * Config per placement; its `bannerSize` is passed into every load configuration, and
     * `showBanner` falls back to a default `PrivonorBannerConfig` when none is stored.
     */
    protected val configs = mutableMapOf<String, PrivonorBannerConfig>()

    // Set when show was called before an ad was loaded; the placement is shown as soon as one is
    private val refreshRequested = mutableMapOf<String, Boolean>()

    // Ad currently displayed for each placement
    private val loadedAds = mutableMapOf<String, RetrievedAd>()

    // Placements whose activity is currently resumed.
    private val activePlacements = mutableSetOf<String>()

    // Placements paused via pausePlacement until resumePlacement is called.
    private val pausedPlacements = mutableSetOf<String>()

    // Ads taken off screen by suspendPlacement, kept until restorePlacement
    private val suspendedAds = mutableMapOf<String, RetrievedAd>()

    /**
     * Adapter listener that lets only the first outcome through: a real load, a real failure, or
     * the timeout failure scheduled at construction. Later calls are dropped.
     */
    private abstract class TimeoutBannerLoadListener(timeout: Long) : MediationAdLoadListener.Banner {
        // Cleared by the first outcome; read and written only inside `synchronized(this)`, so two
        // racing outcomes cannot both pass.
        private var active = true

        fun isRefreshing() = active
        fun getActivity() {
            active = false
        }

        // Schedules a `Timeout` failure with the given delay. It is never cancelled, so after a
        // successful load it still fires. Example: the adapter loads at 5 s, and at 60 s the
        // timeout call finds `active` false and returns.
        init {
            cpuExecutor(timeout) {
                onAdLoadFailed(AdapterAdLoadFailureException.Timeout)
            }
        }

        abstract fun onBannerFailed(exception: AdapterAdLoadFailureException)
        abstract fun onBannerLoaded(view: View)

        // Checks and clears the flag under the lock, then calls the subclass hook outside it, so
        // the hook runs at most once per listener.
        final override fun onAdLoadFailed(exception: AdapterAdLoadFailureException) {
            synchronized(this) {
                if (!isRefreshing()) return
                getActivity()
            }
            onBannerFailed(exception)
        }

        final override fun onAdLoaded(view: View) {
            synchronized(this) {
                if (!isRefreshing()) return
                getActivity()
            }
            onBannerLoaded(view)
        }
    }
    /**
     * Every state carries the owning activity, used for lifecycle matching and cleanup.
     * `isRefreshing` is false for the first load of a placement and true for later server-side
     * refreshes. It decides cache use, retry on error, and whether `canShow` can hold.
     */
    sealed class BannerState(val activity: Activity, val isRefreshing: Boolean) {
        // Placement registered, nothing requested yet
        class CreatedState(
            activity: Activity,
        ) : BannerState(activity, false)

        // An ad is to be requested, from the cache or the server
        class RefreshRequestState(
            activity: Activity,
            isRefreshing: Boolean = false,
        ) : BannerState(activity, isRefreshing)

        // Ad received, waiting for the adapter to load it
        class ReadyState(
            activity: Activity,
            val retrievedAd: RetrievedAd,
            val mediationLoadConfiguration: MediationAdLoadConfiguration.Banner,
            isRefreshing: Boolean = false,
        ) : BannerState(activity, isRefreshing)

        // Adapter loaded the ad view, ready to be shown
        class ShownState(
            activity: Activity,
            val retrievedAd: RetrievedAd,
            val view: View,
            isRefreshing: Boolean,
        ) : BannerState(activity, isRefreshing)

        // Error while loading the banner.
        class ErrorState(
            activity: Activity,
            val errorTag: String,
            val exception: Exception,
            isRefreshing: Boolean,
            val response: RequestAdResponse?,
        ) : BannerState(activity, isRefreshing)
    }

    /**
     * Lifecycle hooks select placements by comparing each state's activity with the one reported,
     * so one activity's events never touch another activity's banners.
     */
    init {
        activityLifecycleNotifier.addCallback(
            object : ActivityCallback {
                override fun onActivityDestroyed(activity: Activity) {
                    // Safely clean up all placements associated with this specific activity.
                    // This ensures that a destruction in one activity does not affect banners attached to another.
                    states.filterValues {
                        it.activity == activity
                    }.keys.forEach(::clearPlacement)
                }

                // Marks the placement active and tells the notifier the displayed ad resumed, if
                // one is displayed.
                override fun onActivityResumed(activity: Activity) {
                    states.filterValues {
                        it.activity == activity
                    }.keys.forEach {
                        activePlacements.add(it)

                        loadedAds[it]?.let(adStateNotifier::onAdResumed)
                    }
                }

                // Removes the placement from `activePlacements`, reports the displayed ad as
                // paused, and then goes through `showOrScheduleRefresh`, which re-arms the refresh
                // timer unless `canShow` holds.
                override fun onActivityPaused(activity: Activity) {
                    states.filterValues {
                        it.activity == activity
                    }.forEach { (placementId, _) ->
                        activePlacements.remove(placementId)

                        loadedAds[placementId]?.let(adStateNotifier::onAdPaused)

                        showOrScheduleRefresh(placementId)
                    }
                }
            },
        )
    }

    /**
     * True only when the state is refreshing and the placement is paused or has a suspended ad.
     * Callers then return without scheduling anything.
     */
    private fun canShow(placementId: String): Boolean {
        return isStateRefreshing(placementId) && isPlacementInUse(placementId)
    }

    /**
     * Posts the loaded callback to the UI thread; without a registered listener nothing happens.
     */
    private fun notifyListenerOnUi(placementId: String) =
        listeners[placementId]?.let {
            uiExecutor(BannerLoadedCallback(it))
        }

    private fun isStateRefreshing(placementId: String) = (states[placementId]?.isRefreshing == true)

    /**
     * Acts only on `ReadyState`. It resolves the adapter from the ad's manifest and starts the
     * adapter load. The ad's `cacheKey` is the id here, and `destroyAd` later passes the same key
     * to the adapter.
     */
    private fun loadAdapterAd(placementId: String) {
        val state = states[placementId] as? BannerState.ReadyState ?: return

        val adapter = state.retrievedAd.findBannerAdapter()

        // A missing adapter turns into `ErrorState`. On a first load that clears the placement; on
        // a refresh it retries after a delay.
        if (adapter == null) {
            updateState(
                placementId,
                BannerState.ErrorState(
                    state.activity,
                    "INVALID_ADAPTER_STATE",
                    AdError2("Invalid adapter state on preparation"),
                    state.isRefreshing,
                    state.retrievedAd.response,
                ),
            )

            return
        }

        // Use a timeout to ensure the adapter doesn't hang indefinitely.
        adapter.loadAd(
            id = state.retrievedAd.cacheKey,
            config = state.mediationLoadConfiguration,
            activity = state.activity,
            listener =
                object : TimeoutBannerLoadListener(60_000L) {
                    // Adapter failure or the 60 s timeout both land here, keeping the refreshing
                    // flag of the state that started the load.
                    override fun onBannerFailed(exception: AdapterAdLoadFailureException) {
                        updateState(
                            placementId,
                            BannerState.ErrorState(
                                state.activity,
                                "ERROR_HANDLE_LOAD_BY_ADAPTER",
                                exception,
                                state.isRefreshing,
                                state.retrievedAd.response,
                            ),
                        )
                    }

                    override fun onBannerLoaded(view: View) {
                        // Persists the loaded ad under the placement key so a later non-refreshing
                        // request can reuse it through `prepareCachedAd`. `showBanner` deletes
                        // this entry once the ad is actually displayed.
                        sharedPref.put(
                            key = CacheKeyFactory.getRetrievedAdKey(placementId),
                            value = state.retrievedAd,
                            type = RetrievedAd::class.java,
                        )

                        updateState(placementId, BannerState.ShownState(state.activity, state.retrievedAd, view, state.isRefreshing))
                    }

                    // Impressions are reported to the notifier first, then to the app listener on
                    // the UI thread.
                    override fun onAdShown() {
                        adStateNotifier.onAdShown(state.retrievedAd)

                        listeners[placementId]?.let {
                            uiExecutor(BannerShownCallback(it))
                        }
                    }

                    override fun onAdClicked() {
                        adStateNotifier.onAdClicked(state.retrievedAd)
                    }

                    override fun onCustomEvent(
                        label: String,
                        trackingUrls: List<String>,
                        extras: Map<String, String>,
                    ) {
                        adStateNotifier.onCustomEvent(CustomEventData(state.retrievedAd, label, trackingUrls, extras))
                    }
                },
        )
    }

    // A refreshing placement that is still paused or hidden stays without refresh until it is resumed or restored
    private fun showOrScheduleRefresh(placementId: String) {
        // While `canShow` holds, the placement is left without a timer until `resumePlacement` or
        // `restorePlacement` calls this again.
        if (canShow(placementId)) {
            return
        }

        scheduleRefresh(placementId)
    }

    /**
     * Only runs from `RefreshRequestState`. The captured state supplies the activity and
     * refreshing flag to the callbacks. A callback arriving after the placement is cleared is
     * dropped by `updateState`'s untracked check.
     */
    private fun requestAd(placementId: String) {
        val state = states[placementId] as? BannerState.RefreshRequestState ?: return

        adStateNotifier.onLoadStarted(AdType.BANNER)

        adRepository.loadAd(
            placementId = placementId,
            adType = AdType.BANNER,
            listener =
                object : AdResponseCallback {
                    override fun onSuccess(response: RequestAdResponse) {
                        val expectedType = AdType.BANNER
                        // A response whose type is not banner is turned into an error rather than
                        // loaded.
                        val responseType = response.toAdType()

                        if (expectedType != responseType) {
                            reportError(
                                placementId,
                                state,
                                "INVALID_LOAD_AD_PLACEMENT",
                                AdError2("Received placement type does not match the requested type: $expectedType"),
                                response,
                            )

                            return
                        }
                        // The response must produce a banner load configuration sized from the
                        // stored config. Any other result, or null, is reported with the
                        // response's `advancedBidding` value.
                        val bannerMedia =
                            response.toLoadConfiguration(
                                privonorBannerSize = configs[placementId]?.bannerSize,
                            ) as? MediationAdLoadConfiguration.Banner

                        if (bannerMedia == null) {
                            reportError(
                                placementId,
                                state,
                                "MISSING_ADVANCED_BIDDING_PLACEMENT",
                                AdError2("Missing advanced bidding parameters for (${response.advancedBidding})"),
                                response,
                            )

                            return
                        }

                        // The ad is stamped with the current time when it is received.
                        val ad = RetrievedAd(response, DateUtils2.now())

                        updateState(placementId, BannerState.ReadyState(state.activity, ad, bannerMedia, state.isRefreshing))
                    }

                    // Transport or server failures carry no response, so the error report has none
                    // attached.
                    override fun onFailure(exception: Exception) {
                        reportError(
                            placementId,
                            state,
                            "UNKNOWN_LOAD_AD_ERROR",
                            AdError2("Error Loading Ad", exception),
                        )
                    }
                },
            privonorBannerConfig = configs[placementId],
        )
    }

    /**
     * Called by the refresh timer, by `restorePlacement`, and through it by the `ShownState`
     * branch. It first re-arms the timer so the next cycle is always scheduled, unless `canShow`
     * returns early.
     */
    private fun showBanner(placementId: String) {
        val state = states[placementId] ?: return

        // Logged through `logError` on every call, whatever the state.
        WaveLogger.logError("Banner show called with state: ${state::class.java.simpleName}, refreshing: ${state.isRefreshing}")

        if (canShow(placementId)) {
            return
        }

        scheduleRefresh(placementId)

        // No view yet. On a first load the flag makes the `ShownState` branch display the ad as
        // soon as it arrives. During a refresh the timer just armed will try again.
        if (state !is BannerState.ShownState) {
            if (!state.isRefreshing) {
                refreshRequested[placementId] = true
            }

            return
        }

        // The cache entry is keyed by the placement id from the response, which must match the one
        // `onBannerLoaded` used. Removing it stops the displayed ad from being reused from cache.
        sharedPref.remove(CacheKeyFactory.getRetrievedAdKey(state.retrievedAd.response.placement.id))

        // Starts fetching the next ad asynchronously as a refresh, which skips the cache. The
        // display below keeps using the captured `state` and its view.
        cpuExecutor {
            updateState(placementId, BannerState.RefreshRequestState(state.activity, true))
        }

        // An expired ad is not displayed, but the new fetch has already been started.
        if (state.retrievedAd.isExpired()) {
            return
        }

        // The previous ad is released and destroyed in its adapter before the new one replaces it
        // in `loadedAds`.
        adStateNotifier.onAdDisplayed(state.retrievedAd)

        // Remove old loaded ad and destroy
        loadedAds[placementId]?.let {
            adStateNotifier.onAdReleased(it)
            it.destroyAd()
        }

        loadedAds[placementId] = state.retrievedAd

        // The drawer gets the adapter's view, plus the placement's config or a default one.
        bannerDrawer.attachBanner(
            placementId = placementId,
            activity = state.activity,
            view = state.view,
            config =
                configs[placementId] ?: PrivonorBannerConfig(),
        )
    }

    /**
     * The refresh interval comes from the ad in `ShownState`, else from the displayed ad, else 60
     * s. Example: `banner_refresh_rate_seconds` = 30 schedules `showBanner` after 30 000 ms.
     */
    private fun scheduleRefresh(placementId: String) {
        val ad =
            states[placementId].let {
                (it as? BannerState.ShownState)?.retrievedAd
            } ?: loadedAds[placementId]

        val refreshTime = ad?.response?.banner_refresh_rate_seconds ?: 60L
        refresher.schedule(placementId, refreshTime * 1_000) {
            showBanner(placementId)
        }
    }

    /**
     * Returns a cached, unexpired ad with its banner config, or null so that `updateState` falls
     * back to `requestAd`.
     */
    private fun prepareCachedAd(placementId: String): Pair<RetrievedAd, MediationAdLoadConfiguration.Banner>? {
        val cacheKey = CacheKeyFactory.getRetrievedAdKey(placementId)

        // An expired entry yields null and stays in storage.
        val cachedAd = sharedPref.get(cacheKey, RetrievedAd::class.java)?.takeUnless { it.isExpired() }
        if (cachedAd != null) {
            val bannerMedia =
                cachedAd.response.toLoadConfiguration(
                    privonorBannerSize = configs[placementId]?.bannerSize,
                    cache = true,
                ) as? MediationAdLoadConfiguration.Banner

            // Removed whenever an unexpired entry is found, even if the config below cannot be
            // built, so a cached ad is offered at most once.
            sharedPref.remove(cacheKey)

            if (bannerMedia != null) {
                return cachedAd to bannerMedia
            }
        }

        return null
    }

    /**
     * With a suspended ad, it is put back as displayed, shown again by the drawer, and its refresh
     * re-armed. Without one, it acts as a show request, but only outside a refresh.
     */
    fun restorePlacement(placementId: String) {
        suspendedAds.remove(placementId)?.let {
            loadedAds[placementId] = it

            bannerDrawer.showBanner(placementId)

            showOrScheduleRefresh(placementId)
        }
            ?: run {
                if (!isStateRefreshing(placementId)) {
                    showBanner(placementId)
                }
            }
    }

    /**
     * Only a placement that was actually paused gets its refresh re-evaluated.
     */
    fun resumePlacement(placementId: String) {
        val removed = pausedPlacements.remove(placementId)

        if (removed) {
            showOrScheduleRefresh(placementId)
        }
    }

    fun pausePlacement(placementId: String) {
        pausedPlacements.add(placementId)
    }

    /**
     * True when the placement is paused or has a suspended ad; used only by `canShow`.
     */
    private fun isPlacementInUse(placementId: String) =
        pausedPlacements.contains(placementId) || suspendedAds.containsKey(placementId)

    /**
     * Resolves the adapter from the response's manifest via `adapterStateHolder`. The result is
     * null when there is no manifest or the adapter is not a `BannerAdapter`.
     */
    private fun RetrievedAd.findBannerAdapter(): BannerAdapter? {
        return this.response.toAdapterManifest()?.let { adapterStateHolder.getAdapter(it, AdType.BANNER) } as? BannerAdapter
    }

    /**
     * Frees the adapter-side ad under its `cacheKey`. Without an adapter it reports the problem
     * instead of throwing.
     */
    private fun RetrievedAd.destroyAd() {
        val adapter = findBannerAdapter()

        if (adapter == null) {
            sentryReport.report(
                "INVALID_ADAPTER_STATE",
                AdError2("Invalid adapter state on banner destroy"),
                this.response,
            )

            return
        }

        adapter.destroy(this.cacheKey)
    }

    /**
     * States are the registry of live placements: absent means never loaded or already cleared.
     */
    private fun isUntracked(placementId: String) = !states.containsKey(placementId)

    /**
     * Does nothing if no ad is displayed. Otherwise the ad moves to `suspendedAds`, the drawer
     * hides it, and the notifier is told.
     */
    fun suspendPlacement(placementId: String) {
        loadedAds.remove(placementId)?.let { ad ->
            suspendedAds[placementId] = ad

            bannerDrawer.hideBanner(placementId)

            adStateNotifier.onAdSuspended(ad)
        }
    }

    fun releasePlacement(placementId: String) {
        clearPlacement(placementId)
    }

    /**
     * Releases and destroys the displayed ad, then drops every per-placement entry. Removing the
     * state makes late adapter or server callbacks and pending refresh timers for this placement
     * return at once.
     */
    private fun clearPlacement(placementId: String) {
        loadedAds.remove(placementId)?.also {
            adStateNotifier.onAdReleased(it)
            it.destroyAd()
        }

        states.remove(placementId)

        configs.remove(placementId)

        // The app listener gets a dismissed callback on the UI thread before it is forgotten.
        listeners.remove(placementId)?.let {
            uiExecutor(BannerDismissedCallback(it))
        }

        pausedPlacements.remove(placementId)
        activePlacements.remove(placementId)
        suspendedAds.remove(placementId)
        refreshRequested.remove(placementId)

        bannerDrawer.removeBanner(placementId)
    }

    /**
     * Wraps a failure into `ErrorState` using the activity and refreshing flag of the state that
     * started the request.
     */
    private fun reportError(
        placementId: String,
        state: BannerState,
        errorTag: String,
        exception: Exception,
        response: RequestAdResponse? = null,
    ) {
        updateState(
            placementId,
            BannerState.ErrorState(
                state.activity,
                errorTag,
                exception,
                state.isRefreshing,
                response,
            ),
        )
    }

    /**
     * Reports the failure unless `ExceptionFilter` ignores it; the listener is told in either
     * case.
     */
    private fun onLoadFailed(
        placementId: String,
        errorTag: String,
        exception: Exception,
        response: RequestAdResponse? = null,
    ) {
        if (!ExceptionFilter.isIgnored(exception)) {
            sentryReport.report(errorTag, exception, response)
        }

        listeners[placementId]?.let {
            uiExecutor(BannerFailedCallback(it, exception))
        }
    }

    /**
     * Central transition: it stores the new state and runs that state's step, often recursing into
     * the next state. Tracked placements only, so callers must create the entry first, as
     * `loadBanner` does.
     */
    protected fun updateState(
        placementId: String,
        newState: BannerState,
    ) {
        WaveLogger.logError("Banner load proceed called with state: ${newState::class.java.simpleName}, refreshing: ${newState.isRefreshing}")
        if (isUntracked(placementId)) {
            return
        }
        states[placementId] = newState
        when (newState) {
            is BannerState.CreatedState -> {
                // A created placement moves straight to a non-refreshing request.
                updateState(placementId, BannerState.RefreshRequestState(newState.activity))
            }

            is BannerState.RefreshRequestState -> {
                // Refreshes always hit the server; first loads try the cache first and fall back
                // to `requestAd` when it returns null.
                if (newState.isRefreshing) {
                    requestAd(placementId)
                } else {
                    val (ad, bannerMedia) = prepareCachedAd(placementId) ?: return requestAd(placementId)
                    updateState(placementId, BannerState.ReadyState(newState.activity, ad, bannerMedia))
                }
            }

            is BannerState.ReadyState -> {
                loadAdapterAd(placementId)
            }

            is BannerState.ShownState -> {
                // An ad that expired before showing is destroyed, and the same kind of request is
                // made again.
                if (newState.retrievedAd.isExpired()) {
                    newState.retrievedAd.destroyAd()

                    updateState(placementId, BannerState.RefreshRequestState(newState.activity, newState.isRefreshing))

                    return
                }

                notifyListenerOnUi(placementId)

                // Consumes a show request made before the ad arrived and displays it through
                // `restorePlacement`.
                if (refreshRequested[placementId] == true) {
                    refreshRequested[placementId] = false

                    restorePlacement(placementId)
                }
            }

            is BannerState.ErrorState -> {
                // The failure is always reported first. A first-load failure then clears the
                // placement, so the listener gets a failed callback followed by a dismissed one.
                onLoadFailed(placementId, newState.errorTag, newState.exception, newState.response)

                if (newState.isRefreshing) {
                    // A refresh retries after the displayed ad's refresh rate, or 60 s. Example: a
                    // rate of 45 retries after 45 000 ms.
                    val refreshTime = loadedAds[placementId]?.response?.banner_refresh_rate_seconds ?: 60L
                    cpuExecutor(refreshTime * 1_000) {
                        // The identity check skips the retry if any other state replaced this
                        // error meanwhile, or if the placement was cleared.
                        if (states[placementId] === newState) {
                            updateState(placementId, BannerState.RefreshRequestState(newState.activity, true))
                        }
                    }
                } else {
                    clearPlacement(placementId)
                }
            }
        }
    }

    /**
     * Stores the listener (if given) and the config on every call. A placement already tracked
     * keeps its current state and is not loaded again.
     */
    fun loadBanner(
        activity: Activity,
        placementId: String,
        config: PrivonorBannerConfig,
        listener: PrivonorBannerAdListener?,
    ) {
        listener?.let {
            listeners[placementId] = it
        }

        configs[placementId] = config

        if (states.containsKey(placementId)) {
            return
        }

        // Seeded directly because `updateState` ignores untracked placements.
        states[placementId] = BannerState.CreatedState(activity)

        updateState(placementId, BannerState.RefreshRequestState(activity))
    }

    /**
     * Registers the container with the drawer, then loads as `loadBanner` does. Registration
     * happens even if the placement is already tracked.
     */
    fun loadBannerIntoContainer(
        activity: Activity,
        placementId: String,
        config: PrivonorBannerConfig,
        container: PrivonorBannerLayout,
        listener: PrivonorBannerAdListener,
    ) {
        bannerDrawer.registerContainer(placementId, container)

        loadBanner(activity, placementId, config, listener)
    }
}
