package com.zenribex.util;

import com.zenribex.snap.listingdocuments.api.ListingDocumentsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HsModule_ProvideListingDocumentServiceFactory implements Factory<ListingDocumentsService> {
  private final HsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HsModule_ProvideListingDocumentServiceFactory(HsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ListingDocumentsService get() {
    return Preconditions.checkNotNullFromProvides(module.provideListingDocumentService(retrofitProvider.get()));
  }

  public static HsModule_ProvideListingDocumentServiceFactory create(HsModule module, Provider<Retrofit> retrofitProvider) {
    return new HsModule_ProvideListingDocumentServiceFactory(module, retrofitProvider);
  }

  public static ListingDocumentsService provideListingDocumentService(HsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideListingDocumentService(retrofit));
  }
}
