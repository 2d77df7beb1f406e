/*
 * Builds ListingMediaNavigationViewModelFactory objects for Dagger by keeping one javax.inject
 * Provider for each of the eight constructor dependencies. create wraps the providers in a new
 * instance. get then pulls one value from each provider and hands them to newInstance, which calls
 * the constructor. Callers that already hold the values can call newInstance directly and skip the
 * providers. The only state is the eight final provider references, so one instance can answer any
 * number of get calls.
 */
package com.zenribex.listingmedia.viewmodels;

import com.zenribex.ads.gmb.api.usecase.TrackUserUseCase;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.data.StaticImageUseCase;
import com.zenribex.listingmedia.usecase.ListingHistoricalUseCase;
import com.zenribex.snap.virtualtours.api.VirtualToursUseCase;
import com.zenribex.stories.api.StoriesRepository;
import com.zenribex.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListingMediaNavigationViewModelFactory_Factory implements Factory<ListingMediaNavigationViewModelFactory> {
  private final Provider<ListingHistoricalUseCase> listingHistoricalUseCaseProvider;

  private final Provider<VirtualToursUseCase> virtualToursUseCaseProvider;

  private final Provider<StoriesRepository> storiesRepositoryProvider;

  private final Provider<StaticImageUseCase> staticImageUseCaseProvider;

  /**
   * The name says trackEvent but the type is TrackUserUseCase; the value goes into the
   * constructor's fifth parameter, whatever the name.
   */
  private final Provider<TrackUserUseCase> trackEventUseCaseProvider;

  private final Provider<APIFacade> apiFacadeProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Supplies the utmMedium String, the last constructor argument; nothing here checks it, so
   * whatever the provider returns, null included, reaches the constructor unchanged.
   */
  private final Provider<String> utmMediumProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until get runs.
   */
  public ListingMediaNavigationViewModelFactory_Factory(
      Provider<ListingHistoricalUseCase> listingHistoricalUseCaseProvider,
      Provider<VirtualToursUseCase> virtualToursUseCaseProvider,
      Provider<StoriesRepository> storiesRepositoryProvider,
      Provider<StaticImageUseCase> staticImageUseCaseProvider,
      Provider<TrackUserUseCase> trackEventUseCaseProvider, Provider<APIFacade> apiFacadeProvider,
      Provider<UserManager> userManagerProvider, Provider<String> utmMediumProvider) {
    this.listingHistoricalUseCaseProvider = listingHistoricalUseCaseProvider;
    this.virtualToursUseCaseProvider = virtualToursUseCaseProvider;
    this.storiesRepositoryProvider = storiesRepositoryProvider;
    this.staticImageUseCaseProvider = staticImageUseCaseProvider;
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
    this.apiFacadeProvider = apiFacadeProvider;
    this.userManagerProvider = userManagerProvider;
    this.utmMediumProvider = utmMediumProvider;
  }

  @Override
  public ListingMediaNavigationViewModelFactory get() {
    // Arguments are evaluated left to right in constructor order, and each call asks every
    // provider again; whether two results share a dependency depends on how that provider is
    // scoped. An exception from any provider stops the call before newInstance runs.
    return newInstance(listingHistoricalUseCaseProvider.get(), virtualToursUseCaseProvider.get(), storiesRepositoryProvider.get(), staticImageUseCaseProvider.get(), trackEventUseCaseProvider.get(), apiFacadeProvider.get(), userManagerProvider.get(), utmMediumProvider.get());
  }

  /**
   * Does the same as the constructor with the same eight providers in the same order; it adds no
   * caching or checks.
   */
  public static ListingMediaNavigationViewModelFactory_Factory create(
      Provider<ListingHistoricalUseCase> listingHistoricalUseCaseProvider,
      Provider<VirtualToursUseCase> virtualToursUseCaseProvider,
      Provider<StoriesRepository> storiesRepositoryProvider,
      Provider<StaticImageUseCase> staticImageUseCaseProvider,
      Provider<TrackUserUseCase> trackEventUseCaseProvider, Provider<APIFacade> apiFacadeProvider,
      Provider<UserManager> userManagerProvider, Provider<String> utmMediumProvider) {
    return new ListingMediaNavigationViewModelFactory_Factory(listingHistoricalUseCaseProvider, virtualToursUseCaseProvider, storiesRepositoryProvider, staticImageUseCaseProvider, trackEventUseCaseProvider, apiFacadeProvider, userManagerProvider, utmMediumProvider);
  }

  /**
   * Parameter order must match the ListingMediaNavigationViewModelFactory constructor, since get
   * relies on this method to do the actual construction.
   */
  public static ListingMediaNavigationViewModelFactory newInstance(
      ListingHistoricalUseCase listingHistoricalUseCase, VirtualToursUseCase virtualToursUseCase,
      StoriesRepository storiesRepository, StaticImageUseCase staticImageUseCase,
      TrackUserUseCase trackEventUseCase, APIFacade apiFacade, UserManager userManager,
      String utmMedium) {
    return new ListingMediaNavigationViewModelFactory(listingHistoricalUseCase, virtualToursUseCase, storiesRepository, staticImageUseCase, trackEventUseCase, apiFacade, userManager, utmMedium);
  }
}
