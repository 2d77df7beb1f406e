/*
 * Supplies CommuteTimesUseCase objects from a single CommuteTimesService provider. The provider
 * stays unresolved until get, which fetches a service and builds a new use case around it through
 * newInstance. newInstance can also be called directly with a service already in hand.
 */
package com.zenribex.searchbycommute;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommuteTimesUseCase_Factory implements Factory<CommuteTimesUseCase> {
  private final Provider<CommuteTimesService> commuteTimesServiceProvider;

  public CommuteTimesUseCase_Factory(
      Provider<CommuteTimesService> commuteTimesServiceProvider) {
    this.commuteTimesServiceProvider = commuteTimesServiceProvider;
  }

  @Override
  public CommuteTimesUseCase get() {
    return newInstance(commuteTimesServiceProvider.get());
  }

  public static CommuteTimesUseCase_Factory create(
      Provider<CommuteTimesService> commuteTimesServiceProvider) {
    return new CommuteTimesUseCase_Factory(commuteTimesServiceProvider);
  }

  public static CommuteTimesUseCase newInstance(CommuteTimesService commuteTimesService) {
    return new CommuteTimesUseCase(commuteTimesService);
  }
}
