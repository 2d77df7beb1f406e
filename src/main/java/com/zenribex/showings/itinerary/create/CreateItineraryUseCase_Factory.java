/*
 * Supplies CreateItineraryUseCase instances to the dependency graph. It pulls a property-address
 * repository and a showing-availability repository from providers and passes them to the use
 * case's constructor. Each get call asks both providers afresh and builds a new use case, so any
 * sharing depends on how those providers scope their values.
 */
package com.zenribex.showings.itinerary.create;

import com.zenribex.showings.backend.repo.ShowingsAvailabilityRepository;
import com.zenribex.snap.api.PropertyAddressesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateItineraryUseCase_Factory implements Factory<CreateItineraryUseCase> {
  private final Provider<PropertyAddressesRepository> propertyAddressesRepositoryProvider;

  private final Provider<ShowingsAvailabilityRepository> availabilityRepositoryProvider;

  public CreateItineraryUseCase_Factory(
      Provider<PropertyAddressesRepository> propertyAddressesRepositoryProvider,
      Provider<ShowingsAvailabilityRepository> availabilityRepositoryProvider) {
    this.propertyAddressesRepositoryProvider = propertyAddressesRepositoryProvider;
    this.availabilityRepositoryProvider = availabilityRepositoryProvider;
  }

  @Override
  public CreateItineraryUseCase get() {
    // Nothing is cached here: two get calls yield two separate use cases.
    return newInstance(propertyAddressesRepositoryProvider.get(), availabilityRepositoryProvider.get());
  }

  public static CreateItineraryUseCase_Factory create(
      Provider<PropertyAddressesRepository> propertyAddressesRepositoryProvider,
      Provider<ShowingsAvailabilityRepository> availabilityRepositoryProvider) {
    return new CreateItineraryUseCase_Factory(propertyAddressesRepositoryProvider, availabilityRepositoryProvider);
  }

  // Builds the use case directly from ready instances, for callers that already hold both
  // repositories rather than providers.
  public static CreateItineraryUseCase newInstance(
      PropertyAddressesRepository propertyAddressesRepository,
      ShowingsAvailabilityRepository availabilityRepository) {
    return new CreateItineraryUseCase(propertyAddressesRepository, availabilityRepository);
  }
}
