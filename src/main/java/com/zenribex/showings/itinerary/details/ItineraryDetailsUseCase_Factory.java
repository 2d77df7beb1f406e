/*
 * Builds ItineraryDetailsUseCase instances for the Dagger graph from five repository providers.
 * The constructor and create only store the providers. Nothing is resolved until get, which asks
 * each provider once, in constructor-parameter order, and passes the results to newInstance.
 * newInstance is the one place that calls the use case constructor. A change to that constructor's
 * parameters must therefore be mirrored in the fields, both factory entry points and get.
 */
package com.zenribex.showings.itinerary.details;

import com.zenribex.analytics.AnalyticsRepository;
import com.zenribex.network.iplocation.IpLocationRepository;
import com.zenribex.showings.backend.repo.AddParticipantRepository;
import com.zenribex.showings.backend.repo.ShowingsAvailabilityRepository;
import com.zenribex.showings.backend.repo.ShowingsItinerariesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ItineraryDetailsUseCase_Factory implements Factory<ItineraryDetailsUseCase> {
  // The provider is held instead of its value so that each get call obtains the dependency through
  // the provider at that moment.
  private final Provider<ShowingsItinerariesRepository> itineraryRepositoryProvider;

  private final Provider<ShowingsAvailabilityRepository> availabilityRepositoryProvider;

  private final Provider<AddParticipantRepository> participantRepositoryProvider;

  private final Provider<IpLocationRepository> ipLocationRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public ItineraryDetailsUseCase_Factory(
      Provider<ShowingsItinerariesRepository> itineraryRepositoryProvider,
      Provider<ShowingsAvailabilityRepository> availabilityRepositoryProvider,
      Provider<AddParticipantRepository> participantRepositoryProvider,
      Provider<IpLocationRepository> ipLocationRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.itineraryRepositoryProvider = itineraryRepositoryProvider;
    this.availabilityRepositoryProvider = availabilityRepositoryProvider;
    this.participantRepositoryProvider = participantRepositoryProvider;
    this.ipLocationRepositoryProvider = ipLocationRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public ItineraryDetailsUseCase get() {
    // Resolves in the order itinerary, availability, participant, IP location, analytics. A
    // provider that throws stops construction before the use case exists and before later
    // providers are asked.
    return newInstance(itineraryRepositoryProvider.get(), availabilityRepositoryProvider.get(), participantRepositoryProvider.get(), ipLocationRepositoryProvider.get(), analyticsRepositoryProvider.get());
  }

  // Static alternative to the constructor. It creates a new factory on each call and does not
  // check the providers for null, so a null one fails only when get runs.
  public static ItineraryDetailsUseCase_Factory create(
      Provider<ShowingsItinerariesRepository> itineraryRepositoryProvider,
      Provider<ShowingsAvailabilityRepository> availabilityRepositoryProvider,
      Provider<AddParticipantRepository> participantRepositoryProvider,
      Provider<IpLocationRepository> ipLocationRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new ItineraryDetailsUseCase_Factory(itineraryRepositoryProvider, availabilityRepositoryProvider, participantRepositoryProvider, ipLocationRepositoryProvider, analyticsRepositoryProvider);
  }

  // Lets callers build the use case from already-resolved repositories, with no providers
  // involved.
  public static ItineraryDetailsUseCase newInstance(
      ShowingsItinerariesRepository itineraryRepository,
      ShowingsAvailabilityRepository availabilityRepository,
      AddParticipantRepository participantRepository, IpLocationRepository ipLocationRepository,
      AnalyticsRepository analyticsRepository) {
    return new ItineraryDetailsUseCase(itineraryRepository, availabilityRepository, participantRepository, ipLocationRepository, analyticsRepository);
  }
}
