package com.zenribex.util;

import com.zenribex.blackknight.api.VendorSavedSearchService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideVendorSavedSearchServiceFactory implements Factory<VendorSavedSearchService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideVendorSavedSearchServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VendorSavedSearchService get() {
    return Preconditions.checkNotNullFromProvides(module.provideVendorSavedSearchService(retrofitProvider.get()));
  }

  public static HsModule_ProvideVendorSavedSearchServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideVendorSavedSearchServiceFactory(module, retrofitProvider);
  }

  public static VendorSavedSearchService provideVendorSavedSearchService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideVendorSavedSearchService(retrofit));
  }
}
