/*
 * Holds one process-wide set of shared SDK objects and builds each on its first read through
 * Kotlin lazy delegates, so nothing is constructed until a caller asks for it. The host calls
 * initialize with its Application, and most of the graph is built from that context. Reading any
 * property whose chain reaches applicationContext before initialize throws
 * UninitializedPropertyAccessException. Properties read each other inside their lazy blocks, so a
 * first read of adRequestCoordinator builds sspService, grpcClient, privonorSdkContext and the
 * rest in dependency order, and the trailing getters give existing instances under other names.
 */
package io.privonor.wave

import android.app.Application
import com.squareup.wire.GrpcClient
import io.privonor.wave.mediation.MediationAdRequestExtraProvider
import io.privonor.wave.mediation.MediationInitializer
import io.privonor.wave.mediation.MediationPrivacyPreferenceNotifier
import io.privonor.wave.mediation.adapter.AdapterStateHolder
import io.privonor.wave.mediation.adapter.config.AdapterConfigRepository
import io.privonor.wave.repo.BillingRepository
import io.privonor.wave.threading.cpuExecutor
import okhttp3.OkHttpClient

object AdWaveSdk {
    /**
     * Runs once, when the object is first touched (including the first call to initialize), and
     * hands native library loading to cpuExecutor instead of loading it inline.
     */
    init {
        cpuExecutor {
            try {
                System.loadLibrary("PrivonorWave")
            } catch (e: Throwable) {
                // Any Throwable, UnsatisfiedLinkError included, is caught and reported instead of
                // rethrown from this block; reporting reads sentryReport, which builds
                // SentryReporter and everything it takes, applicationContext among them.
                sentryReport.capture("NATIVE_LIBRARY_LOAD", e)
            }
        }
    }

    /**
     * Volatile so a context written by initialize on one thread is visible to other threads that
     * later run the lazy blocks; being lateinit, reading it before initialize throws.
     */
    @Volatile
    lateinit var applicationContext: Application

    /**
     * Checks the lateinit backing field without reading it, so this is false before the first
     * initialize and never throws.
     */
    val isInitialized: Boolean
        get() = ::applicationContext.isInitialized

    /**
     * Only stores the context; each dependent object appears on its own first read. A call made
     * after the context is set keeps the first Application, e.g. initialize(a) then initialize(b)
     * keeps a.
     */
    fun initialize(app: Application) {
        if (!::applicationContext.isInitialized) {
            synchronized(this) {
                applicationContext = app
            }
        }
    }

    /**
     * The also block registers the adapters before the instance is published, so remoteConfig,
     * preferences and every other reader get a helper that already has them.
     */
    val jsonHelper: JsonHelper by lazy { JsonHelper().also { JsonAdapterRegistrar.registerAdapters(it) } }

    val activityLifecycleObserver: ActivityLifecycleObserver by lazy {
        ActivityLifecycleObserver(applicationContext)
    }

    /**
     * The default lazy mode is synchronized, so this is built once even under concurrent first
     * reads; many properties take remoteConfig, so its first read usually comes through one of
     * them.
     */
    val remoteConfig: RemoteConfig by lazy {
        RemoteConfig(applicationContext, jsonHelper)
    }

    /**
     * Takes eight collaborators, so the first report also constructs privonorSdkContext,
     * userDataStore, deviceInfo, networkClient and the rest. A cycle among these lazy blocks would
     * make an initializer re-enter itself on the same thread and recurse, so the dependency graph
     * must stay acyclic.
     */
    val sentryReporter: SentryReporter by lazy {
        SentryReporter(
            applicationContext,
            privonorSdkContext,
            userDataStore,
            playServicesDataProvider,
            deviceInfo,
            networkClient,
            remoteConfig,
            jsonHelper,
        )
    }

    /**
     * ThreadPool wraps sentryReporter and is exposed only as SentryReport; logger below returns
     * this same instance.
     */
    val sentryReport: SentryReport by lazy { ThreadPool(sentryReporter) }

