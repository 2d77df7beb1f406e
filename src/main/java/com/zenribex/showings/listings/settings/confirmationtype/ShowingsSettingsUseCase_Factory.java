/*
 * Supplies ShowingsSettingsUseCase objects to Dagger. Each get() call resolves the
 * ShowingsSettingsRepository provider and hands the repository to the constructor through
 * newInstance, producing a new use case on each call.
 */
package com.zenribex.showings.listings.settings.confirmationtype;

import com.zenribex.showings.backend.repo.ShowingsSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowingsSettingsUseCase_Factory implements Factory<ShowingsSettingsUseCase> {
  private final Provider<ShowingsSettingsRepository> repositoryProvider;

  public ShowingsSettingsUseCase_Factory(Provider<ShowingsSettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShowingsSettingsUseCase get() {
    // The repository is fetched when get() runs, not at construction, so the provider's own
    // scoping decides whether calls share one repository.
    return newInstance(repositoryProvider.get());
  }

  public static ShowingsSettingsUseCase_Factory create(
      Provider<ShowingsSettingsRepository> repositoryProvider) {
    return new ShowingsSettingsUseCase_Factory(repositoryProvider);
  }

  public static ShowingsSettingsUseCase newInstance(ShowingsSettingsRepository repository) {
    return new ShowingsSettingsUseCase(repository);
  }
}
