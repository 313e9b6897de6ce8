/*
 * Builds AuthenticationServiceImpl from thirteen dependencies: context, logging, exception
 * handling, two coroutine contexts, an init Mutex, key-value storage, a client API key,
 * networking, token building, SDK data, telemetry and a clock. get resolves twelve of the
 * providers at call time and passes the thirteenth, the LanSdkDataProvider provider, through
 * unresolved, so the service decides when that value is fetched. Every get creates a new service.
 * create only stores providers, and newInstance only calls the constructor.
 */
package com.linkedin.audiencenetwork.core.internal.auth;

import android.content.Context;

import com.linkedin.audiencenetwork.core.Clock;
import com.linkedin.audiencenetwork.core.data.LanSdkDataProvider;
import com.linkedin.audiencenetwork.core.exceptionhandler.LiUncaughtExceptionHandler;
import com.linkedin.audiencenetwork.core.logging.Logger;
import com.linkedin.audiencenetwork.core.networking.NetworkService;
import com.linkedin.audiencenetwork.core.persistence.KeyValueStore;
import com.linkedin.audiencenetwork.core.telemetry.TelemetryService;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.sync.Mutex;

import dagger.internal.Factory;

public final class AuthenticationServiceImpl_Factory implements Factory<AuthenticationServiceImpl> {
  private final Provider<Context> appContextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<LiUncaughtExceptionHandler> liUncaughtExceptionHandlerProvider;

  private final Provider<CoroutineContext> ioCoroutineContextProvider;

  private final Provider<CoroutineContext> mainCoroutineContextProvider;

  /**
   * Passed to the service as initMutex. Whether it is the same instance as any other Mutex in the
   * graph depends on the provider binding.
   */
  private final Provider<Mutex> mutexProvider;

  private final Provider<KeyValueStore> keyValueStoreProvider;

  /**
   * Whatever string this provider yields reaches the service unchanged, because nothing in this
   * factory checks it.
   */
  private final Provider<String> clientApiKeyProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<AccessTokenBuilder> accessTokenBuilderProvider;

  /**
   * Unlike every other field, this provider is handed to the service itself rather than its value,
   * so building the service never builds a LanSdkDataProvider. LanSdkDataProviderImpl in this
   * package depends on an AuthenticationService in turn, and keeping this lazy stops the two
   * constructions from being tied together here.
   */
  private final Provider<LanSdkDataProvider> lanSdkDataProvider;

  private final Provider<TelemetryService> telemetryServiceProvider;

  private final Provider<Clock> clockProvider;

  public AuthenticationServiceImpl_Factory(Provider<Context> appContextProvider,
      Provider<Logger> loggerProvider,
      Provider<LiUncaughtExceptionHandler> liUncaughtExceptionHandlerProvider,
      Provider<CoroutineContext> ioCoroutineContextProvider,
      Provider<CoroutineContext> mainCoroutineContextProvider, Provider<Mutex> mutexProvider,
      Provider<KeyValueStore> keyValueStoreProvider, Provider<String> clientApiKeyProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<AccessTokenBuilder> accessTokenBuilderProvider,
      Provider<LanSdkDataProvider> lanSdkDataProvider,
      Provider<TelemetryService> telemetryServiceProvider, Provider<Clock> clockProvider) {
    this.appContextProvider = appContextProvider;
    this.loggerProvider = loggerProvider;
    this.liUncaughtExceptionHandlerProvider = liUncaughtExceptionHandlerProvider;
    this.ioCoroutineContextProvider = ioCoroutineContextProvider;
    this.mainCoroutineContextProvider = mainCoroutineContextProvider;
    this.mutexProvider = mutexProvider;
    this.keyValueStoreProvider = keyValueStoreProvider;
    this.clientApiKeyProvider = clientApiKeyProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.accessTokenBuilderProvider = accessTokenBuilderProvider;
    this.lanSdkDataProvider = lanSdkDataProvider;
    this.telemetryServiceProvider = telemetryServiceProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public AuthenticationServiceImpl get() {
    // Argument order must match newInstance exactly. The eleventh argument, lanSdkDataProvider, is
    // passed without get and is the only one left unresolved. Resolution runs left to right, so a
    // provider that throws stops every later one.
    return newInstance(appContextProvider.get(), loggerProvider.get(), liUncaughtExceptionHandlerProvider.get(), ioCoroutineContextProvider.get(), mainCoroutineContextProvider.get(), mutexProvider.get(), keyValueStoreProvider.get(), clientApiKeyProvider.get(), networkServiceProvider.get(), accessTokenBuilderProvider.get(), lanSdkDataProvider, telemetryServiceProvider.get(), clockProvider.get());
  }

  public static AuthenticationServiceImpl_Factory create(Provider<Context> appContextProvider,
      Provider<Logger> loggerProvider,
      Provider<LiUncaughtExceptionHandler> liUncaughtExceptionHandlerProvider,
      Provider<CoroutineContext> ioCoroutineContextProvider,
      Provider<CoroutineContext> mainCoroutineContextProvider, Provider<Mutex> mutexProvider,
      Provider<KeyValueStore> keyValueStoreProvider, Provider<String> clientApiKeyProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<AccessTokenBuilder> accessTokenBuilderProvider,
      Provider<LanSdkDataProvider> lanSdkDataProvider,
      Provider<TelemetryService> telemetryServiceProvider, Provider<Clock> clockProvider) {
    return new AuthenticationServiceImpl_Factory(appContextProvider, loggerProvider, liUncaughtExceptionHandlerProvider, ioCoroutineContextProvider, mainCoroutineContextProvider, mutexProvider, keyValueStoreProvider, clientApiKeyProvider, networkServiceProvider, accessTokenBuilderProvider, lanSdkDataProvider, telemetryServiceProvider, clockProvider);
  }

  /**
   * Takes a Provider<LanSdkDataProvider> rather than a value, so callers using this path directly
   * must also wrap that dependency in a provider.
   */
  public static AuthenticationServiceImpl newInstance(Context appContext, Logger logger,
      LiUncaughtExceptionHandler liUncaughtExceptionHandler,
      CoroutineContext ioCoroutineContext, CoroutineContext mainCoroutineContext,
      Mutex initMutex, KeyValueStore keyValueStore, String clientApiKey,
      NetworkService networkService, AccessTokenBuilder accessTokenBuilder,
      Provider<LanSdkDataProvider> lanSdkDataProvider, TelemetryService telemetryService,
      Clock clock) {
    return new AuthenticationServiceImpl(appContext, logger, liUncaughtExceptionHandler, ioCoroutineContext, mainCoroutineContext, initMutex, keyValueStore, clientApiKey, networkService, accessTokenBuilder, lanSdkDataProvider, telemetryService, clock);
  }
}
