package io.privonor.wave

import android.app.Application
import com.squareup.wire.GrpcClient
import io.privonor.wave.dsp.ads.BiddingAdManager
import io.privonor.wave.mediation.adapter.BannerAdapter
import io.privonor.wave.mediation.adapter.InterstitialAdapter
import io.privonor.wave.mediation.adapter.VideoRewardedAdapter
import io.privonor.wave.repo.BillingRepository

/**
 * Allows to inject services in application.
 * Every service is created lazily on first access.
 */
object ServiceLocator {

    /** Callers ask for the locator as `ServiceLocator.instance`. */
    val instance: ServiceLocator
        get() = this

    /**
     * Each delegate reads AdWaveSdk on first access and keeps that value for the life of the
     * process, so touching a property before the SDK has set it will fail or cache the wrong
     * value.
     */
    val application: Application by lazy {
        AdWaveSdk.applicationContext
    }
    val logger: SentryReport by lazy {
        AdWaveSdk.logger
    }
    private val deviceRegistry: DeviceRegistry by lazy {
        AdWaveSdk.deviceRegistry
    }
    private val preferenceStore: SharedPref by lazy {
        AdWaveSdk.remoteConfig
    }
    private val grpcClient: GrpcClient by lazy {
        AdWaveSdk.grpcClient
    }
    val sessionComponent: PrivonorSdkContext by lazy {
        AdWaveSdk.privonorSdkContext
    }
    val networkState: SdkLogger by lazy {
        AdWaveSdk.sdkLogger
    }
    val adRequestComponent: AdRequestCoordinator by lazy {
        AdWaveSdk.adRequestCoordinator
    }
    private val eventStore: AdState by lazy {
        AdState(AdWaveSdk.sspService, deviceRegistry)
    }
    private val screenState: ActivityLifecycleObserver by lazy {
        AdWaveSdk.activityLifecycleObserver
    }
    private val sessionStore: AdStateNotifier by lazy {
        AdWaveSdk.adStateNotifier
    }
    val waterfall: TcfRepository by lazy {
        AdWaveSdk.tcfRepository
    }
    val billingRepository: BillingRepository by lazy {
        AdWaveSdk.billingRepository
    }
    val statsTracker: GooglePlayServicesDataProvider by lazy {
        AdWaveSdk.playServicesDataProvider
    }
    val adWaveStorage: FileStorage by lazy {
        FileStorage(application, "privonor")
    }
    val httpClientComponent: NetworkClient by lazy {
        AdWaveSdk.networkClient
    }
    val waveState: WrapperRepository by lazy {
        AdWaveSdk.wrapperRepository
    }
    val adapterStorage: ConsentPreferences by lazy {
        AdWaveSdk.consentPreferences
    }
    val adapterNetworkService: DeviceInfoProvider by lazy {
        AdWaveSdk.deviceInfoProvider
    }
    val adWaveDispatcher: SdkEventHub by lazy {
        AdWaveSdk.sdkEventHub
    }
    val adWaveConfig: ConfigLoader by lazy {
        AdWaveSdk.configLoader
    }
    private val logService: SdkLogger by lazy {
        AdWaveSdk.sdkLogger
    }
    /** The DSP ads' own state notifier (their screens' events by ad id). */
    val timer: AdStateNotifier by lazy {
        AdStateNotifier()
    }
    val adCacheComponent: AdCache by lazy {
        AdCache(deviceUtil)
    }
    private val networkClient: NetworkClient by lazy {
        AdWaveSdk.networkClient
    }
    private val bidDomain: TrackingParametersFactory by lazy {
        AdWaveSdk.trackingParametersFactory
    }
    val deviceUtil: DeviceUtil by lazy {
        AdWaveSdk.deviceInfo
    }
    /**
     * The media downloader of the DSP ads, created here from networkClient, the SDK's file storage
     * and preferenceStore, and passed into placementManager.
     */
    internal val adStateNotifier: MediaCache by lazy {
        MediaCache(networkClient, adWaveStorage, preferenceStore)
    }
    private val trackingClient: EventTrackingRepository by lazy {
        AdWaveSdk.eventTrackingRepository
    }
    private val videoCache: VastParser by lazy {
        VastParser(adCacheComponent, networkClient)
    }
    val eventTracker: EventTrackingRepository by lazy {
        AdWaveSdk.eventTrackingRepository
    }
    internal val creativeLoader: CreativeLoader by lazy {
        CreativeLoader(application, placementManager)
    }
    private val adStore: FullscreenAdLoader by lazy {
        FullscreenAdLoader(adsHolder, creativeLoader, logger, videoCache)
    }
    /**
     * Built here; the ad loader, the presenter, the fullscreen screens and omSession all receive
     * this single instance.
     */
    val adsHolder: FullscreenAdsHolder by lazy {
        FullscreenAdsHolder(preferenceStore)
    }
    private val adCache: FullscreenAdPresenter by lazy {
        FullscreenAdPresenter(application, adsHolder, timer)
    }
    private val adRequestFactory: BannerAdManager by lazy {
        BannerAdManager(timer, logger, placementManager, screenState)
    }
    val bannerAdapter: BannerAdapter by lazy {
        PrivonorBannerAdapter(adRequestFactory)
    }
    /**
     * The interstitial and rewarded adapters are given the same adStore and adCache instances,
     * which adManager also uses.
     */
    val interstitialAdapter: InterstitialAdapter by lazy {
        AdLoaderInterstitialAdapter(adStore, adCache)
    }
    val videoRewardedAdapter: VideoRewardedAdapter by lazy {
        VideoRewardedAdapterImpl(adStore, adCache)
    }
    val campaignSession: ConsentPreferences by lazy {
        AdWaveSdk.consentPreferences
    }
    internal val omSession: AdSessionManager by lazy {
        AdSessionManager(application, placementManager, timer, sessionStore)
    }
    /**
     * Declared below creativeLoader, omSession and adRequestFactory, which is fine because each
     * lazy delegate resolves its dependencies on first access, not in declaration order.
     */
    private val placementManager: PlacementManager by lazy {
        PlacementManager(application, adStateNotifier, adWaveStorage, logger)
    }
    internal val adManager: BiddingAdManager by lazy {
        BiddingAdManager(application, bidTokenGenerator, eventStore, adStore, adCache, timer)
    }
    /**
     * Shared by adManager and the mediation adapters, so both work from the same generator.
     */
    private val bidTokenGenerator: BidTokenGenerator by lazy {
        BidTokenGenerator(
            sessionComponent,
            waveState,
            waterfall,
            adapterStorage,
            adapterNetworkService,
            logService,
            logger
        )
    }

