package com.zenribex.util;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class HsModule_ProvideDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final HsModule module;

  public HsModule_ProvideDefaultDispatcherFactory(HsModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return Preconditions.checkNotNullFromProvides(module.provideDefaultDispatcher());
  }

  public static HsModule_ProvideDefaultDispatcherFactory create(HsModule module) {
    return new HsModule_ProvideDefaultDispatcherFactory(module);
  }

  public static CoroutineDispatcher provideDefaultDispatcher(HsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultDispatcher());
  }
}
