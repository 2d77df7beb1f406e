package com.zenribex.util;

import com.zenribex.data.config.HsConfigDao;
import com.zenribex.explore.api.model.cache.ZenribexDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HsModule_ProvideConfigDaoFactory implements Factory<HsConfigDao> {
  private final HsModule module;

  private final Provider<ZenribexDb> zenribexDbProvider;

  public HsModule_ProvideConfigDaoFactory(HsModule module, Provider<ZenribexDb> zenribexDbProvider) {
    this.module = module;
    this.zenribexDbProvider = zenribexDbProvider;
  }

  @Override
  public HsConfigDao get() {
    return Preconditions.checkNotNullFromProvides(module.provideConfigDao(zenribexDbProvider.get()));
  }

  public static HsModule_ProvideConfigDaoFactory create(HsModule module, Provider<ZenribexDb> zenribexDbProvider) {
    return new HsModule_ProvideConfigDaoFactory(module, zenribexDbProvider);
  }

  public static HsConfigDao provideConfigDao(HsModule instance, ZenribexDb zenribexDb) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfigDao(zenribexDb));
  }
}
