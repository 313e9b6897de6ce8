package io.privonor.wave

import android.app.Application
import com.squareup.wire.GrpcClient
import io.privonor.wave.dsp.ads.DspAdLoader
import io.privonor.wave.dsp.domain.DSPTrackingParametersFactory
import io.privonor.wave.mediation.adapter.BannerAdapter
import io.privonor.wave.mediation.adapter.InterstitialAdapter
import io.privonor.wave.mediation.adapter.VideoRewardedAdapter
import io.privonor.wave.repo.BillingRepository

/**
 * Allows to inject services in application.
 * Every service is created lazily on first access.
 */
object ServiceLocator {

    /**
     * Each delegate reads PrivonorWaveSdk on first access and keeps that value for the life of the
     * process, so touching a property before the SDK has set it will fail or cache the wrong
     * value.
     */
    val application: Application by lazy {
        PrivonorWaveSdk.application
    }
    val logger: SdkLogger by lazy {
        PrivonorWaveSdk.logger
    }
    private val deviceRegistry: DeviceRegistry by lazy {
        PrivonorWaveSdk.deviceRegistry
    }
    private val preferenceStore: PreferenceStore by lazy {
        PrivonorWaveSdk.preferenceStore
    }
    private val grpcClient: GrpcClient by lazy {
        PrivonorWaveSdk.grpcClient
    }
    val sessionComponent: SessionComponent by lazy {
        PrivonorWaveSdk.sessionComponent
    }
    private val networkState: NetworkState by lazy {
        PrivonorWaveSdk.networkState
    }
    val adRequestComponent: AdRequestComponent by lazy {
        PrivonorWaveSdk.adRequestComponent
    }
    private val eventStore: EventStore by lazy {
        PrivonorWaveSdk.eventStore
    }
    private val screenState: ScreenState by lazy {
        PrivonorWaveSdk.screenState
    }
    private val sessionStore: SessionStore by lazy {
        PrivonorWaveSdk.sessionStore
    }
    val waterfall: Waterfall by lazy {
        PrivonorWaveSdk.waterfall
    }
    val billingRepository: BillingRepository by lazy {
        PrivonorWaveSdk.billingRepository
    }
    val statsTracker: StatsTracker by lazy {
        PrivonorWaveSdk.statsTracker
    }
    val adWaveStorage: AdWaveStorage by lazy {
        PrivonorWaveSdk.adWaveStorage
    }
    val httpClientComponent: HttpClientComponent by lazy {
        PrivonorWaveSdk.httpClientComponent
    }
    val waveState: WaveState by lazy {
        PrivonorWaveSdk.waveState
    }
    val adapterStorage: AdapterStorage by lazy {
        PrivonorWaveSdk.adapterStorage
    }
    val adapterNetworkService: AdapterNetworkService by lazy {
        PrivonorWaveSdk.adapterNetworkService
    }
    val adWaveDispatcher: AdWaveDispatcher by lazy {
        PrivonorWaveSdk.adWaveDispatcher
    }
    val adWaveConfig: AdWaveConfig by lazy {
        PrivonorWaveSdk.adWaveConfig
    }
    private val logService: LogService by lazy {
        PrivonorWaveSdk.logService
    }
    val timer: WaveTimer by lazy {
        PrivonorWaveSdk.timer
    }
    val adCacheComponent: AdCacheComponent by lazy {
        PrivonorWaveSdk.adCacheComponent
    }
    private val networkClient: NetworkClient by lazy {
        PrivonorWaveSdk.networkClient
    }
    private val bidDomain: DSPTrackingParametersFactory by lazy {
        PrivonorWaveSdk.bidDomain
    }
    val deviceUtil: DeviceUtil by lazy {
        PrivonorWaveSdk.deviceUtil
    }
    /**
     * Created here from preferenceStore, networkClient and deviceRegistry, and passed into
     * placementManager, so the first access to placementManager also builds this.
     */
    val adStateNotifier: AdStateNotifier by lazy {
        AdStateNotifier(preferenceStore, networkClient, deviceRegistry)
    }
    private val trackingClient: TrackingClient by lazy {
        PrivonorWaveSdk.trackingClient
    }
    private val videoCache: VideoCache by lazy {
        PrivonorWaveSdk.videoCache
    }
    val eventTracker: EventTracker by lazy {
        PrivonorWaveSdk.eventTracker
    }
    val creativeLoader: CreativeLoader by lazy {
        CreativeLoader(application, placementManager)
    }
    private val adStore: AdStore by lazy {
        PrivonorWaveSdk.adStore
    }
    /**
     * Built here rather than taken from PrivonorWaveSdk; adRequestFactory, campaignSession, omSession
     * and adManager all receive this single instance.
     */
    val adsHolder: AdsHolder by lazy {
        AdsHolder()
    }
    private val adCache: AdCache by lazy {
        PrivonorWaveSdk.adCache
    }
    private val adRequestFactory: AdRequestFactory by lazy {
        AdRequestFactory(adsHolder, logger, placementManager, waveState)
    }
    val bannerAdapter: BannerAdapter by lazy {
        WaveBannerAdapter(adRequestFactory)
    }
    /**
     * The interstitial and rewarded adapters are given the same adStore and adCache instances,
     * which dspAdLoader also uses.
     */
    val interstitialAdapter: InterstitialAdapter by lazy {
        WaveInterstitialAdapter(adStore, adCache)
    }
    val videoRewardedAdapter: VideoRewardedAdapter by lazy {
        WaveVideoRewardedAdapter(adStore, adCache)
    }
    val campaignSession: CampaignSession by lazy {
        CampaignSession(adsHolder, preferenceStore)
    }
    val omSession: OmPrivonorSession by lazy {
        OmPrivonorSession(application, placementManager, adsHolder, sessionStore)
    }
    /**
     * Declared below creativeLoader, omSession and adRequestFactory, which is fine because each
     * lazy delegate resolves its dependencies on first access, not in declaration order.
     */
    private val placementManager: PlacementManager by lazy {
        PlacementManager(application, adStateNotifier, networkClient, logger)
    }
    private val bidTokenProvider: BidTokenProvider by lazy {
        DefaultBidTokenProvider(bidTokenGenerator)
    }
    val adManager: BiddingAdManager by lazy {
        BiddingAdManager(bidTokenProvider, adsHolder, bidDomain, logger, eventStore)
    }
    /**
     * Built here rather than taken from PrivonorWaveSdk, and used only through bidTokenGenerator.
     */
    val adCacheHolder: AdCacheHolder by lazy {
        AdCacheHolder()
    }
    /**
     * Private; only dspAdLoader uses it.
     */
    private val adLoader: AdLoader by lazy {
        AdLoader(screenState, logger, eventStore)
    }
    /**
     * Shared by bidTokenProvider and dspAdLoader, so both work from the same generator instance
     * and the same adCacheHolder.
     */
    private val bidTokenGenerator: BidTokenGenerator by lazy {
        BidTokenGenerator(
            sessionComponent,
            networkState,
            waterfall,
            adCacheHolder,
            logService,
            adCacheComponent,
            logger
        )
    }
    val dspAdLoader: DspAdLoader by lazy {
        DspAdLoader(application, bidTokenGenerator, adLoader, adStore, adCache, sessionStore)
    }

    /**
     * Reports only whether the SDK is initialized; no separate consent value is read here, so this
     * is true exactly when PrivonorWaveSdk.isInitialized() is.
     */
    val hasConsent: Boolean
        get() = PrivonorWaveSdk.isInitialized()
}
