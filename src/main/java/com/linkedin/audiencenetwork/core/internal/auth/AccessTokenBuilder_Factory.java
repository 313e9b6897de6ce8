/*
 * Builds AccessTokenBuilder from a Logger and a Clock. Both providers are resolved on each get
 * call and passed straight to the constructor, so a new builder is returned every time. create
 * serves callers that hold providers, and newInstance serves callers that hold plain values; both
 * lead to the same constructor.
 */
package com.linkedin.audiencenetwork.core.internal.auth;

import com.linkedin.audiencenetwork.core.Clock;
import com.linkedin.audiencenetwork.core.logging.Logger;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AccessTokenBuilder_Factory implements Factory<AccessTokenBuilder> {
  private final Provider<Logger> loggerProvider;

  private final Provider<Clock> clockProvider;

  public AccessTokenBuilder_Factory(Provider<Logger> loggerProvider,
      Provider<Clock> clockProvider) {
    this.loggerProvider = loggerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public AccessTokenBuilder get() {
    return newInstance(loggerProvider.get(), clockProvider.get());
  }

  public static AccessTokenBuilder_Factory create(Provider<Logger> loggerProvider,
      Provider<Clock> clockProvider) {
    return new AccessTokenBuilder_Factory(loggerProvider, clockProvider);
  }

  public static AccessTokenBuilder newInstance(Logger logger, Clock clock) {
    return new AccessTokenBuilder(logger, clock);
  }
}
