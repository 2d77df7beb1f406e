/*
 * Dagger factory for NeighborhoodUseCase, which combines a NeighborhoodRepository with a
 * PropertyAddressesRepository. create stores the two providers, and every get call resolves both
 * and hands them to newInstance, producing a new use case each time.
 */
package com.zenribex.neighborhood;

import com.zenribex.snap.api.PropertyAddressesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeighborhoodUseCase_Factory implements Factory<NeighborhoodUseCase> {
  private final Provider<NeighborhoodRepository> neighborhoodRepositoryProvider;

  private final Provider<PropertyAddressesRepository> propertyAddressesRepositoryProvider;

  public NeighborhoodUseCase_Factory(
      Provider<NeighborhoodRepository> neighborhoodRepositoryProvider,
      Provider<PropertyAddressesRepository> propertyAddressesRepositoryProvider) {
    this.neighborhoodRepositoryProvider = neighborhoodRepositoryProvider;
    this.propertyAddressesRepositoryProvider = propertyAddressesRepositoryProvider;
  }

  @Override
  public NeighborhoodUseCase get() {
    // Repository first and addresses second, matching the NeighborhoodUseCase constructor.
    return newInstance(neighborhoodRepositoryProvider.get(), propertyAddressesRepositoryProvider.get());
  }

  public static NeighborhoodUseCase_Factory create(
      Provider<NeighborhoodRepository> neighborhoodRepositoryProvider,
      Provider<PropertyAddressesRepository> propertyAddressesRepositoryProvider) {
    return new NeighborhoodUseCase_Factory(neighborhoodRepositoryProvider, propertyAddressesRepositoryProvider);
  }

  /**
   * Constructs the use case directly from ready repositories, for callers that do not hold
   * providers.
   */
  public static NeighborhoodUseCase newInstance(NeighborhoodRepository neighborhoodRepository,
      PropertyAddressesRepository propertyAddressesRepository) {
    return new NeighborhoodUseCase(neighborhoodRepository, propertyAddressesRepository);
  }
}
