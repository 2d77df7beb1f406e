/*
 * Supplies CreateItineraryViewModel instances by taking a saved-state handle, a user manager and
 * the create-itinerary use case from three providers. These are passed to the view model's
 * constructor in that order. Each get call builds a fresh view model with freshly requested
 * dependencies. The static create and newInstance methods let callers build the factory or the
 * view model without going through get.
 */
package com.zenribex.showings.itinerary.create;

import androidx.lifecycle.SavedStateHandle;

import com.zenribex.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateItineraryViewModel_Factory implements Factory<CreateItineraryViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<CreateItineraryUseCase> createItineraryUseCaseProvider;

  public CreateItineraryViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CreateItineraryUseCase> createItineraryUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userManagerProvider = userManagerProvider;
    this.createItineraryUseCaseProvider = createItineraryUseCaseProvider;
  }

  @Override
  public CreateItineraryViewModel get() {
    // Dependencies are pulled in the order the constructor declares them, and no instance is kept
    // between calls.
    return newInstance(savedStateHandleProvider.get(), userManagerProvider.get(), createItineraryUseCaseProvider.get());
  }

  public static CreateItineraryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CreateItineraryUseCase> createItineraryUseCaseProvider) {
    return new CreateItineraryViewModel_Factory(savedStateHandleProvider, userManagerProvider, createItineraryUseCaseProvider);
  }

  public static CreateItineraryViewModel newInstance(SavedStateHandle savedStateHandle,
      UserManager userManager, CreateItineraryUseCase createItineraryUseCase) {
    return new CreateItineraryViewModel(savedStateHandle, userManager, createItineraryUseCase);
  }
}
