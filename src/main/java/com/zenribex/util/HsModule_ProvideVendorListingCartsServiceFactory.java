package com.zenribex.util;

import com.zenribex.blackknight.api.VendorListingCartsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideVendorListingCartsServiceFactory implements Factory<VendorListingCartsService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideVendorListingCartsServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VendorListingCartsService get() {
    return Preconditions.checkNotNullFromProvides(module.provideVendorListingCartsService(retrofitProvider.get()));
  }

  public static HsModule_ProvideVendorListingCartsServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideVendorListingCartsServiceFactory(module, retrofitProvider);
  }

  public static VendorListingCartsService provideVendorListingCartsService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideVendorListingCartsService(retrofit));
  }
}
