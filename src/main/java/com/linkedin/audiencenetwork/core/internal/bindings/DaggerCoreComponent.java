package com.linkedin.audiencenetwork.core.internal.bindings;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.PowerManager;

import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.linkedin.audiencenetwork.core.CapabilitiesHelper;
import com.linkedin.audiencenetwork.core.Clock;
import com.linkedin.audiencenetwork.core.CoreService;
import com.linkedin.audiencenetwork.core.auth.AuthenticationService;
import com.linkedin.audiencenetwork.core.data.LanSdkDataProvider;
import com.linkedin.audiencenetwork.core.exceptionhandler.LiUncaughtExceptionHandler;
import com.linkedin.audiencenetwork.core.internal.CapabilitiesHelperImpl_Factory;
import com.linkedin.audiencenetwork.core.internal.ClockImpl_Factory;
import com.linkedin.audiencenetwork.core.internal.CoreServiceImpl_Factory;
import com.linkedin.audiencenetwork.core.internal.auth.AccessTokenBuilder;
import com.linkedin.audiencenetwork.core.internal.auth.AccessTokenBuilder_Factory;
import com.linkedin.audiencenetwork.core.internal.auth.AuthenticationServiceImpl_Factory;
import com.linkedin.audiencenetwork.core.internal.auth.LanSdkDataProviderImpl_Factory;
import com.linkedin.audiencenetwork.core.internal.exceptionhandler.LiUncaughtExceptionHandlerImpl;
import com.linkedin.audiencenetwork.core.internal.telemetry.TelemetryServiceImpl;
import com.linkedin.audiencenetwork.core.internal.tracking.TrackingServiceImpl;
import com.linkedin.audiencenetwork.core.logging.LogcatLoggingLevel;
import com.linkedin.audiencenetwork.core.logging.Logger;
import com.linkedin.audiencenetwork.core.networking.HttpInterceptor;
import com.linkedin.audiencenetwork.core.networking.NetworkService;
import com.linkedin.audiencenetwork.core.persistence.KeyValueStore;
import com.linkedin.audiencenetwork.core.telemetry.TelemetryService;
import com.linkedin.audiencenetwork.core.tracking.TrackingService;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Calendar;
import java.util.concurrent.locks.ReentrantLock;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.Semaphore;

