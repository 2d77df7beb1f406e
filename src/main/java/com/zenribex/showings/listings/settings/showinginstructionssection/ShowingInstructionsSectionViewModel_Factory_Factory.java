/*
 * Builds the view model's nested Factory class, not the view model itself, from a provider of the
 * nested UseCase. get fetches a use case, and newInstance passes it to the Factory constructor.
 */
package com.zenribex.showings.listings.settings.showinginstructionssection;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowingInstructionsSectionViewModel_Factory_Factory implements Factory<ShowingInstructionsSectionViewModel.Factory> {
  private final Provider<ShowingInstructionsSectionViewModel.UseCase> useCaseProvider;

  public ShowingInstructionsSectionViewModel_Factory_Factory(
      Provider<ShowingInstructionsSectionViewModel.UseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ShowingInstructionsSectionViewModel.Factory get() {
    // A new Factory object is built on each call from the use case obtained here.
    return newInstance(useCaseProvider.get());
  }

  public static ShowingInstructionsSectionViewModel_Factory_Factory create(
      Provider<ShowingInstructionsSectionViewModel.UseCase> useCaseProvider) {
    return new ShowingInstructionsSectionViewModel_Factory_Factory(useCaseProvider);
  }

  public static ShowingInstructionsSectionViewModel.Factory newInstance(
      ShowingInstructionsSectionViewModel.UseCase useCase) {
    return new ShowingInstructionsSectionViewModel.Factory(useCase);
  }
}
