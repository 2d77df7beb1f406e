package com.zenribex.util;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class HsModule_ProvideAppScopeFactory implements Factory<CoroutineScope> {
  private final HsModule module;

  public HsModule_ProvideAppScopeFactory(HsModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return Preconditions.checkNotNullFromProvides(module.provideAppScope());
  }

  public static HsModule_ProvideAppScopeFactory create(HsModule module) {
    return new HsModule_ProvideAppScopeFactory(module);
  }

  public static CoroutineScope provideAppScope(HsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppScope());
  }
}
