/*
 * Dagger factory for NeighborhoodViewModel, taking the use case and a SavedStateHandle. get
 * resolves both providers on each call and builds a new view model through newInstance.
 */
package com.zenribex.neighborhood;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeighborhoodViewModel_Factory implements Factory<NeighborhoodViewModel> {
  private final Provider<NeighborhoodUseCase> useCaseProvider;

  /**
   * Provider for the SavedStateHandle passed to the view model; each get call reads it again.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public NeighborhoodViewModel_Factory(Provider<NeighborhoodUseCase> useCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.useCaseProvider = useCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NeighborhoodViewModel get() {
    return newInstance(useCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static NeighborhoodViewModel_Factory create(
      Provider<NeighborhoodUseCase> useCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new NeighborhoodViewModel_Factory(useCaseProvider, savedStateHandleProvider);
  }

  public static NeighborhoodViewModel newInstance(NeighborhoodUseCase useCase,
      SavedStateHandle savedStateHandle) {
    return new NeighborhoodViewModel(useCase, savedStateHandle);
  }
}
