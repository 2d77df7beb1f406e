package com.zenribex.util;

import com.zenribex.corelogic.api.VendorContactsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideVendorContactsServiceFactory implements Factory<VendorContactsService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideVendorContactsServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VendorContactsService get() {
    return Preconditions.checkNotNullFromProvides(module.provideVendorContactsService(retrofitProvider.get()));
  }

  public static HsModule_ProvideVendorContactsServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideVendorContactsServiceFactory(module, retrofitProvider);
  }

  public static VendorContactsService provideVendorContactsService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideVendorContactsService(retrofit));
  }
}
