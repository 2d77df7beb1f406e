package com.zenribex.util;

import com.zenribex.explore.api.AreasService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideAreasServiceFactory implements Factory<AreasService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideAreasServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AreasService get() {
    return Preconditions.checkNotNullFromProvides(module.provideAreasService(retrofitProvider.get()));
  }

  public static HsModule_ProvideAreasServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideAreasServiceFactory(module, retrofitProvider);
  }

  public static AreasService provideAreasService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAreasService(retrofit));
  }
}
