/*
 * Supplies ShowingItineraryCancelViewModel instances to Dagger by combining a SavedStateHandle
 * provider with a ShowingItineraryCancelUseCase provider. Each get call asks both providers for a
 * value and forwards them to newInstance, which calls the view model constructor directly.
 */
package com.zenribex.showings.itinerary.cancel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowingItineraryCancelViewModel_Factory implements Factory<ShowingItineraryCancelViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ShowingItineraryCancelUseCase> useCaseProvider;

  public ShowingItineraryCancelViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ShowingItineraryCancelUseCase> useCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ShowingItineraryCancelViewModel get() {
    // The saved state handle comes first to match the constructor's parameter order; the two types
    // differ, so swapping them would not compile.
    return newInstance(savedStateHandleProvider.get(), useCaseProvider.get());
  }

  public static ShowingItineraryCancelViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ShowingItineraryCancelUseCase> useCaseProvider) {
    return new ShowingItineraryCancelViewModel_Factory(savedStateHandleProvider, useCaseProvider);
  }

  public static ShowingItineraryCancelViewModel newInstance(SavedStateHandle savedStateHandle,
      ShowingItineraryCancelUseCase useCase) {
    return new ShowingItineraryCancelViewModel(savedStateHandle, useCase);
  }
}
