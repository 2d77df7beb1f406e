package com.zenribex.util;

import com.zenribex.snap.virtualtours.api.model.ListingVirtualToursService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideListingVirtualToursServiceFactory implements Factory<ListingVirtualToursService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideListingVirtualToursServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ListingVirtualToursService get() {
    return Preconditions.checkNotNullFromProvides(module.provideListingVirtualToursService(retrofitProvider.get()));
  }

  public static HsModule_ProvideListingVirtualToursServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideListingVirtualToursServiceFactory(module, retrofitProvider);
  }

  public static ListingVirtualToursService provideListingVirtualToursService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideListingVirtualToursService(retrofit));
  }
}
