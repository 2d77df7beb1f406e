/*
 * Builds MyItinerariesUseCase objects for Dagger. get pulls a ShowingsItinerariesRepository from
 * the stored provider and passes it to newInstance, which calls the constructor.
 */
package com.zenribex.showings.usecase;

import com.zenribex.showings.backend.repo.ShowingsItinerariesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyItinerariesUseCase_Factory implements Factory<MyItinerariesUseCase> {
  private final Provider<ShowingsItinerariesRepository> repositoryProvider;

  public MyItinerariesUseCase_Factory(Provider<ShowingsItinerariesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyItinerariesUseCase get() {
    // A new use case is constructed on every call, while the provider decides whether its
    // repository is shared.
    return newInstance(repositoryProvider.get());
  }

  public static MyItinerariesUseCase_Factory create(
      Provider<ShowingsItinerariesRepository> repositoryProvider) {
    return new MyItinerariesUseCase_Factory(repositoryProvider);
  }

  public static MyItinerariesUseCase newInstance(ShowingsItinerariesRepository repository) {
    return new MyItinerariesUseCase(repository);
  }
}
