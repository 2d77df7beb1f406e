/*
 * Builds ShowingInstructionsSectionViewModel objects for Dagger. The factory keeps a provider of
 * the nested UseCase type, and get pulls one use case from it and passes it to newInstance, which
 * calls the view model constructor.
 */
package com.zenribex.showings.listings.settings.showinginstructionssection;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowingInstructionsSectionViewModel_Factory implements Factory<ShowingInstructionsSectionViewModel> {
  private final Provider<ShowingInstructionsSectionViewModel.UseCase> useCaseProvider;

  public ShowingInstructionsSectionViewModel_Factory(
      Provider<ShowingInstructionsSectionViewModel.UseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ShowingInstructionsSectionViewModel get() {
    // The provider is queried on every call, so each view model gets whatever use case instance
    // the provider returns at that moment.
    return newInstance(useCaseProvider.get());
  }

  public static ShowingInstructionsSectionViewModel_Factory create(
      Provider<ShowingInstructionsSectionViewModel.UseCase> useCaseProvider) {
    return new ShowingInstructionsSectionViewModel_Factory(useCaseProvider);
  }

  public static ShowingInstructionsSectionViewModel newInstance(
      ShowingInstructionsSectionViewModel.UseCase useCase) {
    return new ShowingInstructionsSectionViewModel(useCase);
  }
}
