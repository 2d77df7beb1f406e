package com.zenribex.util;

import com.zenribex.stories.api.StoriesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideStoriesServiceFactory implements Factory<StoriesService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideStoriesServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StoriesService get() {
    return Preconditions.checkNotNullFromProvides(module.provideStoriesService(retrofitProvider.get()));
  }

  public static HsModule_ProvideStoriesServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideStoriesServiceFactory(module, retrofitProvider);
  }

  public static StoriesService provideStoriesService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoriesService(retrofit));
  }
}
