package com.zenribex.util;

import com.zenribex.vendor.clientfavorites.backend.VendorFavoritesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideVendorFavoritesServiceFactory implements Factory<VendorFavoritesService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideVendorFavoritesServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VendorFavoritesService get() {
    return Preconditions.checkNotNullFromProvides(module.provideVendorFavoritesService(retrofitProvider.get()));
  }

  public static HsModule_ProvideVendorFavoritesServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideVendorFavoritesServiceFactory(module, retrofitProvider);
  }

  public static VendorFavoritesService provideVendorFavoritesService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideVendorFavoritesService(retrofit));
  }
}
