/*
 * Returns the SDK version String from the module through a stateless, shared factory instance.
 */
package com.linkedin.audiencenetwork.core.internal.bindings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreComponent_MainModule_Companion_ProvideLanSdkVersionFactory implements Factory<String> {
  @Override
  public String get() {
    return provideLanSdkVersion();
  }

  public static CoreComponent_MainModule_Companion_ProvideLanSdkVersionFactory create() {
    // One lazily created instance serves all callers, since the factory has no per-graph inputs.
    return InstanceHolder.INSTANCE;
  }

  public static String provideLanSdkVersion() {
    // The version String is checked for null; a null value raises a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(CoreComponent.MainModule.Companion.provideLanSdkVersion(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final CoreComponent_MainModule_Companion_ProvideLanSdkVersionFactory INSTANCE = new CoreComponent_MainModule_Companion_ProvideLanSdkVersionFactory();
  }
}
