package com.zenribex.util;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class HsModule_ProvideMainThreadSchedulerFactory implements Factory<Scheduler> {
  private final HsModule module;

  public HsModule_ProvideMainThreadSchedulerFactory(HsModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return Preconditions.checkNotNullFromProvides(module.provideMainThreadScheduler());
  }

  public static HsModule_ProvideMainThreadSchedulerFactory create(HsModule module) {
    return new HsModule_ProvideMainThreadSchedulerFactory(module);
  }

  public static Scheduler provideMainThreadScheduler(HsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainThreadScheduler());
  }
}
