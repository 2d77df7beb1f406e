/*
 * Supplies VirtualToursUseCase objects to Dagger. get pulls a ListingVirtualToursService from the
 * held Provider and passes it to the use case's constructor, so each call builds a new use case.
 * newInstance does the same construction from a service the caller already has, with no Provider
 * involved.
 */
package com.zenribex.snap.virtualtours.api;

import com.zenribex.snap.virtualtours.api.model.ListingVirtualToursService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VirtualToursUseCase_Factory implements Factory<VirtualToursUseCase> {
  private final Provider<ListingVirtualToursService> useCaseProvider;

  public VirtualToursUseCase_Factory(Provider<ListingVirtualToursService> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public VirtualToursUseCase get() {
    return new VirtualToursUseCase(useCaseProvider.get());
  }

  public static VirtualToursUseCase_Factory create(
      Provider<ListingVirtualToursService> useCaseProvider) {
    return new VirtualToursUseCase_Factory(useCaseProvider);
  }

  /**
   * Proxies {@link VirtualToursUseCase#VirtualToursUseCase(ListingVirtualToursService)}.
   */
  public static VirtualToursUseCase newInstance(ListingVirtualToursService useCase) {
    return new VirtualToursUseCase(useCase);
  }
}
