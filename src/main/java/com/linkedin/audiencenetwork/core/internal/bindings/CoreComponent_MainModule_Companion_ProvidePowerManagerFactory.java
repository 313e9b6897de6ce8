/*
 * Supplies the Android PowerManager obtained by the module from the application Context. get()
 * resolves the Context from the provider on each call and delegates to the static method.
 */
package com.linkedin.audiencenetwork.core.internal.bindings;

import android.content.Context;
import android.os.PowerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreComponent_MainModule_Companion_ProvidePowerManagerFactory implements Factory<PowerManager> {
  private final Provider<Context> appContextProvider;

  public CoreComponent_MainModule_Companion_ProvidePowerManagerFactory(
      Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PowerManager get() {
    // Resolving the Context per call means this factory holds no PowerManager itself and never
    // caches one.
    return providePowerManager(appContextProvider.get());
  }

  public static CoreComponent_MainModule_Companion_ProvidePowerManagerFactory create(
      Provider<Context> appContextProvider) {
    return new CoreComponent_MainModule_Companion_ProvidePowerManagerFactory(appContextProvider);
  }

  public static PowerManager providePowerManager(Context appContext) {
    // The module's result must be non-null; otherwise Preconditions.checkNotNull throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(CoreComponent.MainModule.Companion.providePowerManager(appContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
