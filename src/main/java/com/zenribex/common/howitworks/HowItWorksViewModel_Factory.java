/*
 * Builds a HowItWorksViewModel from a CoroutineDispatcher. get() asks the provider for the
 * dispatcher and passes it to newInstance, which invokes the constructor, so each call gives a new
 * view model.
 */
package com.zenribex.common.howitworks;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class HowItWorksViewModel_Factory implements Factory<HowItWorksViewModel> {
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public HowItWorksViewModel_Factory(
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public HowItWorksViewModel get() {
    // The dispatcher is requested anew on each call, so its lifetime is set by the provider.
    return newInstance(defaultDispatcherProvider.get());
  }

  public static HowItWorksViewModel_Factory create(
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new HowItWorksViewModel_Factory(defaultDispatcherProvider);
  }

  /**
   * Static entry point for callers that already hold a dispatcher and need no provider.
   */
  public static HowItWorksViewModel newInstance(CoroutineDispatcher defaultDispatcher) {
    return new HowItWorksViewModel(defaultDispatcher);
  }
}
