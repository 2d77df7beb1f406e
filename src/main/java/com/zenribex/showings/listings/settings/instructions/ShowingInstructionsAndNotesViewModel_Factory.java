/*
 * Builds ShowingInstructionsAndNotesViewModel objects for Dagger: create wraps a provider of the
 * use case, and each get call asks that provider for a use case and hands it to newInstance, which
 * calls the view model constructor.
 */
package com.zenribex.showings.listings.settings.instructions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowingInstructionsAndNotesViewModel_Factory implements Factory<ShowingInstructionsAndNotesViewModel> {
  private final Provider<ShowingsInstructionsAndNotesUseCase> useCaseProvider;

  public ShowingInstructionsAndNotesViewModel_Factory(
      Provider<ShowingsInstructionsAndNotesUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ShowingInstructionsAndNotesViewModel get() {
    // A new view model is constructed on every call; the provider alone decides whether the use
    // case behind it is shared.
    return newInstance(useCaseProvider.get());
  }

  public static ShowingInstructionsAndNotesViewModel_Factory create(
      Provider<ShowingsInstructionsAndNotesUseCase> useCaseProvider) {
    return new ShowingInstructionsAndNotesViewModel_Factory(useCaseProvider);
  }

  public static ShowingInstructionsAndNotesViewModel newInstance(
      ShowingsInstructionsAndNotesUseCase useCase) {
    return new ShowingInstructionsAndNotesViewModel(useCase);
  }
}
