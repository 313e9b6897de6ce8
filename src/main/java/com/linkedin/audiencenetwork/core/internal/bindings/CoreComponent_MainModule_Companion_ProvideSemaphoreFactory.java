/*
 * Provides a kotlinx coroutine Semaphore from the module through a stateless singleton factory.
 */
package com.linkedin.audiencenetwork.core.internal.bindings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.sync.Semaphore;

public final class CoreComponent_MainModule_Companion_ProvideSemaphoreFactory implements Factory<Semaphore> {
  @Override
  public Semaphore get() {
    return provideSemaphore();
  }

  public static CoreComponent_MainModule_Companion_ProvideSemaphoreFactory create() {
    // The holder idiom builds the factory on first use; the class holds no fields, so sharing it
    // is harmless.
    return InstanceHolder.INSTANCE;
  }

  public static Semaphore provideSemaphore() {
    // A null Semaphore from the module is reported as a NullPointerException with this message.
    return Preconditions.checkNotNull(CoreComponent.MainModule.Companion.provideSemaphore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final CoreComponent_MainModule_Companion_ProvideSemaphoreFactory INSTANCE = new CoreComponent_MainModule_Companion_ProvideSemaphoreFactory();
  }
}
