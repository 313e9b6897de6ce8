/*
 * Builds CapabilitiesHelperImpl objects from an application Context and an uncaught-exception
 * handler. Both are held as providers and resolved only when get is called, which creates a new
 * CapabilitiesHelperImpl each time. create wraps providers the caller already has, and newInstance
 * is the direct path for values that are already resolved.
 */
package com.linkedin.audiencenetwork.core.internal;

import android.content.Context;

import com.linkedin.audiencenetwork.core.exceptionhandler.LiUncaughtExceptionHandler;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CapabilitiesHelperImpl_Factory implements Factory<CapabilitiesHelperImpl> {
  private final Provider<Context> appContextProvider;

  private final Provider<LiUncaughtExceptionHandler> exceptionHandlerProvider;

  public CapabilitiesHelperImpl_Factory(Provider<Context> appContextProvider,
      Provider<LiUncaughtExceptionHandler> exceptionHandlerProvider) {
    this.appContextProvider = appContextProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public CapabilitiesHelperImpl get() {
    // Resolves the context provider before the exception-handler provider, in the constructor's
    // parameter order.
    return newInstance(appContextProvider.get(), exceptionHandlerProvider.get());
  }

  public static CapabilitiesHelperImpl_Factory create(Provider<Context> appContextProvider,
      Provider<LiUncaughtExceptionHandler> exceptionHandlerProvider) {
    return new CapabilitiesHelperImpl_Factory(appContextProvider, exceptionHandlerProvider);
  }

  public static CapabilitiesHelperImpl newInstance(Context appContext,
      LiUncaughtExceptionHandler exceptionHandler) {
    return new CapabilitiesHelperImpl(appContext, exceptionHandler);
  }
}
