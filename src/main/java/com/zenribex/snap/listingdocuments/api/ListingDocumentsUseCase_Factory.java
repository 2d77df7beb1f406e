/*
 * A Dagger factory that builds ListingDocumentsUseCase objects from a provider of
 * ListingDocumentsService. get() takes a service from the held provider and passes it to the
 * static newInstance. create() wraps a provider so it can be wired into the dependency graph.
 */
package com.zenribex.snap.listingdocuments.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListingDocumentsUseCase_Factory implements Factory<ListingDocumentsUseCase> {
  private final Provider<ListingDocumentsService> serviceProvider;

  public ListingDocumentsUseCase_Factory(Provider<ListingDocumentsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ListingDocumentsUseCase get() {
    // Each call builds a new use case. Whether the service behind it is shared depends on how the
    // provider is scoped.
    return newInstance(serviceProvider.get());
  }

  public static ListingDocumentsUseCase_Factory create(
      Provider<ListingDocumentsService> serviceProvider) {
    return new ListingDocumentsUseCase_Factory(serviceProvider);
  }

  public static ListingDocumentsUseCase newInstance(ListingDocumentsService service) {
    return new ListingDocumentsUseCase(service);
  }
}
