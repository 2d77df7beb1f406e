/*
 * Builds ShowingInstructionsSectionViewModel.UseCase objects from a ShowingsSettingsRepository
 * provider. UseCase is the type that both section view model factories request through their
 * providers.
 */
package com.zenribex.showings.listings.settings.showinginstructionssection;

import com.zenribex.showings.backend.repo.ShowingsSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowingInstructionsSectionViewModel_UseCase_Factory implements Factory<ShowingInstructionsSectionViewModel.UseCase> {
  private final Provider<ShowingsSettingsRepository> repositoryProvider;

  public ShowingInstructionsSectionViewModel_UseCase_Factory(
      Provider<ShowingsSettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShowingInstructionsSectionViewModel.UseCase get() {
    // Asks the provider for a repository each time and builds a new UseCase around it through
    // newInstance.
    return newInstance(repositoryProvider.get());
  }

  public static ShowingInstructionsSectionViewModel_UseCase_Factory create(
      Provider<ShowingsSettingsRepository> repositoryProvider) {
    return new ShowingInstructionsSectionViewModel_UseCase_Factory(repositoryProvider);
  }

  public static ShowingInstructionsSectionViewModel.UseCase newInstance(
      ShowingsSettingsRepository repository) {
    // The nested class is created without an enclosing view model instance, which Java allows only
    // because UseCase is a static nested type.
    return new ShowingInstructionsSectionViewModel.UseCase(repository);
  }
}
