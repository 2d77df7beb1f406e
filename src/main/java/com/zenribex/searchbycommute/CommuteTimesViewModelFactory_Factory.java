/*
 * Builds CommuteTimesViewModelFactory objects for Dagger. The get method pulls a
 * CommuteTimesUseCase from the stored provider and passes it to newInstance, which constructs a
 * new factory each time.
 */
package com.zenribex.searchbycommute;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommuteTimesViewModelFactory_Factory implements Factory<CommuteTimesViewModelFactory> {
  private final Provider<CommuteTimesUseCase> commuteTimesUseCaseProvider;

  public CommuteTimesViewModelFactory_Factory(
      Provider<CommuteTimesUseCase> commuteTimesUseCaseProvider) {
    this.commuteTimesUseCaseProvider = commuteTimesUseCaseProvider;
  }

  @Override
  public CommuteTimesViewModelFactory get() {
    return newInstance(commuteTimesUseCaseProvider.get());
  }

  public static CommuteTimesViewModelFactory_Factory create(
      Provider<CommuteTimesUseCase> commuteTimesUseCaseProvider) {
    return new CommuteTimesViewModelFactory_Factory(commuteTimesUseCaseProvider);
  }

  public static CommuteTimesViewModelFactory newInstance(
      CommuteTimesUseCase commuteTimesUseCase) {
    // The use case is the factory's only constructor argument, so callers that already hold one
    // can skip the provider path.
    return new CommuteTimesViewModelFactory(commuteTimesUseCase);
  }
}
