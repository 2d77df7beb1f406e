package com.zenribex.util;

import com.zenribex.data.config.ConfigDao;
import com.zenribex.explore.api.model.cache.ZenribexDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HsModule_ProvideRootUrlsMobileDaoFactory implements Factory<ConfigDao> {
  private final HsModule module;

  private final Provider<ZenribexDb> zenribexDbProvider;

  public HsModule_ProvideRootUrlsMobileDaoFactory(HsModule module, Provider<ZenribexDb> zenribexDbProvider) {
    this.module = module;
    this.zenribexDbProvider = zenribexDbProvider;
  }

  @Override
  public ConfigDao get() {
    return Preconditions.checkNotNullFromProvides(module.provideRootUrlsMobileDao(zenribexDbProvider.get()));
  }

  public static HsModule_ProvideRootUrlsMobileDaoFactory create(HsModule module, Provider<ZenribexDb> zenribexDbProvider) {
    return new HsModule_ProvideRootUrlsMobileDaoFactory(module, zenribexDbProvider);
  }

  public static ConfigDao provideRootUrlsMobileDao(HsModule instance, ZenribexDb zenribexDb) {
    return Preconditions.checkNotNullFromProvides(instance.provideRootUrlsMobileDao(zenribexDb));
  }
}
