/*
 * Produces the client application id String from the application Context. Each get() resolves the
 * Context from its provider and passes it to the module.
 */
package com.linkedin.audiencenetwork.core.internal.bindings;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreComponent_MainModule_Companion_ProvideClientApplicationIdFactory implements Factory<String> {
  private final Provider<Context> appContextProvider;

  public CoreComponent_MainModule_Companion_ProvideClientApplicationIdFactory(
      Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public String get() {
    // Nothing is cached, so repeated get() calls re-run the module lookup with whatever Context
    // the provider returns.
    return provideClientApplicationId(appContextProvider.get());
  }

  public static CoreComponent_MainModule_Companion_ProvideClientApplicationIdFactory create(
      Provider<Context> appContextProvider) {
    return new CoreComponent_MainModule_Companion_ProvideClientApplicationIdFactory(appContextProvider);
  }

  public static String provideClientApplicationId(Context appContext) {
    // Callers receive either a non-null String or a NullPointerException carrying this message.
    return Preconditions.checkNotNull(CoreComponent.MainModule.Companion.provideClientApplicationId(appContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
