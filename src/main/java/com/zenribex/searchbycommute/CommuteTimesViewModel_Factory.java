/*
 * Supplies CommuteTimesViewModel objects from a single CommuteTimesUseCase provider. The provider
 * is stored untouched and read only inside get. Each get builds a fresh view model around the use
 * case the provider returns then. newInstance takes a ready use case and skips the provider.
 */
package com.zenribex.searchbycommute;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommuteTimesViewModel_Factory implements Factory<CommuteTimesViewModel> {
  private final Provider<CommuteTimesUseCase> commuteTimesUseCaseProvider;

  public CommuteTimesViewModel_Factory(
      Provider<CommuteTimesUseCase> commuteTimesUseCaseProvider) {
    this.commuteTimesUseCaseProvider = commuteTimesUseCaseProvider;
  }

  @Override
  public CommuteTimesViewModel get() {
    return newInstance(commuteTimesUseCaseProvider.get());
  }

  public static CommuteTimesViewModel_Factory create(
      Provider<CommuteTimesUseCase> commuteTimesUseCaseProvider) {
    return new CommuteTimesViewModel_Factory(commuteTimesUseCaseProvider);
  }

  public static CommuteTimesViewModel newInstance(CommuteTimesUseCase commuteTimesUseCase) {
    return new CommuteTimesViewModel(commuteTimesUseCase);
  }
}
