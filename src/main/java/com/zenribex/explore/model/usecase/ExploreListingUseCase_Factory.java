/*
 * Supplies ExploreListingUseCase instances through dagger's Factory interface. It stores providers
 * for the ListingsService, the MlsListRepository and the background Scheduler, and reads none of
 * them until get. get then passes all three values to newInstance, which calls the use case
 * constructor.
 */
package com.zenribex.explore.model.usecase;

import com.zenribex.mls.data.MlsListRepository;
import com.zenribex.snap.api.ListingsService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ExploreListingUseCase_Factory implements Factory<ExploreListingUseCase> {
  private final Provider<ListingsService> listingsServiceProvider;

  private final Provider<MlsListRepository> mlsListRepoProvider;

  private final Provider<Scheduler> backgroundProvider;

  public ExploreListingUseCase_Factory(Provider<ListingsService> listingsServiceProvider,
      Provider<MlsListRepository> mlsListRepoProvider, Provider<Scheduler> backgroundProvider) {
    this.listingsServiceProvider = listingsServiceProvider;
    this.mlsListRepoProvider = mlsListRepoProvider;
    this.backgroundProvider = backgroundProvider;
  }

  @Override
  public ExploreListingUseCase get() {
    // The arguments are evaluated left to right, so the service, the list repository and the
    // scheduler are read in that order. They are passed by position, so reordering the
    // ExploreListingUseCase constructor needs the same change in newInstance and here.
    return newInstance(listingsServiceProvider.get(), mlsListRepoProvider.get(), backgroundProvider.get());
  }

  /**
   * Only wraps the three providers; none of them is called until get runs.
   */
  public static ExploreListingUseCase_Factory create(
      Provider<ListingsService> listingsServiceProvider, Provider<MlsListRepository> mlsListRepoProvider,
      Provider<Scheduler> backgroundProvider) {
    return new ExploreListingUseCase_Factory(listingsServiceProvider, mlsListRepoProvider, backgroundProvider);
  }

  /**
   * Takes values that are already resolved, so a caller holding the three objects can build a use
   * case without any providers.
   */
  public static ExploreListingUseCase newInstance(ListingsService listingsService,
      MlsListRepository mlsListRepo, Scheduler background) {
    return new ExploreListingUseCase(listingsService, mlsListRepo, background);
  }
}
