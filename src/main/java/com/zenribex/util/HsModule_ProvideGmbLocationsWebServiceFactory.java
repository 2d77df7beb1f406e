package com.zenribex.util;

import com.zenribex.profile.backend.api.GmbLocationsWebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideGmbLocationsWebServiceFactory implements Factory<GmbLocationsWebService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideGmbLocationsWebServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GmbLocationsWebService get() {
    return Preconditions.checkNotNullFromProvides(module.provideGmbLocationsWebService(retrofitProvider.get()));
  }

  public static HsModule_ProvideGmbLocationsWebServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideGmbLocationsWebServiceFactory(module, retrofitProvider);
  }

  public static GmbLocationsWebService provideGmbLocationsWebService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideGmbLocationsWebService(retrofit));
  }
}
