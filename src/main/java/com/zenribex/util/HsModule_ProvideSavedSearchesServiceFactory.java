package com.zenribex.util;

import com.zenribex.explore.api.SavedSearchesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideSavedSearchesServiceFactory implements Factory<SavedSearchesService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideSavedSearchesServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SavedSearchesService get() {
    return Preconditions.checkNotNullFromProvides(module.provideSavedSearchesService(retrofitProvider.get()));
  }

  public static HsModule_ProvideSavedSearchesServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideSavedSearchesServiceFactory(module, retrofitProvider);
  }

  public static SavedSearchesService provideSavedSearchesService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSavedSearchesService(retrofit));
  }
}
