/*
 * Creates RegistrationSuccessViewModel instances for dependency injection from a SavedStateHandle
 * provider and a UserProfileUseCase provider. create and the constructor only store the providers.
 * get fetches one value from each and passes both to newInstance, which calls the view model's
 * constructor and can also be used directly with ready values.
 */
package com.zenribex.centralAuth.registrationSuccess;

import androidx.lifecycle.SavedStateHandle;

import com.zenribex.centralAuth.completeProfile.UserProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationSuccessViewModel_Factory implements Factory<RegistrationSuccessViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserProfileUseCase> userProfileUseCaseProvider;

  public RegistrationSuccessViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserProfileUseCase> userProfileUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userProfileUseCaseProvider = userProfileUseCaseProvider;
  }

  @Override
  public RegistrationSuccessViewModel get() {
    // Both providers are asked again on every call, so each view model gets whatever they return
    // at that moment.
    return newInstance(savedStateHandleProvider.get(), userProfileUseCaseProvider.get());
  }

  public static RegistrationSuccessViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserProfileUseCase> userProfileUseCaseProvider) {
    return new RegistrationSuccessViewModel_Factory(savedStateHandleProvider, userProfileUseCaseProvider);
  }

  public static RegistrationSuccessViewModel newInstance(SavedStateHandle savedStateHandle,
      UserProfileUseCase userProfileUseCase) {
    return new RegistrationSuccessViewModel(savedStateHandle, userProfileUseCase);
  }
}
