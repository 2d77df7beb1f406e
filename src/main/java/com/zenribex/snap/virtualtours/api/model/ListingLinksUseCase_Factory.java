/*
 * Supplies ListingLinksUseCase objects to Dagger from a Provider of ListingLinksWebService. get
 * fetches the service and constructs a fresh use case around it on every call. create wraps a
 * Provider into this factory, and newInstance builds the use case from a service supplied
 * directly.
 */
package com.zenribex.snap.virtualtours.api.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListingLinksUseCase_Factory implements Factory<ListingLinksUseCase> {
  private final Provider<ListingLinksWebService> useCaseProvider;

  public ListingLinksUseCase_Factory(Provider<ListingLinksWebService> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ListingLinksUseCase get() {
    return new ListingLinksUseCase(useCaseProvider.get());
  }

  public static ListingLinksUseCase_Factory create(
      Provider<ListingLinksWebService> useCaseProvider) {
    return new ListingLinksUseCase_Factory(useCaseProvider);
  }

  /**
   * Proxies {@link ListingLinksUseCase#ListingLinksUseCase(ListingLinksWebService)}.
   */
  public static ListingLinksUseCase newInstance(ListingLinksWebService useCase) {
    return new ListingLinksUseCase(useCase);
  }
}
