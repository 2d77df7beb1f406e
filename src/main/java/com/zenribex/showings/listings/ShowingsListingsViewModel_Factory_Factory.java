/*
 * Supplies ShowingsListingsViewModel.Factory objects to Dagger, each built around a
 * ListShowingsRepository taken from the held provider.
 */
package com.zenribex.showings.listings;

import com.zenribex.showings.backend.repo.ListShowingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowingsListingsViewModel_Factory_Factory implements Factory<ShowingsListingsViewModel.Factory> {
  private final Provider<ListShowingsRepository> repoProvider;

  public ShowingsListingsViewModel_Factory_Factory(Provider<ListShowingsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ShowingsListingsViewModel.Factory get() {
    // A new Factory is created on every get, each wrapping whatever repository the provider
    // returns at that moment.
    return newInstance(repoProvider.get());
  }

  public static ShowingsListingsViewModel_Factory_Factory create(
      Provider<ListShowingsRepository> repoProvider) {
    return new ShowingsListingsViewModel_Factory_Factory(repoProvider);
  }

  /**
   * Builds the nested Factory class of the view model, not the view model itself.
   */
  public static ShowingsListingsViewModel.Factory newInstance(ListShowingsRepository repo) {
    return new ShowingsListingsViewModel.Factory(repo);
  }
}
