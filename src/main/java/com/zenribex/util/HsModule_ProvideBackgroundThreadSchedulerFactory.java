package com.zenribex.util;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class HsModule_ProvideBackgroundThreadSchedulerFactory implements Factory<Scheduler> {
  private final HsModule module;

  public HsModule_ProvideBackgroundThreadSchedulerFactory(HsModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return Preconditions.checkNotNullFromProvides(module.provideBackgroundThreadScheduler());
  }

  public static HsModule_ProvideBackgroundThreadSchedulerFactory create(HsModule module) {
    return new HsModule_ProvideBackgroundThreadSchedulerFactory(module);
  }

  public static Scheduler provideBackgroundThreadScheduler(HsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBackgroundThreadScheduler());
  }
}
