package com.zenribex.util;

import com.zenribex.messaging.MainThreadBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HsModule_ProvideMainThreadBusFactory implements Factory<MainThreadBus> {
  private final HsModule module;

  public HsModule_ProvideMainThreadBusFactory(HsModule module) {
    this.module = module;
  }

  @Override
  public MainThreadBus get() {
    return Preconditions.checkNotNullFromProvides(module.provideMainThreadBus());
  }

  public static HsModule_ProvideMainThreadBusFactory create(HsModule module) {
    return new HsModule_ProvideMainThreadBusFactory(module);
  }

  public static MainThreadBus provideMainThreadBus(HsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainThreadBus());
  }
}
