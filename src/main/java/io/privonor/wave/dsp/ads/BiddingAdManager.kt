package io.privonor.wave.dsp.ads

import android.content.Context
import com.squareup.wire.GrpcException
import io.privonor.wave.AdLoadException
import io.privonor.wave.AdState
import io.privonor.wave.AdStateNotifier
import io.privonor.wave.BidTokenGenerator
import io.privonor.wave.ConnectivityChecker
import io.privonor.wave.DateUtils2
import io.privonor.wave.FullscreenAdLoader
import io.privonor.wave.FullscreenAdPresenter
import io.privonor.wave.PreloadingListener
import io.privonor.wave.WaveLogger
import io.privonor.wave.ad.AdType
import io.privonor.wave.ad.RetrievedAd
import io.privonor.wave.api.ssp.service.v1.RequestAdResponse
import io.privonor.wave.getRequestId
import io.privonor.wave.toAdType
import io.privonor.wave.threading.uiExecutor
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

/**
 * Implements request ad flow for bidding services.
 */
internal class BiddingAdManager(
    private val context: Context,
    private val bidTokenGenerator: BidTokenGenerator,
    private val biddingAdRepository: AdState,
    private val adLoader: FullscreenAdLoader,
    private val adPresenter: FullscreenAdPresenter,
    private val stateNotifier: AdStateNotifier
) {

    /**
     * Keyed by request id; this map is read from SDK callbacks and public calls on different
     * threads, hence the concurrent map.
     */
    private val retrievedAds = ConcurrentHashMap<String, RetrievedAd>()


    /**
     * Starts requesting a bidding token from the dsp.
     *
     * @param listener - A {@link BiddingTokenListener} to be called back when the token is ready
     */
    fun requestBidToken(listener: BiddingTokenListener) {
        bidTokenGenerator.generateBidToken { token ->
            notifyTokenReady(listener, token)
        }
    }

    private fun notifyTokenReady(listener: BiddingTokenListener, token: String) {
        // All public listener callbacks are posted through uiExecutor, so callers receive them on
        // the UI thread whatever thread the token or bid result arrived on.
        uiExecutor {
            listener.onTokenReady(token)
        }
    }

    /**
     * Starts requesting a bidding interstitial ad from the dsp.
     *
     * @param adToken - ad token returned by the sDK when requesting bidding token
     * @param placementId - a string id identifying the placement to load the ad for
     * @param listener - A {@link PrivonorAdsInterstitialAdLoadListener} to be called back on success or failure
     */
    fun loadInterstitialAdFromToken(
        adToken: String,
        placementId: String,
        listener: PrivonorAdsInterstitialAdLoadListener
    ) {
        requestBid(adToken, AdType.INTERSTITIAL, placementId, { adId ->
            val ad = PrivonorAdsInterstitialAd(adId, placementId)
            uiExecutor {
                listener.onAdLoaded(ad)
            }
        }) { exception ->
            uiExecutor {
                listener.onAdLoadFailed(exception)
            }
        }
    }

    /**
     * Starts requesting a bidding rewarded ad from the dsp.
     *
     * @param adToken - ad token returned by the sDK when requesting bidding token
     * @param placementId - a string id identifying the placement to load the ad for
     * @param listener - A {@link PrivonorAdsRewardedAdLoadListener} to be called back on success or failure
     */
    fun loadRewardedAdFromToken(
        adToken: String,
        placementId: String,
        listener: PrivonorAdsRewardedAdLoadListener
    ) {
        requestBid(adToken, AdType.VIDEO_REWARDED, placementId, { adId ->
            val ad = PrivonorAdsRewardedAd(adId, placementId)
            uiExecutor {
                listener.onAdLoaded(ad)
            }
        }) { exception ->
            uiExecutor {
                listener.onAdLoadFailed(exception)
            }
        }
    }

    /**
     * Requests a bid from the bidding service
     *
     * @param adToken - ad token returned by the sDK when requesting bidding token
     * @param adType - the requested ad type
     * @param placementId - a string id identifying the placement to load the ad for
     * @param onLoaded - callback to be called when the ad was successfully loaded
     * @param onError - callback to be called when the ad could not be loaded
     */
    private fun requestBid(
        adToken: String,
        adType: AdType,
        placementId: String,
        onLoaded: (String) -> Unit,
        onError: (PrivonorAdsAdLoadFailureException) -> Unit
    ) {
        biddingAdRepository.loadAd(
            adToken,
            { response ->
                WaveLogger.logInfo("BiddingService#loadFullscreenAd: $response")
                // A bid whose ad type or placement differs from what the caller asked for is
                // rejected before any preloading, so a rewarded response can never be surfaced
                // through the interstitial listener or vice versa.
                if (response.toAdType() != adType) {
                    onError(PrivonorAdsAdLoadFailureException.PlacementTypeMismatch())
                    return@loadAd
                }
                if (response.placement.id != placementId) {
                    onError(PrivonorAdsAdLoadFailureException.PlacementIdMismatch())
                    return@loadAd
                }
                adLoader.loadAd(
                    response.getRequestId(),
                    response,
                    object : PreloadingListener {
                        override fun onLoaded() {
                            // The ad is stored only after the loader reports the bid succeeded, so
                            // hasAvailableAd and showFullscreenAd never see a half-loaded
                            // response; the request id is the key callers later pass back as the
                            // ad id.
                            retrievedAds[response.getRequestId()] =
                                RetrievedAd(response, DateUtils2.now())
                            onLoaded(response.getRequestId())
                        }

                        // Preload failures are wrapped as LoadError with the original exception
                        // kept as cause; nothing is stored in retrievedAds on this path.
                        override fun onError(exception: AdLoadException) {
                            onError(
                                PrivonorAdsAdLoadFailureException.LoadError(
                                    cause = exception
                                )
                            )
                        }
                    }
                )
            },
            { error ->
                onError(
                    when (error) {
                        is GrpcException ->
                            PrivonorAdsAdLoadFailureException.RetrievalError(error)

                        is IOException -> {
                            // IOException is mapped without keeping the cause, while gRPC and
                            // other errors are passed along inside RetrievalError.
                            PrivonorAdsAdLoadFailureException.ConnectionError()
                        }

                        else ->
                            PrivonorAdsAdLoadFailureException.RetrievalError(error)
                    }
                )
            }
        )
    }

    /**
     * Shows a bidding ad which was previously loaded using the bidding token.
     *
     * @param id - ad id returned by the sDK when showing the loaded ad
     * @param adType - the ad type to be displayed
     * @param listener - A {@link PrivonorAdsFullscreenAdListener } to be called back on success or failure
     */
    fun showFullscreenAd(
        id: String,
        adType: AdType,
        listener: PrivonorAdsFullscreenAdListener?
    ) {
        // Connectivity is checked before the entry is removed, so an offline attempt leaves the ad
        // in place for a later retry.
        if (!ConnectivityChecker.isConnected(context)) {
            uiExecutor {
                listener?.onAdDisplayFailed(PrivonorAdsAdDisplayFailureException.ConnectionError())
            }
            return
        }
        // The entry is removed before any checks, so an id can be shown at most once; even an
        // expired entry, or one whose listener type doesn't match adType, is consumed here and
        // later calls report NotAvailable.
        val prepared = retrievedAds.remove(id)
        if (prepared != null && !prepared.isExpired()) {
            if (adType == AdType.INTERSTITIAL) {
                if (listener is PrivonorAdsInterstitialAdListener) {
                    showInterstitialAd(prepared, listener)
                    return
                }
            } else if (listener is PrivonorAdsRewardedAdListener) {
                showRewardedAd(prepared, listener)
                return
            }
        } else if (prepared != null) {
            adLoader.removeAd(prepared.cacheKey)
            uiExecutor {
                listener?.onAdDisplayFailed(PrivonorAdsAdDisplayFailureException.AdExpired())
            }
            return
        }

        // Reached when no entry exists for id, or when the listener type doesn't match adType (for
        // example an interstitial id shown with a rewarded listener); the latter also gets
        // NotAvailable rather than a type error.
        if (prepared != null) adLoader.removeAd(prepared.cacheKey)
        uiExecutor {
            listener?.onAdDisplayFailed(PrivonorAdsAdDisplayFailureException.NotAvailable())
        }
    }

    /**
     * Indicates whether a bidding ad is available
     *
     * @param id - ad id returned by the sDK when showing the loaded ad
     *
     * @returns true if a bidding ad is available, otherwise false
     */
    fun hasAvailableAd(id: String): Boolean {
        // An expired entry is evicted here as a side effect, so a later showFullscreenAd for the
        // same id reports NotAvailable instead of AdExpired.
        val preparedAd = retrievedAds[id]
        return if (preparedAd != null) {
            if (preparedAd.isExpired()) {
                retrievedAds.remove(id)
                adLoader.removeAd(preparedAd.cacheKey)
                false
            } else {
                true
            }
        } else false
    }

    private fun showInterstitialAd(
        prepared: RetrievedAd,
        publicListener: PrivonorAdsInterstitialAdListener
    ) {
        adPresenter.showAd(
            prepared.cacheKey,
            object : BaseFullscreenAdAdapter.InterstitialAdAdapter(
                prepared,
                stateNotifier,
                publicListener
            ) {
                // Called by the adapter when the shown ad is finished with, dropping the preloaded
                // creative from the loader's cache under the same key used to show it.
                override fun release() {
                    adLoader.removeAd(prepared.cacheKey)
                }
            }
        )
    }

    private fun showRewardedAd(
        prepared: RetrievedAd,
        publicListener: PrivonorAdsRewardedAdListener,
    ) {
        adPresenter.showRewardedAd(
            prepared.cacheKey,
            object : BaseFullscreenAdAdapter.RewardedAdAdapter(
                prepared,
                stateNotifier,
                publicListener
            ) {
                override fun release() {
                    adLoader.removeAd(prepared.cacheKey)
                }
            }
        )
    }
}
