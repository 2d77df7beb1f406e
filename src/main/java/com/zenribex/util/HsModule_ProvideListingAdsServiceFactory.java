package com.zenribex.util;

import com.zenribex.ads.listingAd.api.services.ListingAdsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideListingAdsServiceFactory implements Factory<ListingAdsService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideListingAdsServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ListingAdsService get() {
    return Preconditions.checkNotNullFromProvides(module.provideListingAdsService(retrofitProvider.get()));
  }

  public static HsModule_ProvideListingAdsServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideListingAdsServiceFactory(module, retrofitProvider);
  }

  public static ListingAdsService provideListingAdsService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideListingAdsService(retrofit));
  }
}
