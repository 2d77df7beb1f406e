package com.zenribex.util;

import com.zenribex.snap.api.ListingsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideListingsOldServiceFactory implements Factory<ListingsService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideListingsOldServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ListingsService get() {
    return Preconditions.checkNotNullFromProvides(module.provideListingsOldService(retrofitProvider.get()));
  }

  public static HsModule_ProvideListingsOldServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideListingsOldServiceFactory(module, retrofitProvider);
  }

  public static ListingsService provideListingsOldService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideListingsOldService(retrofit));
  }
}