    val okHttpClient: OkHttpClient by lazy {
        HttpClientFactory()
    }

    val grpcClient: GrpcClient by lazy { GrpcClientFactory() }

    val deviceRegistry: DeviceRegistry by lazy {
        DeviceRegistry(privonorSdkContext)
    }

    val networkClient: NetworkClient by lazy {
        NetworkClient(applicationContext, okHttpClient)
    }

    val sspService: SspService by lazy { SspServiceClient(grpcClient) }

    private val networkTypeMonitor: NetworkTypeMonitor by lazy {
        NetworkTypeMonitor(applicationContext)
    }

    val deviceInfo: DeviceUtil by lazy {
        DeviceUtil(applicationContext, networkTypeMonitor)
    }

    val playServicesDataProvider: GooglePlayServicesDataProvider by lazy {
        GooglePlayServicesDataProvider(applicationContext, remoteConfig)
    }

    val deviceInfoProvider: DeviceInfoProvider by lazy {
        DeviceInfoProvider(
            playServicesDataProvider = playServicesDataProvider,
        )
    }

    val bannerLayoutManager: BannerLayoutManager by lazy { BannerLayoutManager() }

    val retryTimer: RetryTimer by lazy { RetryTimer() }

    val applicationInfo: ApplicationMetaData by lazy {
        ApplicationMetaData(applicationContext)
    }

    val privonorManifest: PrivonorManifest by lazy {
        PrivonorManifest(manifestReader = applicationInfo)
    }

    val mediationAdRequestExtraProvider: MediationAdRequestExtraProvider by lazy {
        MediationAdRequestExtraProvider(adapterStateHolder, sentryReport)
    }

    val reportBuilder: ReportBuilder by lazy {
        ReportBuilder(
            adRequestCoordinator,
            adapterStateHolder,
            sentryReport,
            bannerLayoutManager,
            adStateNotifier,
            remoteConfig,
            retryTimer,
            activityLifecycleObserver,
        )
    }

    /**
     * Exposed as AdHandler though built as AdManager; it shares adRequestCoordinator,
     * adapterStateHolder and adStateNotifier with reportBuilder, so both see the same instances,
     * and consentPresenter resolves to tcfPreferences.
     */
    val adCache: AdHandler by lazy {
        AdManager(adRequestCoordinator, adapterStateHolder, sentryReport, consentPresenter, adStateNotifier, remoteConfig)
    }

    /**
     * Reading this builds sspService and thus grpcClient, plus the consent, TCF and device
     * objects, so the first ad request pays for constructing all of them.
     */
    val adRequestCoordinator: AdRequestCoordinator by lazy {
        AdRequestCoordinator(
            sspService,
            privonorSdkContext,
            wrapperRepository,
            tcfRepository,
            mediationAdRequestExtraProvider,
            consentPreferences,
            deviceInfoProvider,
            deviceRegistry
        )
    }

    /**
     * Needs packageInfoProvider, userDataStore, remoteConfig (passed as sharedPref) and
     * privonorManifest, so none of those may depend back on this property without creating a lazy
     * cycle.
     */
    val privonorSdkContext: PrivonorSdkContext by lazy {
        PrivonorSdkContext(
            context = applicationContext,
            sdkUtil = packageInfoProvider,
            userRepository = userDataStore,
            sharedPref = remoteConfig,
            privonorManifest = privonorManifest,
        )
    }

    val userDataStore: UserDataStore by lazy {
        UserDataStore(remoteConfig)
    }

    /**
     * BillingTrackerClient is created inline around the shared grpcClient, not held in a property,
     * so no other part shares that instance.
     */
    val billingRepository: BillingRepository by lazy {
        BillingRepository(
            applicationContext,
            trackingParametersFactory,
            BillingTrackerClient(grpcClient),
            sentryReport,
            remoteConfig,
            adStateNotifier,
            deviceRegistry,
            jsonHelper,
        )
    }

    val adStateNotifier: AdStateNotifier by lazy { AdStateNotifier() }