    /**
     * Reports only whether the SDK is initialized; no separate consent value is read here, so this
     * is true exactly when AdWaveSdk.isInitialized is.
     */
    val hasConsent: Boolean
        get() = AdWaveSdk.isInitialized

    // The names that the DSP's and the initializers' callers give these parts.
    internal val adEngine: BiddingAdManager get() = adManager
    val holder: ConsentPreferences get() = adapterStorage
    val consentStore: SentryReport get() = logger
    internal val trackingManager: MediaCache get() = adStateNotifier
    val adConfig: FullscreenAdLoader get() = adStore
    val adapterRegistry: FullscreenAdsHolder get() = adsHolder
    val errorReporter: DeviceUtil get() = deviceUtil
    val tcfRepository: TcfRepository get() = waterfall
    val contextInfo: TcfRepository get() = waterfall
    val sdkConfig: ActivityLifecycleObserver get() = screenState
    val logDispatcher: PrivonorSdkContext get() = sessionComponent
    val sessionManager: EventTrackingRepository get() = eventTracker
    val settings: ConfigLoader get() = adWaveConfig
    val vastRepository: VastRepository get() = AdWaveSdk.adInspector
    val analytics: Analytics get() = AdWaveSdk.clientState
    val mediationRegistry: ForegroundTracker get() = AdWaveSdk.foregroundTracker
    val impressionTracker: DailyOpenTracker get() = AdWaveSdk.impressionTracker
    val impressionService: TcfRepository get() = waterfall
}
