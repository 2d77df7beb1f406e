/*
 * Supplies ShowingAdvancedNotificationsUseCase objects to Dagger. The repository provider is
 * stored unresolved, and each get() call reads it once and passes the repository to the
 * constructor through newInstance. Nothing is cached here, so each get() builds a new use case.
 */
package com.zenribex.showings.listings.settings.advancednotification;

import com.zenribex.showings.backend.repo.ShowingsSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowingAdvancedNotificationsUseCase_Factory implements Factory<ShowingAdvancedNotificationsUseCase> {
  private final Provider<ShowingsSettingsRepository> repositoryProvider;

  public ShowingAdvancedNotificationsUseCase_Factory(
      Provider<ShowingsSettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShowingAdvancedNotificationsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ShowingAdvancedNotificationsUseCase_Factory create(
      Provider<ShowingsSettingsRepository> repositoryProvider) {
    return new ShowingAdvancedNotificationsUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already holds, without touching any provider.
   */
  public static ShowingAdvancedNotificationsUseCase newInstance(
      ShowingsSettingsRepository repository) {
    return new ShowingAdvancedNotificationsUseCase(repository);
  }
}
