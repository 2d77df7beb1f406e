package com.zenribex.util;

import com.zenribex.explore.api.SearchesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideSearchesServiceFactory implements Factory<SearchesService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideSearchesServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchesService get() {
    return Preconditions.checkNotNullFromProvides(module.provideSearchesService(retrofitProvider.get()));
  }

  public static HsModule_ProvideSearchesServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideSearchesServiceFactory(module, retrofitProvider);
  }

  public static SearchesService provideSearchesService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchesService(retrofit));
  }
}
