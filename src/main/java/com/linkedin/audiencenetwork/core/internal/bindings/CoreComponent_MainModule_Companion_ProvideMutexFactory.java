/*
 * Supplies a kotlinx coroutine Mutex from the module through a stateless singleton factory.
 */
package com.linkedin.audiencenetwork.core.internal.bindings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.sync.Mutex;

public final class CoreComponent_MainModule_Companion_ProvideMutexFactory implements Factory<Mutex> {
  @Override
  public Mutex get() {
    return provideMutex();
  }

  public static CoreComponent_MainModule_Companion_ProvideMutexFactory create() {
    // Only the factory object is shared; whether get() yields the same Mutex depends on the module
    // and graph scoping.
    return InstanceHolder.INSTANCE;
  }

  public static Mutex provideMutex() {
    // A null Mutex from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(CoreComponent.MainModule.Companion.provideMutex(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final CoreComponent_MainModule_Companion_ProvideMutexFactory INSTANCE = new CoreComponent_MainModule_Companion_ProvideMutexFactory();
  }
}
