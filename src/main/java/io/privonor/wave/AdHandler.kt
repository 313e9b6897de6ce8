/*
 * Runs a per-placement state machine for loading and showing ads, with each placement's current
 * step kept in `states`. `loadAd` records the caller's listener and calls `loadAdState`. That step
 * either restores a cached ad from `sharedPref`, asks `adRepository` for a new one, hands a
 * retrieved ad to a preloading adapter, or notifies the waiting listeners. Every transition writes
 * `states` first and then re-enters `loadAdState`, so callbacks from `AdLoadCallback`,
 * `setFailedState` and the adapter listener drive the machine forward. `showAd` checks
 * connectivity, the Ready state and the ad type, then shows the ad through the interstitial or
 * rewarded adapter after TCF presentation.
 */
package io.privonor.wave

import android.app.Activity
import io.privonor.wave.ad.AdType
import io.privonor.wave.ad.RetrievedAd
import io.privonor.wave.api.ssp.service.v1.RequestAdResponse
import io.privonor.wave.mediation.AdapterAdLoadFailureException
import io.privonor.wave.mediation.MediationAdLoadConfiguration
import io.privonor.wave.mediation.MediationAdLoadListener
import io.privonor.wave.mediation.adapter.AdapterStateHolder
import io.privonor.wave.mediation.adapter.InterstitialAdapter
import io.privonor.wave.mediation.adapter.PreloadingAdAdapter
import io.privonor.wave.mediation.adapter.VideoRewardedAdapter
import io.privonor.wave.sdk.PrivonorAdListener
import io.privonor.wave.sdk.PrivonorAdShowListener
import io.privonor.wave.sdk.PrivonorRewardedAdShowListener
import io.privonor.wave.threading.cpuExecutor
import io.privonor.wave.threading.uiExecutor
import java.util.concurrent.ConcurrentHashMap

