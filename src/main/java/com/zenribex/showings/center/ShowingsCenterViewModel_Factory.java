/*
 * Creates ShowingsCenterViewModel for dependency injection from a SavedStateHandle, a
 * ShowingsCenterUseCase and a string provider; get resolves all three and passes them to
 * newInstance, which calls the constructor.
 */
package com.zenribex.showings.center;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ShowingsCenterViewModel_Factory implements Factory<ShowingsCenterViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ShowingsCenterUseCase> showingsCenterUseCaseProvider;

  private final Provider<String> utmMediumProvider;

  @SuppressWarnings("unchecked")
  public ShowingsCenterViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ShowingsCenterUseCase> showingsCenterUseCaseProvider,
      Provider<String> utmMediumProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.showingsCenterUseCaseProvider = showingsCenterUseCaseProvider;
    this.utmMediumProvider = utmMediumProvider;
  }

  @SuppressWarnings({"rawtypes"})
  @Override
  public ShowingsCenterViewModel get() {
    // Resolves the providers in parameter order on every call, so each call yields a new view
    // model built from whatever the providers return at that moment.
    return newInstance(savedStateHandleProvider.get(), showingsCenterUseCaseProvider.get(), utmMediumProvider.get());
  }

  @SuppressWarnings("unchecked")
  public static ShowingsCenterViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ShowingsCenterUseCase> showingsCenterUseCaseProvider,
      Provider<String> utmMediumProvider) {
    // Stores the providers without calling them.
    return new ShowingsCenterViewModel_Factory(savedStateHandleProvider, showingsCenterUseCaseProvider, utmMediumProvider);
  }

  @SuppressWarnings("unchecked")
  public static ShowingsCenterViewModel newInstance(SavedStateHandle savedStateHandle,
      ShowingsCenterUseCase showingsCenterUseCase, String utmMedium) {
    return new ShowingsCenterViewModel(savedStateHandle, showingsCenterUseCase, utmMedium);
  }
}
