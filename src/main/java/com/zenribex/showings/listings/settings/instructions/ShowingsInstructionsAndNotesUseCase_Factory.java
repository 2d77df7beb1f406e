/*
 * Builds ShowingsInstructionsAndNotesUseCase objects for Dagger from a ShowingsSettingsRepository
 * provider. get fetches a repository and hands it to newInstance, which runs the constructor.
 */
package com.zenribex.showings.listings.settings.instructions;

import com.zenribex.showings.backend.repo.ShowingsSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowingsInstructionsAndNotesUseCase_Factory implements Factory<ShowingsInstructionsAndNotesUseCase> {
  private final Provider<ShowingsSettingsRepository> repositoryProvider;

  public ShowingsInstructionsAndNotesUseCase_Factory(
      Provider<ShowingsSettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShowingsInstructionsAndNotesUseCase get() {
    // Each call constructs a fresh use case; whether the repository is shared between them depends
    // on how repositoryProvider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static ShowingsInstructionsAndNotesUseCase_Factory create(
      Provider<ShowingsSettingsRepository> repositoryProvider) {
    return new ShowingsInstructionsAndNotesUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the use case without creating a factory or
   * a provider.
   */
  public static ShowingsInstructionsAndNotesUseCase newInstance(
      ShowingsSettingsRepository repository) {
    return new ShowingsInstructionsAndNotesUseCase(repository);
  }
}
