package com.zenribex.util;

import com.zenribex.core.api.retrofit.MiscService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideMiscServiceFactory implements Factory<MiscService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideMiscServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MiscService get() {
    return Preconditions.checkNotNullFromProvides(module.provideMiscService(retrofitProvider.get()));
  }

  public static HsModule_ProvideMiscServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideMiscServiceFactory(module, retrofitProvider);
  }

  public static MiscService provideMiscService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideMiscService(retrofit));
  }
}
