/*
 * Defines the Dagger graph for the core SDK module. Factory.create takes the app context, the
 * client values, the network service, three coroutine contexts, the logging level, the
 * crash-handling flag, Gson and the prefix tag as bound instances. The nested module maps core
 * interfaces to their Impl classes and builds the system services, locks, logger and key-value
 * store from those inputs. Qualifier annotations tell apart bindings of the same type, such as the
 * several Strings and CoroutineContexts. Nothing can be requested until the component is built
 * through Factory.create.
 */
package com.linkedin.audiencenetwork.core.internal.bindings

import android.content.Context
import android.net.ConnectivityManager
import android.os.PowerManager
import android.util.Log

import androidx.work.Configuration
import androidx.work.WorkManager

import com.google.gson.Gson
import com.linkedin.audiencenetwork.core.CapabilitiesHelper
import com.linkedin.audiencenetwork.core.Clock
import com.linkedin.audiencenetwork.core.CoreService
import com.linkedin.audiencenetwork.core.CoroutineContextType
import com.linkedin.audiencenetwork.core.ModuleType
import com.linkedin.audiencenetwork.core.SdkProperty
import com.linkedin.audiencenetwork.core.SemaphorePermits
import com.linkedin.audiencenetwork.core.auth.AuthenticationService
import com.linkedin.audiencenetwork.core.data.LanSdkDataProvider
import com.linkedin.audiencenetwork.core.exceptionhandler.LiUncaughtExceptionHandler
import com.linkedin.audiencenetwork.core.internal.CapabilitiesHelperImpl
import com.linkedin.audiencenetwork.core.internal.ClockImpl
import com.linkedin.audiencenetwork.core.internal.CoreServiceImpl
import com.linkedin.audiencenetwork.core.internal.auth.AuthHttpInterceptor
import com.linkedin.audiencenetwork.core.internal.auth.AuthenticationServiceImpl
import com.linkedin.audiencenetwork.core.internal.auth.LanSdkDataProviderImpl
import com.linkedin.audiencenetwork.core.internal.exceptionhandler.LiUncaughtExceptionHandlerImpl
import com.linkedin.audiencenetwork.core.internal.logging.LogcatLogger
import com.linkedin.audiencenetwork.core.internal.persistence.KeyValueStoreImpl
import com.linkedin.audiencenetwork.core.internal.telemetry.TelemetryServiceImpl
import com.linkedin.audiencenetwork.core.internal.tracking.TrackingServiceImpl
import com.linkedin.audiencenetwork.core.logging.LogcatLoggingLevel
import com.linkedin.audiencenetwork.core.logging.Logger
import com.linkedin.audiencenetwork.core.networking.HttpInterceptor
import com.linkedin.audiencenetwork.core.networking.HttpInterceptorType
import com.linkedin.audiencenetwork.core.networking.NetworkService
import com.linkedin.audiencenetwork.core.persistence.KeyValueStore
import com.linkedin.audiencenetwork.core.telemetry.TelemetryService
import com.linkedin.audiencenetwork.core.tracking.TrackingService

import dagger.Binds
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides

import java.util.Calendar
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Provider

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore

/**
 * Each provision method below hands out a binding from this graph; its qualifier annotations must
 * match the ones on the factory parameter or provider method exactly, or Dagger reports a missing
 * binding.
 */
@Suppress("TooManyFunctions")
@Component
interface CoreComponent {
    /**
     * Unqualified, so it returns whatever Context was passed to Factory.create, and the
     * system-service and package-name providers read from that same object.
     */
    fun appContext(): Context

    @ApplicationScope
    fun telemetryService(): TelemetryService

    @ApplicationScope
    fun clock(): Clock

    @ApplicationScope
    fun calendar(): Calendar

    /**
     * Comes straight from the Boolean passed to Factory.create, because no module method provides
     * it.
     */
    @ApplicationScope
    @SdkProperty("HANDLE_SDK_CRASHES_GRACEFULLY")
    fun handleSdkCrashesGracefully(): Boolean

    @ApplicationScope
    fun networkService(): NetworkService

    /**
     * Nothing in this graph builds the three coroutine contexts; each is the instance the caller
     * passed with the matching CoroutineContextType qualifier.
     */
    @ApplicationScope
    @CoroutineContextType("DEFAULT_COROUTINE_CONTEXT")
    fun defaultCoroutineContext(): CoroutineContext