/**
 * The {@link CoreComponent} graph, in the form of the factories beside it: each application-scoped
 * binding is a {@link DoubleCheck} provider, so it is built on first use and then shared; the
 * authentication service and the {@link LanSdkDataProvider} need each other, so the first is a
 * {@link DelegateFactory} that is set once the second exists.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerCoreComponent {
  private DaggerCoreComponent() {
  }

  public static CoreComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CoreComponent.Factory {
    @Override
    public CoreComponent create(Context appContext, String clientVersion, String clientApiKey,
        NetworkService networkServiceImpl, CoroutineContext defaultCoroutineContext,
        CoroutineContext mainCoroutineContext, CoroutineContext ioCoroutineContext,
        LogcatLoggingLevel logcatLoggingLevel, boolean handleSdkCrashesGracefully, Gson gson,
        String prefixTag) {
      Preconditions.checkNotNull(appContext);
      Preconditions.checkNotNull(clientVersion);
      Preconditions.checkNotNull(clientApiKey);
      Preconditions.checkNotNull(networkServiceImpl);
      Preconditions.checkNotNull(defaultCoroutineContext);
      Preconditions.checkNotNull(mainCoroutineContext);
      Preconditions.checkNotNull(ioCoroutineContext);
      Preconditions.checkNotNull(logcatLoggingLevel);
      Preconditions.checkNotNull(gson);
      Preconditions.checkNotNull(prefixTag);
      return new CoreComponentImpl(appContext, clientVersion, clientApiKey, networkServiceImpl,
          defaultCoroutineContext, mainCoroutineContext, ioCoroutineContext, logcatLoggingLevel,
          handleSdkCrashesGracefully, gson, prefixTag);
    }
  }

  private static final class CoreComponentImpl implements CoreComponent {
    private final Context appContext;
    private final String clientVersion;
    private final String clientApiKey;
    private final NetworkService networkServiceImpl;
    private final CoroutineContext defaultCoroutineContext;
    private final CoroutineContext mainCoroutineContext;
    private final CoroutineContext ioCoroutineContext;
    private final LogcatLoggingLevel logcatLoggingLevel;
    private final boolean handleSdkCrashesGracefully;
    private final Gson gson;
    private final String prefixTag;

    private final Provider<Logger> provideCoreLogcatLoggerProvider;
    private final Provider<LiUncaughtExceptionHandler> liUncaughtExceptionHandlerImplProvider;
    private final Provider<Mutex> provideMutexProvider;
    private final Provider<ConnectivityManager> provideConnectivityManagerProvider;
    private final Provider<CapabilitiesHelper> capabilitiesHelperImplProvider;
    private final Provider<CoreService> coreServiceImplProvider;
    private final Provider<KeyValueStore> provideCoreKeyValueStoreImplProvider;
    private final Provider<Clock> clockImplProvider;
    private final Provider<String> provideClientApplicationIdProvider;
    private final Provider<String> provideLanSdkVersionProvider;
    private final Provider<AuthenticationService> authenticationServiceImplProvider;
    private final Provider<LanSdkDataProvider> lanSdkDataProviderImplProvider;
    private final Provider<TelemetryService> telemetryServiceImplProvider;
    private final Provider<TrackingService> trackingServiceImplProvider;
    private final Provider<HttpInterceptor> provideAuthHttpInterceptorProvider;
    private final Provider<Calendar> provideCalendarProvider;
    private final Provider<ReentrantLock> provideReentrantLockProvider;
    private final Provider<PowerManager> providePowerManagerProvider;
    private final Provider<WorkManager> provideWorkManagerProvider;
    private final Provider<Semaphore> provideSemaphoreProvider;

    private CoreComponentImpl(Context appContext, String clientVersion, String clientApiKey,
        NetworkService networkServiceImpl, CoroutineContext defaultCoroutineContext,
        CoroutineContext mainCoroutineContext, CoroutineContext ioCoroutineContext,
        LogcatLoggingLevel logcatLoggingLevel, boolean handleSdkCrashesGracefully, Gson gson,
        String prefixTag) {
      this.appContext = appContext;
      this.clientVersion = clientVersion;
      this.clientApiKey = clientApiKey;
      this.networkServiceImpl = networkServiceImpl;
      this.defaultCoroutineContext = defaultCoroutineContext;
      this.mainCoroutineContext = mainCoroutineContext;
      this.ioCoroutineContext = ioCoroutineContext;
      this.logcatLoggingLevel = logcatLoggingLevel;
      this.handleSdkCrashesGracefully = handleSdkCrashesGracefully;
      this.gson = gson;
      this.prefixTag = prefixTag;

      Provider<Context> appContextProvider = InstanceFactory.create(appContext);
      Provider<String> clientVersionProvider = InstanceFactory.create(clientVersion);
      Provider<String> clientApiKeyProvider = InstanceFactory.create(clientApiKey);
      Provider<NetworkService> networkServiceProvider = InstanceFactory.create(networkServiceImpl);
      Provider<CoroutineContext> defaultProvider = InstanceFactory.create(defaultCoroutineContext);
      Provider<CoroutineContext> mainProvider = InstanceFactory.create(mainCoroutineContext);
      Provider<CoroutineContext> ioProvider = InstanceFactory.create(ioCoroutineContext);
      Provider<LogcatLoggingLevel> logcatLoggingLevelProvider = InstanceFactory.create(logcatLoggingLevel);
      Provider<Gson> gsonProvider = InstanceFactory.create(gson);
      Provider<String> prefixTagProvider = InstanceFactory.create(prefixTag);

      this.provideCoreLogcatLoggerProvider = DoubleCheck.provider(CoreComponent_MainModule_Companion_ProvideCoreLogcatLoggerFactory.create(appContextProvider, logcatLoggingLevelProvider, prefixTagProvider, ioProvider));
      this.liUncaughtExceptionHandlerImplProvider = DoubleCheck.provider((Provider<LiUncaughtExceptionHandler>) () -> new LiUncaughtExceptionHandlerImpl(appContext, provideCoreLogcatLoggerProvider.get(), handleSdkCrashesGracefully));
      this.provideMutexProvider = DoubleCheck.provider(CoreComponent_MainModule_Companion_ProvideMutexFactory.create());
      this.provideConnectivityManagerProvider = DoubleCheck.provider(CoreComponent_MainModule_Companion_ProvideConnectivityManagerFactory.create(appContextProvider));
      this.capabilitiesHelperImplProvider = (Provider) DoubleCheck.provider(CapabilitiesHelperImpl_Factory.create(appContextProvider, liUncaughtExceptionHandlerImplProvider));
      this.coreServiceImplProvider = (Provider) DoubleCheck.provider(CoreServiceImpl_Factory.create(appContextProvider, provideCoreLogcatLoggerProvider, defaultProvider, ioProvider, mainProvider, provideMutexProvider, provideConnectivityManagerProvider, capabilitiesHelperImplProvider));
      this.provideCoreKeyValueStoreImplProvider = DoubleCheck.provider(CoreComponent_MainModule_Companion_ProvideCoreKeyValueStoreImplFactory.create(appContextProvider, provideCoreLogcatLoggerProvider, ioProvider, liUncaughtExceptionHandlerImplProvider, provideMutexProvider, gsonProvider));
      this.clockImplProvider = (Provider) DoubleCheck.provider(ClockImpl_Factory.create());
      this.provideClientApplicationIdProvider = DoubleCheck.provider(CoreComponent_MainModule_Companion_ProvideClientApplicationIdFactory.create(appContextProvider));
      this.provideLanSdkVersionProvider = DoubleCheck.provider(CoreComponent_MainModule_Companion_ProvideLanSdkVersionFactory.create());
      this.authenticationServiceImplProvider = new DelegateFactory<>();
      this.lanSdkDataProviderImplProvider = (Provider) DoubleCheck.provider(LanSdkDataProviderImpl_Factory.create(provideClientApplicationIdProvider, clientVersionProvider, provideLanSdkVersionProvider, authenticationServiceImplProvider));
      this.telemetryServiceImplProvider = DoubleCheck.provider((Provider<TelemetryService>) () -> new TelemetryServiceImpl(provideCoreLogcatLoggerProvider.get(), coreServiceImplProvider.get(), networkServiceImpl, liUncaughtExceptionHandlerImplProvider.get(), ioCoroutineContext, lanSdkDataProviderImplProvider));
      Provider<AccessTokenBuilder> accessTokenBuilderProvider = AccessTokenBuilder_Factory.create(provideCoreLogcatLoggerProvider, clockImplProvider);
      DelegateFactory.setDelegate(authenticationServiceImplProvider, (Provider) DoubleCheck.provider(AuthenticationServiceImpl_Factory.create(appContextProvider, provideCoreLogcatLoggerProvider, liUncaughtExceptionHandlerImplProvider, ioProvider, mainProvider, provideMutexProvider, provideCoreKeyValueStoreImplProvider, clientApiKeyProvider, networkServiceProvider, accessTokenBuilderProvider, lanSdkDataProviderImplProvider, telemetryServiceImplProvider, clockImplProvider)));
      this.trackingServiceImplProvider = DoubleCheck.provider((Provider<TrackingService>) () -> new TrackingServiceImpl(networkServiceImpl, ioCoroutineContext, liUncaughtExceptionHandlerImplProvider.get()));
      this.provideAuthHttpInterceptorProvider = DoubleCheck.provider(CoreComponent_MainModule_Companion_ProvideAuthHttpInterceptorFactory.create(provideCoreLogcatLoggerProvider, authenticationServiceImplProvider, ioProvider));
      this.provideCalendarProvider = DoubleCheck.provider(CoreComponent_MainModule_Companion_ProvideCalendarFactory.create());
      this.provideReentrantLockProvider = DoubleCheck.provider(CoreComponent_MainModule_Companion_ProvideReentrantLockFactory.create());
      this.providePowerManagerProvider = DoubleCheck.provider(CoreComponent_MainModule_Companion_ProvidePowerManagerFactory.create(appContextProvider));
      this.provideWorkManagerProvider = DoubleCheck.provider(CoreComponent_MainModule_Companion_ProvideWorkManagerFactory.create(appContextProvider, provideCoreLogcatLoggerProvider, logcatLoggingLevelProvider));
      this.provideSemaphoreProvider = DoubleCheck.provider(CoreComponent_MainModule_Companion_ProvideSemaphoreFactory.create());
    }

    @Override public Context appContext() { return appContext; }
    @Override public TelemetryService telemetryService() { return telemetryServiceImplProvider.get(); }
    @Override public Clock clock() { return clockImplProvider.get(); }
    @Override public Calendar calendar() { return provideCalendarProvider.get(); }
    @Override public boolean handleSdkCrashesGracefully() { return handleSdkCrashesGracefully; }
    @Override public NetworkService networkService() { return networkServiceImpl; }
    @Override public CoroutineContext defaultCoroutineContext() { return defaultCoroutineContext; }
    @Override public CoroutineContext mainCoroutineContext() { return mainCoroutineContext; }
    @Override public CoroutineContext ioCoroutineContext() { return ioCoroutineContext; }
    @Override public Logger logcatLogger() { return provideCoreLogcatLoggerProvider.get(); }
    @Override public KeyValueStore keyValueStore() { return provideCoreKeyValueStoreImplProvider.get(); }
    @Override public TrackingService trackingService() { return trackingServiceImplProvider.get(); }
    @Override public LiUncaughtExceptionHandler liUncaughtExceptionHandler() { return liUncaughtExceptionHandlerImplProvider.get(); }
    @Override public Mutex mutex() { return provideMutexProvider.get(); }
    @Override public AuthenticationService authenticationService() { return authenticationServiceImplProvider.get(); }
    @Override public ConnectivityManager connectivityManager() { return provideConnectivityManagerProvider.get(); }
    @Override public HttpInterceptor authHttpInterceptor() { return provideAuthHttpInterceptorProvider.get(); }
    @Override public ReentrantLock reentrantLock() { return provideReentrantLockProvider.get(); }
    @Override public PowerManager powerManager() { return providePowerManagerProvider.get(); }
    @Override public WorkManager workManager() { return provideWorkManagerProvider.get(); }
    @Override public Semaphore semaphore() { return provideSemaphoreProvider.get(); }
    @Override public CoreService coreService() { return coreServiceImplProvider.get(); }
    @Override public LanSdkDataProvider lanSdkDataProvider() { return lanSdkDataProviderImplProvider.get(); }
    @Override public String clientVersion() { return clientVersion; }
    @Override public String clientApiKey() { return clientApiKey; }
    @Override public String clientApplicationId() { return provideClientApplicationIdProvider.get(); }
    @Override public Gson gson() { return gson; }
    @Override public LogcatLoggingLevel logcatLoggingLevel() { return logcatLoggingLevel; }
    @Override public String prefixTag() { return prefixTag; }
    @Override public String lanSdkVersion() { return provideLanSdkVersionProvider.get(); }
    @Override public CapabilitiesHelper capabilitiesHelper() { return capabilitiesHelperImplProvider.get(); }
  }
}
