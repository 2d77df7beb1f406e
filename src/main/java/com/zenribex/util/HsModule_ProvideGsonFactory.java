package com.zenribex.util;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HsModule_ProvideGsonFactory implements Factory<Gson> {
  private final HsModule module;

  public HsModule_ProvideGsonFactory(HsModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNullFromProvides(module.provideGson());
  }

  public static HsModule_ProvideGsonFactory create(HsModule module) {
    return new HsModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(HsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