    @ApplicationScope
    @CoroutineContextType("MAIN_COROUTINE_CONTEXT")
    fun mainCoroutineContext(): CoroutineContext

    @ApplicationScope
    @CoroutineContextType("IO_COROUTINE_CONTEXT")
    fun ioCoroutineContext(): CoroutineContext

    /**
     * The ModuleType(MODULE_NAME) qualifier selects the core module's LogcatLogger and
     * KeyValueStore; an unqualified Logger or KeyValueStore has no binding here.
     */
    @ModuleType(MODULE_NAME)
    @ApplicationScope
    fun logcatLogger(): Logger

    @ModuleType(MODULE_NAME)
    @ApplicationScope
    fun keyValueStore(): KeyValueStore

    @ApplicationScope
    fun trackingService(): TrackingService

    @ApplicationScope
    fun liUncaughtExceptionHandler(): LiUncaughtExceptionHandler

    /**
     * The same Mutex type is injected into the core KeyValueStoreImpl, so this provision method
     * exposes the lock type that store receives.
     */
    @ApplicationScope
    fun mutex(): Mutex

    @ApplicationScope
    fun authenticationService(): AuthenticationService

    @ApplicationScope
    fun connectivityManager(): ConnectivityManager

    /**
     * Built by provideAuthHttpInterceptor, which resolves the AuthenticationService lazily through
     * a Provider.
     */
    @ApplicationScope
    @HttpInterceptorType("AUTHENTICATED")
    fun authHttpInterceptor(): HttpInterceptor

    @ApplicationScope
    fun reentrantLock(): ReentrantLock

    @ApplicationScope
    fun powerManager(): PowerManager

    /**
     * Nullable because provideWorkManager returns null when both the lookup and the manual
     * initialization fail, so callers must handle a missing WorkManager.
     */
    @ApplicationScope
    fun workManager(): WorkManager?

    @ApplicationScope
    @SemaphorePermits(1)
    fun semaphore(): Semaphore

    @ApplicationScope
    fun coreService(): CoreService

    @ApplicationScope
    fun lanSdkDataProvider(): LanSdkDataProvider

    /**
     * CLIENT_VERSION and CLIENT_API_KEY are caller-supplied factory instances, while
     * CLIENT_APPLICATION_ID and LAN_SDK_VERSION are computed inside MainModule.
     */
    @SdkProperty("CLIENT_VERSION")
    fun clientVersion(): String

    @SdkProperty("CLIENT_API_KEY")
    fun clientApiKey(): String

    @ApplicationScope
    @SdkProperty("CLIENT_APPLICATION_ID")
    fun clientApplicationId(): String

    /**
     * Gson and the logging level are unqualified, so there can be only one binding of each type,
     * and both come from the factory.
     */
    fun gson(): Gson

    fun logcatLoggingLevel(): LogcatLoggingLevel

    /**
     * The prefix tag is passed by the caller and reused by provideCoreLogcatLogger when it builds
     * the core logger.
     */
    @ApplicationScope
    @SdkProperty("LAN_SDK_PREFIX_TAG")
    fun prefixTag(): String

    @ApplicationScope
    @SdkProperty("LAN_SDK_VERSION")
    fun lanSdkVersion(): String

    fun capabilitiesHelper(): CapabilitiesHelper

