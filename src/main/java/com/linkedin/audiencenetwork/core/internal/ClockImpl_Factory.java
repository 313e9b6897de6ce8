/*
 * Supplies ClockImpl objects, which need no dependencies, through one shared factory.
 */
package com.linkedin.audiencenetwork.core.internal;

import dagger.internal.Factory;

public final class ClockImpl_Factory implements Factory<ClockImpl> {
  @Override
  public ClockImpl get() {
    return newInstance();
  }

  public static ClockImpl_Factory create() {
    // The holder class is initialized on the first call, so every create call returns that same
    // factory, while each get still builds a new ClockImpl.
    return InstanceHolder.INSTANCE;
  }

  public static ClockImpl newInstance() {
    return new ClockImpl();
  }

  private static final class InstanceHolder {
    static final ClockImpl_Factory INSTANCE = new ClockImpl_Factory();
  }
}
