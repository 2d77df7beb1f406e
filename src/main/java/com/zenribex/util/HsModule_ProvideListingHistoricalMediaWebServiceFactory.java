package com.zenribex.util;

import com.zenribex.listingmedia.service.ListingHistoricalMediaWebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideListingHistoricalMediaWebServiceFactory implements Factory<ListingHistoricalMediaWebService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideListingHistoricalMediaWebServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ListingHistoricalMediaWebService get() {
    return Preconditions.checkNotNullFromProvides(module.provideListingHistoricalMediaWebService(retrofitProvider.get()));
  }

  public static HsModule_ProvideListingHistoricalMediaWebServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideListingHistoricalMediaWebServiceFactory(module, retrofitProvider);
  }

  public static ListingHistoricalMediaWebService provideListingHistoricalMediaWebService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideListingHistoricalMediaWebService(retrofit));
  }
}
