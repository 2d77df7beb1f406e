/*
 * Creates SuggestEditViewModel objects for Dagger from a SuggestEditRepository provider and a
 * CoroutineDispatcher provider. get reads one value from each provider and passes them, repository
 * first, to the view model constructor through newInstance, which can also be called directly with
 * values already in hand.
 */
package com.zenribex.snap.fragment;

import com.zenribex.snap.view.SuggestEditRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SuggestEditViewModel_Factory implements Factory<SuggestEditViewModel> {
  private final Provider<SuggestEditRepository> suggestEditRepositoryProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public SuggestEditViewModel_Factory(
      Provider<SuggestEditRepository> suggestEditRepositoryProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.suggestEditRepositoryProvider = suggestEditRepositoryProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public SuggestEditViewModel get() {
    // Each call builds a new view model, and nothing here keeps it.
    return newInstance(suggestEditRepositoryProvider.get(), mainDispatcherProvider.get());
  }

  public static SuggestEditViewModel_Factory create(
      Provider<SuggestEditRepository> suggestEditRepositoryProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    // create only stores the two providers; nothing is fetched until get is called.
    return new SuggestEditViewModel_Factory(suggestEditRepositoryProvider, mainDispatcherProvider);
  }

  public static SuggestEditViewModel newInstance(SuggestEditRepository suggestEditRepository,
      CoroutineDispatcher mainDispatcher) {
    return new SuggestEditViewModel(suggestEditRepository, mainDispatcher);
  }
}