    /**
     * Each BindsInstance parameter places its argument into the graph as is. The three String
     * parameters and the three CoroutineContext parameters are separated only by their qualifiers,
     * so swapping two arguments of the same type compiles but wires the wrong values.
     */
    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance appContext: Context,
            @BindsInstance @SdkProperty("CLIENT_VERSION") clientVersion: String,
            @BindsInstance @SdkProperty("CLIENT_API_KEY") clientApiKey: String,
            @BindsInstance networkServiceImpl: NetworkService,
            @BindsInstance @CoroutineContextType("DEFAULT_COROUTINE_CONTEXT") defaultCoroutineContext: CoroutineContext,
            @BindsInstance @CoroutineContextType("MAIN_COROUTINE_CONTEXT") mainCoroutineContext: CoroutineContext,
            @BindsInstance @CoroutineContextType("IO_COROUTINE_CONTEXT") ioCoroutineContext: CoroutineContext,
            @BindsInstance logcatLoggingLevel: LogcatLoggingLevel,
            @BindsInstance @SdkProperty("HANDLE_SDK_CRASHES_GRACEFULLY") handleSdkCrashesGracefully: Boolean,
            @BindsInstance gson: Gson,
            @BindsInstance @SdkProperty("LAN_SDK_PREFIX_TAG") prefixTag: String
        ): CoreComponent
    }

    /**
     * Declaring WorkRunnerComponent as a subcomponent lets its factory or builder be injected from
     * this graph, and it can see the bindings declared here.
     */
    @Module(subcomponents = [WorkRunnerComponent::class])
    interface MainModule {
        /**
         * Each Binds method makes the interface resolve to its Impl class. Dagger builds that Impl
         * through its own injectable constructor, so the Impl's dependencies must also be
         * available in this graph.
         */
        @Binds
        @ApplicationScope
        abstract fun bindCoreService(coreServiceImpl: CoreServiceImpl): CoreService

        @Binds
        @ApplicationScope
        abstract fun bindTrackingService(trackingServiceImpl: TrackingServiceImpl): TrackingService

        @Binds
        @ApplicationScope
        abstract fun bindClock(clockImpl: ClockImpl): Clock

        @Binds
        @ApplicationScope
        abstract fun bindTelemetryService(telemetryServiceImpl: TelemetryServiceImpl): TelemetryService

        @Binds
        @ApplicationScope
        abstract fun bindLiUncaughtExceptionHandler(
            liUncaughtExceptionHandlerImpl: LiUncaughtExceptionHandlerImpl
        ): LiUncaughtExceptionHandler

        @Binds
        @ApplicationScope
        abstract fun bindAuthenticationService(authenticationServiceImpl: AuthenticationServiceImpl): AuthenticationService

        @Binds
        @ApplicationScope
        abstract fun bindCapabilitiesHelper(capabilitiesHelperImpl: CapabilitiesHelperImpl): CapabilitiesHelper

        @Binds
        @ApplicationScope
        abstract fun bindLanSdkDataProvider(lanSdkDataProviderImpl: LanSdkDataProviderImpl): LanSdkDataProvider

        /**
         * Methods in the companion object construct objects directly, for types with no injectable
         * constructor or that need qualifiers or runtime values.
         */
        companion object {
            @ApplicationScope
            @Provides
            fun provideCalendar(): Calendar {
                // Calendar.getInstance returns a new calendar set to the current time in the
                // default time zone and locale.
                return Calendar.getInstance()
            }

            @ApplicationScope
            @Provides
            fun provideMutex(): Mutex {
                return Mutex()
            }

            @ApplicationScope
            @Provides
            @HttpInterceptorType("AUTHENTICATED")
            fun provideAuthHttpInterceptor(
                @ModuleType(MODULE_NAME) logger: Logger,
                authenticationService: Provider<AuthenticationService>,
                @CoroutineContextType("IO_COROUTINE_CONTEXT") ioCoroutineContext: CoroutineContext
            ): HttpInterceptor {
                // Passing a Provider defers fetching the AuthenticationService until the
                // interceptor calls get(), instead of resolving it when the interceptor is
                // constructed.
                return AuthHttpInterceptor(logger, authenticationService, ioCoroutineContext)
            }

            @ApplicationScope
            @Provides
            fun provideReentrantLock(): ReentrantLock {
                return ReentrantLock()
            }

            @ApplicationScope
            @Provides
            fun providePowerManager(appContext: Context): PowerManager {
                // System services are looked up from the injected app context and cast to their
                // concrete manager type.
                return appContext.getSystemService(Context.POWER_SERVICE) as PowerManager
            }

            @SemaphorePermits(1)
            @ApplicationScope
            @Provides
            fun provideSemaphore(): Semaphore {
                // With one permit, only one coroutine can hold the semaphore at a time; any other
                // acquire call suspends until release.
                return Semaphore(1)
            }

            @Suppress("EmptyCatchBlock")
            @ApplicationScope
            @Provides
            fun provideWorkManager(
                appContext: Context,
                @ModuleType(MODULE_NAME) logger: Logger,
                logcatLoggingLevel: LogcatLoggingLevel
            ): WorkManager? {
                // Stays null unless one of the two attempts below succeeds, and that null is what
                // callers of workManager() see on failure.
                var workManager: WorkManager? = null
                // first attempt to get auto-initialized WorkManager
                try {
                    // WorkManager.getInstance throws IllegalStateException when WorkManager has
                    // not been initialized yet. The empty catch below turns that case into the
                    // manual-initialization path.
                    workManager = WorkManager.getInstance(appContext)
                    logger.debug(MODULE_NAME, { "WorkManager instance is auto initialized" })
                    return workManager
                } catch (e: IllegalStateException) {
                }
                // if auto-init attempt fails, initialize WorkManager by SDK
                try {
                    val builder = Configuration.Builder()
                    // The SDK logging level picks WorkManager's internal log threshold. DEBUG maps
                    // to Log.VERBOSE and every other level maps to Log.INFO.
                    if (logcatLoggingLevel ==
                        LogcatLoggingLevel.DEBUG
                    ) {
                        builder.setMinimumLoggingLevel(Log.VERBOSE)
                    } else {
                        builder.setMinimumLoggingLevel(Log.INFO)
                    }
                    // Initialize must run before getInstance on this path. WorkManager.initialize
                    // throws if WorkManager was already initialized, and that case lands in the
                    // catch below, leaving workManager null.
                    WorkManager.initialize(appContext, builder.build())
                    workManager = WorkManager.getInstance(appContext)
                    logger.debug(MODULE_NAME, { "WorkManager instance is manually initialized by the SDK" })
                } catch (e: Exception) { // catch all exceptions, fail to initialize Workmanager should not halt core functionalities of SDK
                    logger.error(MODULE_NAME, { "Failed to initialize WorkManager" }, e)
                }
                // Reached with a non-null value only after a successful manual initialization,
                // since the auto-initialized path returns early.
                return workManager
            }

            @ApplicationScope
            @Provides
            fun provideConnectivityManager(appContext: Context): ConnectivityManager {
                return appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as
                    ConnectivityManager
            }

            @ApplicationScope
            @SdkProperty("LAN_SDK_VERSION")
            @Provides
            fun provideLanSdkVersion(): String {
                // The SDK version is a fixed string literal in code, not a value supplied by the
                // caller.
                return "0.0.6"
            }

            @ApplicationScope
            @ModuleType(MODULE_NAME)
            @Provides
            fun provideCoreKeyValueStoreImpl(
                appContext: Context,
                @ModuleType(MODULE_NAME) logger: Logger,
                @CoroutineContextType("IO_COROUTINE_CONTEXT") ioCoroutineContext: CoroutineContext,
                liUncaughtExceptionHandler: LiUncaughtExceptionHandler,
                mutex: Mutex,
                gson: Gson
            ): KeyValueStore {
                // The core module name is passed as moduleName, and the store shares the graph's
                // Mutex, exception handler, Gson and IO context.
                return KeyValueStoreImpl(
                    appContext = appContext,
                    moduleName = MODULE_NAME,
                    logger = logger,
                    ioCoroutineContext = ioCoroutineContext,
                    liUncaughtExceptionHandler = liUncaughtExceptionHandler,
                    mutex = mutex,
                    gson = gson
                )
            }

            @ApplicationScope
            @SdkProperty("CLIENT_APPLICATION_ID")
            @Provides
            fun provideClientApplicationId(appContext: Context): String {
                // The client application id is the host app's package name, read from the injected
                // context.
                return appContext.packageName
            }

            @ApplicationScope
            @ModuleType(MODULE_NAME)
            @Provides
            fun provideCoreLogcatLogger(
                appContext: Context,
                logcatLoggingLevel: LogcatLoggingLevel,
                @SdkProperty("LAN_SDK_PREFIX_TAG") prefixTag: String,
                @CoroutineContextType("IO_COROUTINE_CONTEXT") ioCoroutineContext: CoroutineContext
            ): Logger {
                // Arguments are positional: context, IO coroutine context, prefix tag, module
                // name, then logging level, so their order must match the LogcatLogger
                // constructor.
                return LogcatLogger(
                    appContext,
                    ioCoroutineContext,
                    prefixTag,
                    MODULE_NAME,
                    logcatLoggingLevel
                )
            }
        }
    }

    companion object {
        /**
         * Used both as the ModuleType qualifier value and as the tag and module name passed to the
         * logger and key-value store, so changing it changes all of them together.
         */
        const val MODULE_NAME = "CORE_MODULE"
    }
}
