package com.zenribex.util;

import com.zenribex.snap.virtualtours.api.model.ListingLinksWebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideListingLinksWebServiceFactory implements Factory<ListingLinksWebService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideListingLinksWebServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ListingLinksWebService get() {
    return Preconditions.checkNotNullFromProvides(module.provideListingLinksWebService(retrofitProvider.get()));
  }

  public static HsModule_ProvideListingLinksWebServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideListingLinksWebServiceFactory(module, retrofitProvider);
  }

  public static ListingLinksWebService provideListingLinksWebService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideListingLinksWebService(retrofit));
  }
}
