/*
 * Supplies SnapListViewModel.Factory objects for Dagger: each get call takes an
 * MLSListAccountsUseCase and the Scheduler from mainSchedulerProvider and passes them to the
 * Factory constructor. SnapListFragment receives the result in its injected factory field and uses
 * it to build its view model through ViewModelProvider.
 */
package com.zenribex.snap.fragment;

import com.zenribex.mlsaccounts.model.MLSListAccountsUseCase;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SnapListViewModel_Factory_Factory implements Factory<SnapListViewModel.Factory> {
  private final Provider<MLSListAccountsUseCase> mlsAccountsUseCaseProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  public SnapListViewModel_Factory_Factory(
      Provider<MLSListAccountsUseCase> mlsAccountsUseCaseProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    this.mlsAccountsUseCaseProvider = mlsAccountsUseCaseProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public SnapListViewModel.Factory get() {
    // Every call builds a new Factory, and nothing is cached.
    return newInstance(mlsAccountsUseCaseProvider.get(), mainSchedulerProvider.get());
  }

  public static SnapListViewModel_Factory_Factory create(
      Provider<MLSListAccountsUseCase> mlsAccountsUseCaseProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    return new SnapListViewModel_Factory_Factory(mlsAccountsUseCaseProvider, mainSchedulerProvider);
  }

  public static SnapListViewModel.Factory newInstance(MLSListAccountsUseCase mlsAccountsUseCase,
      Scheduler mainScheduler) {
    return new SnapListViewModel.Factory(mlsAccountsUseCase, mainScheduler);
  }
}
