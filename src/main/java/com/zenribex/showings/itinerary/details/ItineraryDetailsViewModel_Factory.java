/*
 * Builds ItineraryDetailsViewModel instances for the Dagger graph from a saved-state handle, the
 * details use case, the user manager and the utmMedium string. Providers are stored at
 * construction and resolved only in get, which hands their values in parameter order to
 * newInstance.
 */
package com.zenribex.showings.itinerary.details;

import androidx.lifecycle.SavedStateHandle;

import com.zenribex.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ItineraryDetailsViewModel_Factory implements Factory<ItineraryDetailsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ItineraryDetailsUseCase> useCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<String> utmMediumProvider;

  public ItineraryDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ItineraryDetailsUseCase> useCaseProvider, Provider<UserManager> userManagerProvider,
      Provider<String> utmMediumProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.utmMediumProvider = utmMediumProvider;
  }

  @Override
  public ItineraryDetailsViewModel get() {
    // Asks all four providers on every call, so each view model gets whatever they return at that
    // moment, including a separately built use case if that provider is unscoped.
    return newInstance(savedStateHandleProvider.get(), useCaseProvider.get(), userManagerProvider.get(), utmMediumProvider.get());
  }

  public static ItineraryDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ItineraryDetailsUseCase> useCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<String> utmMediumProvider) {
    return new ItineraryDetailsViewModel_Factory(savedStateHandleProvider, useCaseProvider, userManagerProvider, utmMediumProvider);
  }

  // Direct construction path used by get. It adds no checks, so a null utmMedium reaches the view
  // model unchanged.
  public static ItineraryDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      ItineraryDetailsUseCase useCase, UserManager userManager, String utmMedium) {
    return new ItineraryDetailsViewModel(savedStateHandle, useCase, userManager, utmMedium);
  }
}
