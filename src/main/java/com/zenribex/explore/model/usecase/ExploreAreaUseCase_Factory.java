/*
 * Supplies ExploreAreaUseCase instances through dagger's Factory interface. It keeps one provider
 * for the AreasService and one for the background Scheduler. Each get call reads both and hands
 * them to newInstance, which runs the constructor.
 */
package com.zenribex.explore.model.usecase;

import com.zenribex.explore.api.AreasService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ExploreAreaUseCase_Factory implements Factory<ExploreAreaUseCase> {
  private final Provider<AreasService> areasServiceProvider;

  private final Provider<Scheduler> backgroundProvider;

  public ExploreAreaUseCase_Factory(Provider<AreasService> areasServiceProvider,
      Provider<Scheduler> backgroundProvider) {
    this.areasServiceProvider = areasServiceProvider;
    this.backgroundProvider = backgroundProvider;
  }

  @Override
  public ExploreAreaUseCase get() {
    // Fetches the service before the scheduler, matching the constructor's parameter order. The
    // factory keeps no result, so every call builds a new use case.
    return newInstance(areasServiceProvider.get(), backgroundProvider.get());
  }

  public static ExploreAreaUseCase_Factory create(Provider<AreasService> areasServiceProvider,
      Provider<Scheduler> backgroundProvider) {
    return new ExploreAreaUseCase_Factory(areasServiceProvider, backgroundProvider);
  }

  public static ExploreAreaUseCase newInstance(AreasService areasService,
      Scheduler background) {
    return new ExploreAreaUseCase(areasService, background);
  }
}
