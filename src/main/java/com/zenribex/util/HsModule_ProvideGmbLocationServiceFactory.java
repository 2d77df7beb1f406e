package com.zenribex.util;

import com.zenribex.ads.gmb.api.GmbLocationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideGmbLocationServiceFactory implements Factory<GmbLocationService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideGmbLocationServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GmbLocationService get() {
    return Preconditions.checkNotNullFromProvides(module.provideGmbLocationService(retrofitProvider.get()));
  }

  public static HsModule_ProvideGmbLocationServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideGmbLocationServiceFactory(module, retrofitProvider);
  }

  public static GmbLocationService provideGmbLocationService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideGmbLocationService(retrofit));
  }
}
