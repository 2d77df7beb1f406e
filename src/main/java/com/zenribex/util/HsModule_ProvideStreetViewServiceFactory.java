package com.zenribex.util;

import com.zenribex.streetview.StreetViewService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideStreetViewServiceFactory implements Factory<StreetViewService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideStreetViewServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StreetViewService get() {
    return Preconditions.checkNotNullFromProvides(module.provideStreetViewService(retrofitProvider.get()));
  }

  public static HsModule_ProvideStreetViewServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideStreetViewServiceFactory(module, retrofitProvider);
  }

  public static StreetViewService provideStreetViewService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideStreetViewService(retrofit));
  }
}
