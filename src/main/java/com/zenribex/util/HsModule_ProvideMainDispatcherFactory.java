package com.zenribex.util;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class HsModule_ProvideMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final HsModule module;

  public HsModule_ProvideMainDispatcherFactory(HsModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return Preconditions.checkNotNullFromProvides(module.provideMainDispatcher());
  }

  public static HsModule_ProvideMainDispatcherFactory create(HsModule module) {
    return new HsModule_ProvideMainDispatcherFactory(module);
  }

  public static CoroutineDispatcher provideMainDispatcher(HsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainDispatcher());
  }
}
