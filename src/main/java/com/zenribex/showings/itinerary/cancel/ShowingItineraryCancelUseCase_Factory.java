/*
 * Builds ShowingItineraryCancelUseCase instances for Dagger from two providers, one for the
 * itineraries repository and one for the reservation repository. get asks each provider for a
 * value on every call and passes both to newInstance, so whether the repositories are shared or
 * fresh is decided by the providers, not here.
 */
package com.zenribex.showings.itinerary.cancel;

import com.zenribex.showings.backend.repo.ShowingsItinerariesRepository;
import com.zenribex.showings.backend.service.ReservationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowingItineraryCancelUseCase_Factory implements Factory<ShowingItineraryCancelUseCase> {
  private final Provider<ShowingsItinerariesRepository> repositoryProvider;

  private final Provider<ReservationRepository> reservationRepositoryProvider;

  public ShowingItineraryCancelUseCase_Factory(
      Provider<ShowingsItinerariesRepository> repositoryProvider,
      Provider<ReservationRepository> reservationRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.reservationRepositoryProvider = reservationRepositoryProvider;
  }

  @Override
  public ShowingItineraryCancelUseCase get() {
    // Values are fetched in constructor order: the itineraries repository first, then the
    // reservation repository.
    return newInstance(repositoryProvider.get(), reservationRepositoryProvider.get());
  }

  public static ShowingItineraryCancelUseCase_Factory create(
      Provider<ShowingsItinerariesRepository> repositoryProvider,
      Provider<ReservationRepository> reservationRepositoryProvider) {
    return new ShowingItineraryCancelUseCase_Factory(repositoryProvider, reservationRepositoryProvider);
  }

  /**
   * Lets callers that already hold both repositories build the use case without going through
   * providers.
   */
  public static ShowingItineraryCancelUseCase newInstance(
      ShowingsItinerariesRepository repository, ReservationRepository reservationRepository) {
    return new ShowingItineraryCancelUseCase(repository, reservationRepository);
  }
}
