/*
 * Builds ShowingsCalendarReservationUseCase objects for Dagger from two providers, one for the
 * reservations repository and one for the itineraries repository. get asks each provider for an
 * instance, reservations first, and newInstance passes both to the constructor in that order.
 */
package com.zenribex.showings.usecase;

import com.zenribex.showings.backend.repo.ShowingsItinerariesRepository;
import com.zenribex.showings.backend.repo.ShowingsReservationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowingsCalendarReservationUseCase_Factory implements Factory<ShowingsCalendarReservationUseCase> {
  /**
   * Kept as providers rather than instances, so each get call resolves its dependencies according
   * to their bindings' scopes.
   */
  private final Provider<ShowingsReservationsRepository> reservationsRepoProvider;

  private final Provider<ShowingsItinerariesRepository> itinerariesRepoProvider;

  public ShowingsCalendarReservationUseCase_Factory(
      Provider<ShowingsReservationsRepository> reservationsRepoProvider,
      Provider<ShowingsItinerariesRepository> itinerariesRepoProvider) {
    this.reservationsRepoProvider = reservationsRepoProvider;
    this.itinerariesRepoProvider = itinerariesRepoProvider;
  }

  @Override
  public ShowingsCalendarReservationUseCase get() {
    return newInstance(reservationsRepoProvider.get(), itinerariesRepoProvider.get());
  }

  public static ShowingsCalendarReservationUseCase_Factory create(
      Provider<ShowingsReservationsRepository> reservationsRepoProvider,
      Provider<ShowingsItinerariesRepository> itinerariesRepoProvider) {
    return new ShowingsCalendarReservationUseCase_Factory(reservationsRepoProvider, itinerariesRepoProvider);
  }

  /**
   * The two parameters have different types, so swapping the argument order fails to compile.
   */
  public static ShowingsCalendarReservationUseCase newInstance(
      ShowingsReservationsRepository reservationsRepo,
      ShowingsItinerariesRepository itinerariesRepo) {
    return new ShowingsCalendarReservationUseCase(reservationsRepo, itinerariesRepo);
  }
}
