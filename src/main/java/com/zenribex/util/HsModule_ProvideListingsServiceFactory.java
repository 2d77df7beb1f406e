package com.zenribex.util;

import com.zenribex.network.listings.ListingsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideListingsServiceFactory implements Factory<ListingsService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideListingsServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ListingsService get() {
    return Preconditions.checkNotNullFromProvides(module.provideListingsService(retrofitProvider.get()));
  }

  public static HsModule_ProvideListingsServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideListingsServiceFactory(module, retrofitProvider);
  }

  public static ListingsService provideListingsService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideListingsService(retrofit));
  }
}
