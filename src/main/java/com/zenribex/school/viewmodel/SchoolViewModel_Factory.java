/*
 * Creates SchoolViewModel objects from a SchoolUseCase provider and a SavedStateHandle provider.
 * get reads both providers on each call, so every request yields a new view model. That view model
 * is paired with whatever handle the provider returns at that moment. create and the public
 * constructor both wrap the providers, while newInstance takes ready values and skips the
 * providers entirely.
 */
package com.zenribex.school.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.zenribex.school.usecase.SchoolUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolViewModel_Factory implements Factory<SchoolViewModel> {
  private final Provider<SchoolUseCase> useCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SchoolViewModel_Factory(Provider<SchoolUseCase> useCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.useCaseProvider = useCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SchoolViewModel get() {
    return newInstance(useCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static SchoolViewModel_Factory create(Provider<SchoolUseCase> useCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SchoolViewModel_Factory(useCaseProvider, savedStateHandleProvider);
  }

  public static SchoolViewModel newInstance(SchoolUseCase useCase,
      SavedStateHandle savedStateHandle) {
    return new SchoolViewModel(useCase, savedStateHandle);
  }
}
