package com.zenribex.util;

import com.zenribex.explore.api.model.cache.ZenribexDb;
import com.zenribex.snap.stories.model.cache.StoryDataDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HsModule_ProvideStoryDataDaoFactory implements Factory<StoryDataDao> {
  private final HsModule module;

  private final Provider<ZenribexDb> zenribexDbProvider;

  public HsModule_ProvideStoryDataDaoFactory(HsModule module, Provider<ZenribexDb> zenribexDbProvider) {
    this.module = module;
    this.zenribexDbProvider = zenribexDbProvider;
  }

  @Override
  public StoryDataDao get() {
    return Preconditions.checkNotNullFromProvides(module.provideStoryDataDao(zenribexDbProvider.get()));
  }

  public static HsModule_ProvideStoryDataDaoFactory create(HsModule module, Provider<ZenribexDb> zenribexDbProvider) {
    return new HsModule_ProvideStoryDataDaoFactory(module, zenribexDbProvider);
  }

  public static StoryDataDao provideStoryDataDao(HsModule instance, ZenribexDb zenribexDb) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoryDataDao(zenribexDb));
  }
}
