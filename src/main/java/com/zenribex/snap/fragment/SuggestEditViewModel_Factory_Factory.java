/*
 * Builds a SuggestEditViewModel.Factory from a suggest-edit repository and a coroutine dispatcher.
 * get draws a value from each provider and hands both to newInstance, which calls the constructor.
 * create and newInstance let callers build the factory or its product without instance state.
 */
package com.zenribex.snap.fragment;

import com.zenribex.snap.view.SuggestEditRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SuggestEditViewModel_Factory_Factory implements Factory<SuggestEditViewModel.Factory> {
  private final Provider<SuggestEditRepository> suggestEditRepositoryProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public SuggestEditViewModel_Factory_Factory(
      Provider<SuggestEditRepository> suggestEditRepositoryProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.suggestEditRepositoryProvider = suggestEditRepositoryProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  /**
   * Returns a new Factory on every call and caches nothing, so repeated calls may pass different
   * dependencies if the providers are unscoped.
   */
  @Override
  public SuggestEditViewModel.Factory get() {
    return newInstance(suggestEditRepositoryProvider.get(), mainDispatcherProvider.get());
  }

  public static SuggestEditViewModel_Factory_Factory create(
      Provider<SuggestEditRepository> suggestEditRepositoryProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new SuggestEditViewModel_Factory_Factory(suggestEditRepositoryProvider, mainDispatcherProvider);
  }

  public static SuggestEditViewModel.Factory newInstance(
      SuggestEditRepository suggestEditRepository, CoroutineDispatcher mainDispatcher) {
    return new SuggestEditViewModel.Factory(suggestEditRepository, mainDispatcher);
  }
}