    private val screenshotCapturer: ScreenshotCapturer by lazy { ScreenshotCapturer() }

    /**
     * GrpcLogEventService is likewise built inline, so only this repository holds it; the property
     * is private and built only when adInspector is first read.
     */
    private val sessionRepository: InspectRepository by lazy {
        InspectRepository(trackingParametersFactory, GrpcLogEventService(grpcClient), deviceRegistry)
    }

    val adInspector: VastRepository by lazy {
        VastRepository(
            adStateNotifier = adStateNotifier,
            activityLifecycleNotifier = activityLifecycleObserver,
            inspectDataProvider = screenshotCapturer,
            eventPoster = sessionRepository,
            sentryReport = sentryReport,
        )
    }

    private val foregroundLogger: ActivityEventRelay by lazy {
        ActivityEventRelay(activityLifecycleObserver, sentryReport)
    }

    private val resourceLoader: ResourceLoader by lazy {
        ResourceLoader(grpcClient)
    }

    private val externalEventSender: ExternalEventSender by lazy {
        ExternalEventSender(trackingParametersFactory, resourceLoader, deviceRegistry)
    }

    /**
     * Typed Analytics; it is the only shown user of foregroundLogger and externalEventSender,
     * which are private, so they and resourceLoader are built only when this is read.
     */
    val clientState: Analytics by lazy {
        Analytics(
            launchInterceptor = foregroundLogger,
            repository = externalEventSender,
            waveLifecycle = sdkEventHub,
            sharedPrefRepository = remoteConfig,
            sentryReport = sentryReport,
        )
    }

    val packageInfoProvider: PackageInfoProvider by lazy { PackageInfoProvider(applicationContext) }

    val sdkEventHub: SdkEventHub by lazy { SdkEventHub() }

    val adapterStateHolder: AdapterStateHolder by lazy {
        AdapterStateHolder()
    }

    val adapterConfigRepository: AdapterConfigRepository by lazy {
        AdapterConfigRepository(sdkEventHub, remoteConfig)
    }

    private val mediationPrivacyPreferenceNotifier: MediationPrivacyPreferenceNotifier by lazy {
        MediationPrivacyPreferenceNotifier(consentPreferences)
    }

    /**
     * Receives consentPreferences as privacyPreferenceProvider and again through
     * mediationPrivacyPreferenceNotifier, so both paths share one ConsentPreferences instance.
     */
    val mediationInitializer: MediationInitializer by lazy {
        MediationInitializer(
            context = applicationContext,
            adapterConfigRepository = adapterConfigRepository,
            adapterStateHolder = adapterStateHolder,
            privacyPreferenceProvider = consentPreferences,
            mediationPrivacyPreferenceNotifier = mediationPrivacyPreferenceNotifier,
            waveLifecycle = sdkEventHub,
        )
    }

    private val eventTrackerService: EventTrackerService by lazy {
        EventTrackerNotifier(grpcClient)
    }

    /**
     * Takes networkClient as httpCall and deviceRegistry as headers; the private
     * eventTrackerService is built only on the first read of this.
     */
    val eventTrackingRepository: EventTrackingRepository by lazy {
        EventTrackingRepository(
            eventClient = eventTrackerService,
            httpCall = networkClient,
            trackingParameterProvider = trackingParametersFactory,
            adStateNotifier = adStateNotifier,
            deviceUtil = deviceInfo,
            headers = deviceRegistry,
        )
    }

    val wrapperRepository: WrapperRepository by lazy {
        WrapperRepository(remoteConfig)
    }

    val trackingParametersFactory: TrackingParametersFactory by lazy {
        TrackingParametersFactory(privonorSdkContext, deviceInfoProvider, wrapperRepository)
    }

    val foregroundTracker: ForegroundTracker by lazy {
        ForegroundTracker(activityLifecycleObserver, sdkEventHub)
    }

    private val adLogStore: UserStatisticsServiceClient by lazy { UserStatisticsServiceClient(grpcClient) }

