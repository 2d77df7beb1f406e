package com.zenribex.util;

import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HsModule_ProvideBusFactory implements Factory<Bus> {
  private final HsModule module;

  public HsModule_ProvideBusFactory(HsModule module) {
    this.module = module;
  }

  @Override
  public Bus get() {
    return Preconditions.checkNotNullFromProvides(module.provideBus());
  }

  public static HsModule_ProvideBusFactory create(HsModule module) {
    return new HsModule_ProvideBusFactory(module);
  }

  public static Bus provideBus(HsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBus());
  }
}
