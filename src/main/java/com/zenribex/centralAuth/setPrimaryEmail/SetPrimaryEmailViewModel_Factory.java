/*
 * Creates SetPrimaryEmailViewModel instances for dependency injection from a SavedStateHandle
 * provider and a UserProfileUseCase provider. get fetches one value from each and passes both to
 * newInstance, which calls the view model's constructor. create wraps the two providers in a new
 * factory.
 */
package com.zenribex.centralAuth.setPrimaryEmail;

import androidx.lifecycle.SavedStateHandle;

import com.zenribex.centralAuth.completeProfile.UserProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPrimaryEmailViewModel_Factory implements Factory<SetPrimaryEmailViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserProfileUseCase> userProfileUseCaseProvider;

  public SetPrimaryEmailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserProfileUseCase> userProfileUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userProfileUseCaseProvider = userProfileUseCaseProvider;
  }

  @Override
  public SetPrimaryEmailViewModel get() {
    // Fetching on every call means each view model gets the values the providers return at that
    // moment.
    return newInstance(savedStateHandleProvider.get(), userProfileUseCaseProvider.get());
  }

  public static SetPrimaryEmailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserProfileUseCase> userProfileUseCaseProvider) {
    return new SetPrimaryEmailViewModel_Factory(savedStateHandleProvider, userProfileUseCaseProvider);
  }

  public static SetPrimaryEmailViewModel newInstance(SavedStateHandle savedStateHandle,
      UserProfileUseCase userProfileUseCase) {
    return new SetPrimaryEmailViewModel(savedStateHandle, userProfileUseCase);
  }
}