abstract class AdHandler(
    private val adRepository: AdRequestCoordinator,
    private val adapterStateHolder: AdapterStateHolder,
    private val sentryReport: SentryReport,
    private val tcfPresentation: TcfPresentation,
    private val adStateNotifier: AdStateNotifier,
    internal val sharedPref: SharedPref,
) {
    /**
     * Normal path is Idle, Requesting, Retrieved, Preparing, then Ready or Failed; Idle can also
     * jump straight to Retrieved when a cached ad is restored. Ready drops the load configuration
     * because it is only needed while the adapter loads.
     */
    internal sealed class AdState {
        data object Idle : AdState()
        data object Requesting : AdState()
        data class Retrieved(
            val response: RetrievedAd,
            val mediationLoadConfiguration: MediationAdLoadConfiguration,
        ) : AdState()
        data object Preparing : AdState()
        data class Ready(val response: RetrievedAd) : AdState()
        data class Failed(
            val errorTag: String,
            val exception: Exception,
            val response: RequestAdResponse?,
        ) : AdState()
    }

    /**
     * Keyed by placement id and read without locking; an absent entry is treated as Idle.
     */
    internal val states = ConcurrentHashMap<String, AdState>()
    /**
     * Every access in this class wraps this map in synchronized(listeners), because it is a plain
     * map shared by caller and callback threads.
     */
    private val listeners = mutableMapOf<String, MutableSet<PrivonorAdListener>>()

    /**
     * An expired Ready state still sits in `states` here; it is only cleared on the next
     * `loadAdState` pass.
     */
    fun isReady(placementId: String): Boolean {
        val state = states[placementId]
        return state is AdState.Ready && !state.response.isExpired()
    }

    fun loadAd(placementId: String, adType: AdType, listener: PrivonorAdListener?) {
        // The listener is registered before the state step, so a placement that is already Ready
        // completes it synchronously in the same call.
        listener?.let { synchronized(listeners) { listeners.addToMultiMap(placementId, it) } }
        loadAdState(placementId, adType)
    }

    // Advances the placement's state machine one step, recursing after each transition
    internal fun loadAdState(
        placementId: String,
        adType: AdType,
    ) {
        // putIfAbsent returns the value another thread stored first, or null when this call
        // inserted Idle, so both races resolve to a real state.
        val currentState = states[placementId]
            ?: states.putIfAbsent(placementId, AdState.Idle) ?: AdState.Idle
        when (currentState) {
            AdState.Idle -> {
                // The let block returns Unit, which is non-null, so `requestAd` runs only when no
                // usable cached ad was found.
                retrieveAd(placementId)?.let {
                    states[placementId] = AdState.Retrieved(it.first, it.second)
                    loadAdState(placementId, adType)
                } ?: requestAd(placementId, adType)
            }
            // Nothing is started here; the listener added in `loadAd` is answered when the
            // in-flight request ends in Ready or Failed.
            AdState.Requesting -> {
                WaveLogger.instance.logInfo(
                    "AdHandler#loadAd: ignored due to 'Requesting' state",
                )
            }
            is AdState.Retrieved -> prepareAd(placementId)
            AdState.Preparing -> {
                WaveLogger.instance.logInfo(
                    "AdHandler#loadAd: ignored due to 'Preparing' state",
                )
            }
            is AdState.Ready -> if (currentState.response.isExpired().not()) {
                notifyComplete(placementId)
            } else {
                states.remove(placementId)
                releaseAdAdapter(currentState.response)
                loadAdState(placementId, adType)
            }
            is AdState.Failed -> {
                // The state is removed before notifying, so the next `loadAd` for this placement
                // starts again from Idle.
                states.remove(placementId)
                notifyLoadFailed(
                    placementId,
                    currentState.errorTag,
                    currentState.exception,
                    currentState.response,
                )
            }
        }
    }

    /**
     * Returns null for a missing or expired cached ad, and also when the response cannot be turned
     * into a cache load configuration.
     */
    private fun retrieveAd(placementId: String): Pair<RetrievedAd, MediationAdLoadConfiguration>? {
        val key = CacheKeyFactory.getRetrievedAdKey(placementId)
        return sharedPref
            .get(key, RetrievedAd::class.java)
            ?.takeIf { it.isExpired().not() }
            ?.let { retrievedAd ->
                val adWithConfiguration = retrievedAd.response.toLoadConfiguration(
                    cache = true,
                )?.let { configuration ->
                    retrievedAd to configuration
                }
                // A non-expired entry is deleted once read, even when no configuration could be
                // built, so each cached ad is restored at most once. Expired entries are left in
                // place.
                sharedPref.remove(key)
                adWithConfiguration
            }
    }

    private fun requestAd(placementId: String, adType: AdType) {
        // Only an Idle placement may start a network request, so repeated calls cannot issue
        // parallel requests.
        if (states[placementId] != AdState.Idle) return

        adStateNotifier.notifyLoading(adType)

        // Requesting is set before calling the repository, so `loadAd` calls made meanwhile fall
        // into the ignored branch. The callback carries this handler and the placement id to
        // continue the machine.
        states[placementId] = AdState.Requesting
        adRepository.loadAd(
            placementId,
            adType,
            AdLoadCallback(adType, this, placementId),
        )
    }

    private fun prepareAd(placementId: String) {
        // Returns without action if another thread already moved the placement past Retrieved.
        val state = states[placementId] as? AdState.Retrieved ?: return
        val preparedAd = state.response
        val configuration = state.mediationLoadConfiguration

        // Preparing is set before the adapter call so concurrent `loadAd` calls are ignored while
        // the adapter loads.
        states[placementId] = AdState.Preparing
        findPreloadingAdapter(preparedAd)?.also { adapter ->
            adapter.loadAd(
                id = preparedAd.cacheKey,
                config = configuration,
                listener = object : TimedLoadListener(PREPARE_AD_TIMEOUT_MS) {
                    override fun onLoadFailed(exception: AdapterAdLoadFailureException) {
                        states[placementId] = AdState.Failed(
                            errorTag = ERROR_TAG_HANDLE_LOAD_BY_ADAPTER,
                            exception = exception,
                            response = preparedAd.response,
                        )
                        // The failure becomes a Failed state and the recursion reports it and
                        // clears it.
                        loadAdState(placementId, preparedAd.response.toAdType())
                    }

                    override fun onLoadedInternal() {
                        // The prepared ad is written back under the placement key, so a later Idle
                        // step can restore it through `retrieveAd`.
                        sharedPref.put(
                            CacheKeyFactory.getRetrievedAdKey(placementId),
                            preparedAd,
                            RetrievedAd::class.java,
                        )
                        states[placementId] = AdState.Ready(preparedAd)
                        loadAdState(placementId, preparedAd.response.toAdType())
                    }
                },
            )
        } ?: run {
            // No preloading adapter could be found for the response's manifest and type, so
            // preparation fails immediately.
            states[placementId] = AdState.Failed(
                errorTag = ERROR_TAG_INVALID_ADAPTER_STATE,
                exception = AdError2("Invalid adapter state on preparation"),
                response = preparedAd.response,
            )
            loadAdState(placementId, preparedAd.response.toAdType())
        }
    }

    /**
     * Lets outside callers end a load with an error. The recursive call reports it, notifies
     * listeners and removes the state in one step.
     */
    internal fun setFailedState(
        placementId: String,
        adType: AdType,
        errorTag: String,
        exception: Exception,
        responseData: RequestAdResponse? = null,
    ) {
        states[placementId] = AdState.Failed(
            errorTag = errorTag,
            exception = exception,
            response = responseData,
        )
        loadAdState(placementId, adType)
    }

    /**
     * Without a matching preloading adapter nothing is released, and the situation is only
     * reported.
     */
    internal fun releaseAdAdapter(preparedAd: RetrievedAd) {
        findPreloadingAdapter(preparedAd)?.also { adapter ->
            adapter.release(preparedAd.cacheKey)
        } ?: sentryReport.report(
            errorTag = ERROR_TAG_INVALID_ADAPTER_STATE,
            exception = AdError2("Invalid adapter state on release"),
            responseData = preparedAd.response,
        )
    }

    private fun notifyLoadFailed(
        placementId: String,
        errorTag: String,
        exception: Exception,
        response: RequestAdResponse?,
    ) {
        // Filtered exceptions skip reporting but are still delivered to listeners.
        if (!ExceptionFilter.isIgnored(exception)) {
            sentryReport.report(
                errorTag = errorTag,
                exception = exception,
                responseData = response,
            )
        }
        // The set is removed under the lock and iterated outside it, so each listener is answered
        // once. Listeners added afterwards wait for the next result.
        synchronized(listeners) { listeners.remove(placementId) }?.forEach { listener ->
            uiExecutor {
                listener.onError(exception)
            }
        }
    }

    private fun notifyComplete(placementId: String) {
        synchronized(listeners) { listeners.remove(placementId) }?.forEach { listener ->
            uiExecutor {
                listener.onComplete(placementId)
            }
        }
    }

    /**
     * Null when the response yields no manifest or when the adapter found is not a preloading
     * adapter.
     */
    private fun findPreloadingAdapter(preparedAd: RetrievedAd): PreloadingAdAdapter? {
        return preparedAd.response.toAdapterManifest()?.let { manifest ->
            adapterStateHolder.getAdapter(manifest, preparedAd.response.toAdType())
                as? PreloadingAdAdapter
        }
    }

    fun showAd(
        activity: Activity,
        placementId: String,
        adType: AdType,
        listener: PrivonorAdShowListener?,
    ) {
        // Every early error in `showAd` is posted to the UI thread and leaves the placement state
        // untouched.
        if (!ConnectivityChecker.isConnected(activity)) {
            uiExecutor(ShowNoInternetError(listener))
            return
        }
        // Expiry is not checked here; `showAdInternal` handles an expired Ready ad.
        val readyState = states[placementId] as? AdState.Ready
        if (readyState == null) {
            uiExecutor(ShowAdUnavailableError(listener))
            return
        }
        val ad = readyState.response

        if (adType != ad.response.toAdType()) {
            uiExecutor(ShowInvalidAdTypeError(listener, ad))
            return
        }
        // The show happens only inside the TCF presentation callback.
        tcfPresentation.presentTcf(activity) {
            showAdInternal(activity, ad, listener)
        }
    }

    internal fun showAdInternal(
        activity: Activity,
        ad: RetrievedAd,
        listener: PrivonorAdShowListener?,
    ) {
        // The cache entry is cleared and the state reset to Idle before showing, so an ad is shown
        // at most once and the next `loadAd` fetches a new one.
        sharedPref.remove(CacheKeyFactory.getRetrievedAdKey(ad.response.placement.id))
        states[ad.response.placement.id] = AdState.Idle
        // On expiry the adapter is released. `onAdExpired` and then `onError` run on the calling
        // thread, not through `uiExecutor`.
        if (ad.isExpired()) {
            releaseAdAdapter(ad)
            listener?.onAdExpired()
            return listener?.onError(AdError2("Ad has expired")) ?: Unit
        }

        adStateNotifier.notifyShowing(ad)
        // If the adapter or listener does not match the expected subtype, the cast yields null. A
        // null adapter means nothing is shown; other ad types also show nothing.
        findPreloadingAdapter(ad)?.also { adapter ->
            when (ad.response.toAdType()) {
                AdType.VIDEO_REWARDED -> {
                    showRewardedVideo(
                        activity,
                        ad,
                        (adapter as? VideoRewardedAdapter),
                        listener as? PrivonorRewardedAdShowListener,
                    )
                }

                AdType.INTERSTITIAL -> {
                    showInterstitial(
                        activity,
                        ad,
                        (adapter as? InterstitialAdapter),
                        listener,
                    )
                }

                else -> Unit
            }
        } ?: run {
            // No adapter exists for the ad, so the error is reported and the listener is told on
            // the UI thread.
            val exception = AdError2("Invalid adapter state on show")
            sentryReport.report(
                errorTag = ERROR_TAG_INVALID_ADAPTER_STATE,
                exception = exception,
                responseData = ad.response,
            )

            uiExecutor {
                listener?.onError(exception)
            }
        }
    }

    private fun showInterstitial(
        activity: Activity,
        preparedAd: RetrievedAd,
        adapter: InterstitialAdapter?,
        listener: PrivonorAdShowListener?,
    ) {
        // The show task receives this handler and the state notifier, so show events can flow back
        // into reporting and handler state.
        adapter?.showAd(
            id = preparedAd.cacheKey,
            activity = activity,
            listener = AdShowTask(
                ad = preparedAd,
                listener = listener,
                adHandler = this,
                adRequestFactory = adStateNotifier,
                sentryReport = sentryReport,
            ),
        )
    }

    private fun showRewardedVideo(
        activity: Activity,
        preparedAd: RetrievedAd,
        adapter: VideoRewardedAdapter?,
        listener: PrivonorRewardedAdShowListener?,
    ) {
        adapter?.showAd(
            id = preparedAd.cacheKey,
            activity = activity,
            listener = RewardedAdShowTask(
                ad = preparedAd,
                listener = listener,
                adHandler = this,
                adRequestFactory = adStateNotifier,
                sentryReport = sentryReport,
            ),
        )
    }

    // Delivers at most one result; reports a timeout failure if the adapter does not answer within the delay
    private abstract class TimedLoadListener(
        delay: Long,
    ) : MediationAdLoadListener.Preloading {
        /**
         * Cleared by whichever outcome arrives first; later outcomes see false and are dropped.
         */
        var isPending = true
            private set

        init {
            // The timer starts when the listener is constructed, which is before `adapter.loadAd`
            // is called. It fires a Timeout failure after the delay, and that failure is ignored
            // if a result already arrived.
            cpuExecutor(
                delay = delay,
            ) {
                onAdLoadFailed(AdapterAdLoadFailureException.Timeout)
            }
        }

        fun cancel() {
            isPending = false
        }

        /**
         * The check and clear happen under the same lock as `onAdLoadFailed`, so exactly one of
         * loaded, failed or timeout proceeds. The subclass callback then runs outside the lock.
         */
        final override fun onAdLoaded() {
            synchronized(this) {
                if (isPending.not()) return
                cancel()
            }
            onLoadedInternal()
        }

        final override fun onAdLoadFailed(exception: AdapterAdLoadFailureException) {
            synchronized(this) {
                if (isPending.not()) return
                cancel()
            }
            onLoadFailed(exception)
        }

        abstract fun onLoadedInternal()

        abstract fun onLoadFailed(exception: AdapterAdLoadFailureException)
    }

    private companion object {
        /**
         * 60_000 ms is 60 seconds for an adapter to finish preparing before the Timeout failure is
         * delivered.
         */
        private const val PREPARE_AD_TIMEOUT_MS = 60_000L
        private const val ERROR_TAG_HANDLE_LOAD_BY_ADAPTER = "ERROR_HANDLE_LOAD_BY_ADAPTER"
        private const val ERROR_TAG_INVALID_ADAPTER_STATE = "INVALID_ADAPTER_STATE"
    }
}
