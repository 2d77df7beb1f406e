/*
 * Builds DocumentsViewModel objects from a DocumentsUseCase and a SavedStateHandle. The two
 * providers are kept from construction, and each get fetches one of each and passes them to
 * newInstance, producing a new view model every call.
 */
package com.zenribex.rebny.documents;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentsViewModel_Factory implements Factory<DocumentsViewModel> {
  private final Provider<DocumentsUseCase> useCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public DocumentsViewModel_Factory(Provider<DocumentsUseCase> useCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.useCaseProvider = useCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DocumentsViewModel get() {
    // The SavedStateHandle comes from its provider on each call, so each view model gets whatever
    // handle that provider returns at that moment.
    return newInstance(useCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static DocumentsViewModel_Factory create(Provider<DocumentsUseCase> useCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DocumentsViewModel_Factory(useCaseProvider, savedStateHandleProvider);
  }

  public static DocumentsViewModel newInstance(DocumentsUseCase useCase,
      SavedStateHandle savedStateHandle) {
    return new DocumentsViewModel(useCase, savedStateHandle);
  }
}
