/*
 * Supplies ReservationRepository objects to Dagger. Each get call takes a
 * ShowingsReservationsService and a RepoHelper from the stored providers and passes them, service
 * first, to newInstance, which constructs a new repository. The create method only wraps the two
 * providers.
 */
package com.zenribex.showings.backend.service;

import com.zenribex.network.core.RepoHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReservationRepository_Factory implements Factory<ReservationRepository> {
  private final Provider<ShowingsReservationsService> serviceProvider;

  private final Provider<RepoHelper> repoHelperProvider;

  public ReservationRepository_Factory(Provider<ShowingsReservationsService> serviceProvider,
      Provider<RepoHelper> repoHelperProvider) {
    this.serviceProvider = serviceProvider;
    this.repoHelperProvider = repoHelperProvider;
  }

  @Override
  public ReservationRepository get() {
    return newInstance(serviceProvider.get(), repoHelperProvider.get());
  }

  public static ReservationRepository_Factory create(
      Provider<ShowingsReservationsService> serviceProvider,
      Provider<RepoHelper> repoHelperProvider) {
    return new ReservationRepository_Factory(serviceProvider, repoHelperProvider);
  }

  public static ReservationRepository newInstance(ShowingsReservationsService service,
      RepoHelper repoHelper) {
    // This static constructor path serves callers that already have both dependencies and bypasses
    // the providers.
    return new ReservationRepository(service, repoHelper);
  }
}