    private val adSessionStore: UserStatisticsReporter by lazy {
        UserStatisticsReporter(
            trackingParameterProvider = trackingParametersFactory,
            userStatisticsServiceClient = adLogStore,
            headers = deviceRegistry
        )
    }

    private val placementResolver: ServiceClient by lazy {
        ServiceClient(grpcClient)
    }

    private val logRepository: SdkLogSender by lazy {
        SdkLogSender(trackingParametersFactory, placementResolver, deviceRegistry)
    }

    /**
     * Typed DailyOpenTracker; its first read also builds adSessionStore, adLogStore and
     * packageInstallInfoReader, which are private and used nowhere else here.
     */
    val impressionTracker: DailyOpenTracker by lazy {
        DailyOpenTracker(adSessionStore, remoteConfig, packageInstallInfoReader, sentryReport, sdkEventHub)
    }

    val tcStringGenerator: TcStringGenerator by lazy { TcStringGenerator(sentryReport) }

    val tcfConsentManager: ConsentLoader by lazy { ConsentLoader(tcfRepository) }

    /**
     * Shared by tcfConsentManager, tcfConsentManager3, tcfPreferences and adRequestCoordinator, so
     * all of them work on one repository; it takes the private preferences, which needs
     * applicationContext and jsonHelper.
     */
    val tcfRepository: TcfRepository by lazy {
        TcfRepository(preferences, networkClient, sentryReport, sdkEventHub, privonorManifest, jsonHelper)
    }

    /**
     * Since tcfConsentManager itself wraps tcfRepository, the same repository reaches this object
     * by two routes.
     */
    val tcfConsentManager3: TcfConsentManager3 by lazy {
        TcfConsentManager3(
            tcfLoader = tcfConsentManager,
            tcfRepository = tcfRepository,
            tcfGenerator = tcStringGenerator
        )
    }

    val tcfPreferences: ConsentPresenter by lazy { ConsentPresenter(tcfRepository) }

    val consentPreferences: ConsentPreferences by lazy { ConsentPreferences(remoteConfig) }

    /**
     * A getter, not a second lazy: it returns the tcfPreferences instance, so adCache and
     * clickTracker see one ConsentPresenter.
     */
    val consentPresenter: ConsentPresenter get() = tcfPreferences

    val sdkLogger: SdkLogger by lazy {
        SdkLogger(logRepository, sdkEventHub, remoteConfig, sentryReport)
    }


    private val preferences: Preferences by lazy {
        Preferences(context = applicationContext, serializer = jsonHelper)
    }

    private val packageInstallInfoReader: PackageInstallInfoReader by lazy {
        PackageInstallInfoReader(context = applicationContext)
    }

    /**
     * ApiService is built inline around the shared grpcClient; remoteConfig goes in as pref and
     * privonorSdkContext as metadataRepository.
     */
    val configLoader: ConfigLoader by lazy {
        ConfigLoader(
            context = applicationContext,
            configService = ApiService(grpcClient),
            pref = remoteConfig,
            sentryReport = sentryReport,
            metadataRepository = privonorSdkContext,
            userRepository = userDataStore,
            waveLifecycle = sdkEventHub,
            headers = deviceRegistry,
        )
    }

    // The names that the public API (sdk.PrivonorWave and its closures) gives these parts.
    val dispatcher: SdkEventHub get() = sdkEventHub
    /**
     * Each getter reads an existing lazy property, so reading one triggers that property's
     * one-time construction and never makes a second instance.
     */
    val logger: SentryReport get() = sentryReport
    val privacyStore: ConsentPreferences get() = consentPreferences
    val userStore: PrivonorSdkContext get() = privonorSdkContext
    val consentService: UserDataStore get() = userDataStore
    val clickTracker: ConsentPresenter get() = consentPresenter
    val adManager: AdHandler get() = adCache
    /**
     * reportBuilder is declared as ReportBuilder, so this getter compiles only while ReportBuilder
     * is a BannerManager.
     */
    val storageComponent: BannerManager get() = reportBuilder
    val networkMonitor: WrapperRepository get() = wrapperRepository
}
