/*
 * Creates ShowingDeepLinkRepository instances for Dagger from six providers: a listings service, a
 * property addresses service, reservations, availability and itinerary repositories, and a
 * RepoHelper. The constructor only stores the providers, so no dependency is resolved until get()
 * runs. Each get() asks every provider for a value, in constructor-argument order, then passes
 * them to the static newInstance, which calls the repository constructor. create() is a static
 * equivalent of the constructor and returns a new factory each time.
 */
package com.zenribex.showings.deeplinking;

import com.zenribex.network.core.RepoHelper;
import com.zenribex.showings.backend.repo.ShowingsAvailabilityRepository;
import com.zenribex.showings.backend.repo.ShowingsItinerariesRepository;
import com.zenribex.showings.backend.repo.ShowingsReservationsRepository;
import com.zenribex.snap.api.ListingsService;
import com.zenribex.snap.api.PropertyAddressesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowingDeepLinkRepository_Factory implements Factory<ShowingDeepLinkRepository> {
  private final Provider<ListingsService> listingServiceProvider;

  private final Provider<PropertyAddressesService> propertyAddressesServiceProvider;

  private final Provider<ShowingsReservationsRepository> showingsReservationsRepositoryProvider;

  private final Provider<ShowingsAvailabilityRepository> availabilityRepositoryProvider;

  private final Provider<ShowingsItinerariesRepository> itineraryRepositoryProvider;

  private final Provider<RepoHelper> repoHelperProvider;

  /**
   * Holding providers rather than values defers building the services and repositories until a
   * repository is actually requested.
   */
  public ShowingDeepLinkRepository_Factory(Provider<ListingsService> listingServiceProvider,
      Provider<PropertyAddressesService> propertyAddressesServiceProvider,
      Provider<ShowingsReservationsRepository> showingsReservationsRepositoryProvider,
      Provider<ShowingsAvailabilityRepository> availabilityRepositoryProvider,
      Provider<ShowingsItinerariesRepository> itineraryRepositoryProvider,
      Provider<RepoHelper> repoHelperProvider) {
    this.listingServiceProvider = listingServiceProvider;
    this.propertyAddressesServiceProvider = propertyAddressesServiceProvider;
    this.showingsReservationsRepositoryProvider = showingsReservationsRepositoryProvider;
    this.availabilityRepositoryProvider = availabilityRepositoryProvider;
    this.itineraryRepositoryProvider = itineraryRepositoryProvider;
    this.repoHelperProvider = repoHelperProvider;
  }

  @Override
  public ShowingDeepLinkRepository get() {
    // Providers are called left to right, so if one throws, the later providers are never called
    // and no repository is built. Each call yields a new repository.
    return newInstance(listingServiceProvider.get(), propertyAddressesServiceProvider.get(), showingsReservationsRepositoryProvider.get(), availabilityRepositoryProvider.get(), itineraryRepositoryProvider.get(), repoHelperProvider.get());
  }

  /**
   * Same as the constructor; each call wraps the given providers in a new factory.
   */
  public static ShowingDeepLinkRepository_Factory create(
      Provider<ListingsService> listingServiceProvider,
      Provider<PropertyAddressesService> propertyAddressesServiceProvider,
      Provider<ShowingsReservationsRepository> showingsReservationsRepositoryProvider,
      Provider<ShowingsAvailabilityRepository> availabilityRepositoryProvider,
      Provider<ShowingsItinerariesRepository> itineraryRepositoryProvider,
      Provider<RepoHelper> repoHelperProvider) {
    return new ShowingDeepLinkRepository_Factory(listingServiceProvider, propertyAddressesServiceProvider, showingsReservationsRepositoryProvider, availabilityRepositoryProvider, itineraryRepositoryProvider, repoHelperProvider);
  }

  /**
   * Takes already-resolved dependencies, so a repository can be built without providers; the
   * parameter order mirrors the repository constructor.
   */
  public static ShowingDeepLinkRepository newInstance(ListingsService listingService,
      PropertyAddressesService propertyAddressesService,
      ShowingsReservationsRepository showingsReservationsRepository,
      ShowingsAvailabilityRepository availabilityRepository,
      ShowingsItinerariesRepository itineraryRepository, RepoHelper repoHelper) {
    return new ShowingDeepLinkRepository(listingService, propertyAddressesService, showingsReservationsRepository, availabilityRepository, itineraryRepository, repoHelper);
  }
}
