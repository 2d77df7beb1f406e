package com.zenribex.util;

import com.zenribex.explore.api.model.cache.ZenribexDb;
import com.zenribex.explore.filter.model.cache.SearchCriteriaDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HsModule_ProvideSearchCriteriaDaoFactory implements Factory<SearchCriteriaDao> {
  private final HsModule module;

  private final Provider<ZenribexDb> zenribexDbProvider;

  public HsModule_ProvideSearchCriteriaDaoFactory(HsModule module, Provider<ZenribexDb> zenribexDbProvider) {
    this.module = module;
    this.zenribexDbProvider = zenribexDbProvider;
  }

  @Override
  public SearchCriteriaDao get() {
    return Preconditions.checkNotNullFromProvides(module.provideSearchCriteriaDao(zenribexDbProvider.get()));
  }

  public static HsModule_ProvideSearchCriteriaDaoFactory create(HsModule module, Provider<ZenribexDb> zenribexDbProvider) {
    return new HsModule_ProvideSearchCriteriaDaoFactory(module, zenribexDbProvider);
  }

  public static SearchCriteriaDao provideSearchCriteriaDao(HsModule instance, ZenribexDb zenribexDb) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchCriteriaDao(zenribexDb));
  }
}
