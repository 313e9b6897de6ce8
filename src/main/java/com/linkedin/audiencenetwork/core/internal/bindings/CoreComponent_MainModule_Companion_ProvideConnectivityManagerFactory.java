/*
 * Hands out the module's ConnectivityManager built from the application Context. get() resolves
 * the Context from the stored provider on each call and delegates to the static method.
 */
package com.linkedin.audiencenetwork.core.internal.bindings;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreComponent_MainModule_Companion_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final Provider<Context> appContextProvider;

  public CoreComponent_MainModule_Companion_ProvideConnectivityManagerFactory(
      Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ConnectivityManager get() {
    // The Context is fetched at call time, not at construction, so the provider only has to be
    // ready when get() runs.
    return provideConnectivityManager(appContextProvider.get());
  }

  public static CoreComponent_MainModule_Companion_ProvideConnectivityManagerFactory create(
      Provider<Context> appContextProvider) {
    return new CoreComponent_MainModule_Companion_ProvideConnectivityManagerFactory(appContextProvider);
  }

  public static ConnectivityManager provideConnectivityManager(Context appContext) {
    // A null ConnectivityManager from the module is rejected with a NullPointerException, so
    // callers never see null.
    return Preconditions.checkNotNull(CoreComponent.MainModule.Companion.provideConnectivityManager(appContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
