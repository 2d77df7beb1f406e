/*
 * Builds ShowingsSelectUnitViewModel for Dagger from a SavedStateHandle provider and a
 * ShowingsSelectUnitUseCase provider. Each get call takes the current value from both providers
 * and constructs a new view model through newInstance. create wraps the two providers in a new
 * factory.
 */
package com.zenribex.showings.itinerary.create;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShowingsSelectUnitViewModel_Factory implements Factory<ShowingsSelectUnitViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ShowingsSelectUnitUseCase> useCaseProvider;

  public ShowingsSelectUnitViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ShowingsSelectUnitUseCase> useCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ShowingsSelectUnitViewModel get() {
    // Nothing here caches the view model, so every call constructs a new one.
    return newInstance(savedStateHandleProvider.get(), useCaseProvider.get());
  }

  public static ShowingsSelectUnitViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ShowingsSelectUnitUseCase> useCaseProvider) {
    return new ShowingsSelectUnitViewModel_Factory(savedStateHandleProvider, useCaseProvider);
  }

  public static ShowingsSelectUnitViewModel newInstance(SavedStateHandle savedStateHandle,
      ShowingsSelectUnitUseCase useCase) {
    return new ShowingsSelectUnitViewModel(savedStateHandle, useCase);
  }
}
