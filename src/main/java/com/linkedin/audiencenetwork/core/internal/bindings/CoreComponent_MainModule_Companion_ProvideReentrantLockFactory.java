/*
 * Exposes the module's java.util.concurrent ReentrantLock through a stateless factory whose single
 * instance is created lazily in InstanceHolder.
 */
package com.linkedin.audiencenetwork.core.internal.bindings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.locks.ReentrantLock;

public final class CoreComponent_MainModule_Companion_ProvideReentrantLockFactory implements Factory<ReentrantLock> {
  @Override
  public ReentrantLock get() {
    return provideReentrantLock();
  }

  public static CoreComponent_MainModule_Companion_ProvideReentrantLockFactory create() {
    // Returns the same factory object on every call; create() takes no arguments because the
    // binding has no dependencies.
    return InstanceHolder.INSTANCE;
  }

  public static ReentrantLock provideReentrantLock() {
    // A null lock from the module triggers a NullPointerException here, so callers can lock
    // without a null check.
    return Preconditions.checkNotNull(CoreComponent.MainModule.Companion.provideReentrantLock(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final CoreComponent_MainModule_Companion_ProvideReentrantLockFactory INSTANCE = new CoreComponent_MainModule_Companion_ProvideReentrantLockFactory();
  }
}
