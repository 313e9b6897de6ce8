/*
 * Exposes the module's Calendar through a stateless factory, so a single shared instance serves
 * every create() call.
 */
package com.linkedin.audiencenetwork.core.internal.bindings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Calendar;

public final class CoreComponent_MainModule_Companion_ProvideCalendarFactory implements Factory<Calendar> {
  @Override
  public Calendar get() {
    return provideCalendar();
  }

  public static CoreComponent_MainModule_Companion_ProvideCalendarFactory create() {
    // Safe to share because the factory holds no fields; the holder class builds the instance
    // lazily on first access.
    return InstanceHolder.INSTANCE;
  }

  public static Calendar provideCalendar() {
    // A null result from the module becomes a NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNull(CoreComponent.MainModule.Companion.provideCalendar(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final CoreComponent_MainModule_Companion_ProvideCalendarFactory INSTANCE = new CoreComponent_MainModule_Companion_ProvideCalendarFactory();
  }
}
