/*
 * Builds LikelihoodUseCase objects from a LikelihoodToListService and an RxJava Scheduler. Each
 * get call resolves both providers and passes the service, then the scheduler, to newInstance,
 * which calls the use case constructor. The static create wraps the public constructor.
 */
package com.zenribex.snap.likelihood.api;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class LikelihoodUseCase_Factory implements Factory<LikelihoodUseCase> {
  private final Provider<LikelihoodToListService> likelihoodToListServiceProvider;

  private final Provider<Scheduler> schedulerProvider;

  public LikelihoodUseCase_Factory(
      Provider<LikelihoodToListService> likelihoodToListServiceProvider,
      Provider<Scheduler> schedulerProvider) {
    this.likelihoodToListServiceProvider = likelihoodToListServiceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LikelihoodUseCase get() {
    // No caching happens here, so every get call yields a new use case.
    return newInstance(likelihoodToListServiceProvider.get(), schedulerProvider.get());
  }

  public static LikelihoodUseCase_Factory create(
      Provider<LikelihoodToListService> likelihoodToListServiceProvider,
      Provider<Scheduler> schedulerProvider) {
    return new LikelihoodUseCase_Factory(likelihoodToListServiceProvider, schedulerProvider);
  }

  /**
   * Lets a caller that already holds a service and a scheduler build the use case without
   * providers.
   */
  public static LikelihoodUseCase newInstance(
      LikelihoodToListService likelihoodToListService, Scheduler scheduler) {
    return new LikelihoodUseCase(likelihoodToListService, scheduler);
  }
}
