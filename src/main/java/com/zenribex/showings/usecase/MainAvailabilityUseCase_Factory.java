/*
 * Builds MainAvailabilityUseCase objects for Dagger. create stores a ShowingsSettingsRepository
 * provider, get obtains a repository from it on each call, and newInstance passes that repository
 * to the constructor.
 */
package com.zenribex.showings.usecase;

import com.zenribex.showings.backend.repo.ShowingsSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainAvailabilityUseCase_Factory implements Factory<MainAvailabilityUseCase> {
  private final Provider<ShowingsSettingsRepository> repositoryProvider;

  public MainAvailabilityUseCase_Factory(
      Provider<ShowingsSettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MainAvailabilityUseCase get() {
    // Each call yields a new use case; whether the repository is shared depends on the provider's
    // scope.
    return newInstance(repositoryProvider.get());
  }

  public static MainAvailabilityUseCase_Factory create(
      Provider<ShowingsSettingsRepository> repositoryProvider) {
    return new MainAvailabilityUseCase_Factory(repositoryProvider);
  }

  public static MainAvailabilityUseCase newInstance(ShowingsSettingsRepository repository) {
    return new MainAvailabilityUseCase(repository);
  }
}
