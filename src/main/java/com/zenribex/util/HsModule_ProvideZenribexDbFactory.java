package com.zenribex.util;

import android.content.Context;

import com.zenribex.explore.api.model.cache.ZenribexDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HsModule_ProvideZenribexDbFactory implements Factory<ZenribexDb> {
  private final HsModule module;

  private final Provider<Context> contextProvider;

  public HsModule_ProvideZenribexDbFactory(HsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ZenribexDb get() {
    return Preconditions.checkNotNullFromProvides(module.provideZenribexDb(contextProvider.get()));
  }

  public static HsModule_ProvideZenribexDbFactory create(HsModule module, Provider<Context> contextProvider) {
    return new HsModule_ProvideZenribexDbFactory(module, contextProvider);
  }

  public static ZenribexDb provideZenribexDb(HsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideZenribexDb(context));
  }
}
