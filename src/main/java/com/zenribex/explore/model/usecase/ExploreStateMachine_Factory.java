/*
 * Assembles an ExploreStateMachine from sixteen dependencies. These include the area and listing
 * use cases, address and school services, search criteria, location, commute times, permissions,
 * preferences, saved searches, IP location, user, analytics, resources and a background Scheduler.
 * The constructor and create only store one Provider per dependency. Nothing is fetched until get,
 * which asks every provider for a value and passes them all to newInstance, which calls the
 * ExploreStateMachine constructor. newInstance also lets a caller that already holds the objects
 * skip the providers.
 */
package com.zenribex.explore.model.usecase;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.zenribex.analytics.AnalyticsRepository;
import com.zenribex.core.permissions.PermissionsManager;
import com.zenribex.corelogic.usecase.MlsSavedSearchesRepository;
import com.zenribex.explore.data.SavedSearchesUseCase;
import com.zenribex.explore.filter.model.cache.SearchCriteriaRepository;
import com.zenribex.network.iplocation.IpLocationRepository;
import com.zenribex.searchbycommute.CommuteTimesUseCase;
import com.zenribex.snap.SchoolService;
import com.zenribex.snap.api.PropertyAddressesService;
import com.zenribex.user.UserManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ExploreStateMachine_Factory implements Factory<ExploreStateMachine> {
  /**
   * Each provider field is set once in the constructor and never changed, so one factory can serve
   * many get calls. Whether repeated calls share dependencies is decided by what the providers
   * return.
   */
  private final Provider<ExploreAreaUseCase> areaUseCaseProvider;

  private final Provider<ExploreListingUseCase> listingsUseCaseProvider;

  private final Provider<PropertyAddressesService> propertyAddressesServiceProvider;

  private final Provider<SearchCriteriaRepository> searchCriteriaRepositoryProvider;

  /**
   * The fused location client from Google Play services location API, passed through unchanged
   * like every other dependency.
   */
  private final Provider<FusedLocationProviderClient> locationProviderClientProvider;

  private final Provider<SchoolService> schoolServiceProvider;

  private final Provider<CommuteTimesUseCase> commuteTimeUseCaseProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SavedSearchesUseCase> savedSearchesUseCaseProvider;

  private final Provider<MlsSavedSearchesRepository> mlsSavedSearchesRepositoryProvider;

  private final Provider<IpLocationRepository> ipLocationRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * The only Scheduler dependency; it reaches the state machine as the last constructor argument,
   * named background.
   */
  private final Provider<Scheduler> backgroundProvider;

  /**
   * create uses this same parameter order. A Provider with one type argument does not convert to a
   * Provider with another, so swapping two arguments fails to compile instead of wiring the wrong
   * dependency.
   */
  public ExploreStateMachine_Factory(Provider<ExploreAreaUseCase> areaUseCaseProvider,
      Provider<ExploreListingUseCase> listingsUseCaseProvider,
      Provider<PropertyAddressesService> propertyAddressesServiceProvider,
      Provider<SearchCriteriaRepository> searchCriteriaRepositoryProvider,
      Provider<FusedLocationProviderClient> locationProviderClientProvider,
      Provider<SchoolService> schoolServiceProvider,
      Provider<CommuteTimesUseCase> commuteTimeUseCaseProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SavedSearchesUseCase> savedSearchesUseCaseProvider,
      Provider<MlsSavedSearchesRepository> mlsSavedSearchesRepositoryProvider,
      Provider<IpLocationRepository> ipLocationRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<Resources> resourcesProvider,
      Provider<Scheduler> backgroundProvider) {
    // Only stores references; no provider is called while the factory is being built.
    this.areaUseCaseProvider = areaUseCaseProvider;
    this.listingsUseCaseProvider = listingsUseCaseProvider;
    this.propertyAddressesServiceProvider = propertyAddressesServiceProvider;
    this.searchCriteriaRepositoryProvider = searchCriteriaRepositoryProvider;
    this.locationProviderClientProvider = locationProviderClientProvider;
    this.schoolServiceProvider = schoolServiceProvider;
    this.commuteTimeUseCaseProvider = commuteTimeUseCaseProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.savedSearchesUseCaseProvider = savedSearchesUseCaseProvider;
    this.mlsSavedSearchesRepositoryProvider = mlsSavedSearchesRepositoryProvider;
    this.ipLocationRepositoryProvider = ipLocationRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.backgroundProvider = backgroundProvider;
  }

  @Override
  public ExploreStateMachine get() {
    // Java evaluates these arguments left to right, so the providers are queried in parameter
    // order, starting with the area use case. If one throws, the rest are not queried and no state
    // machine is built. The factory keeps no instance of its own, so each call constructs a new
    // ExploreStateMachine.
    return newInstance(areaUseCaseProvider.get(), listingsUseCaseProvider.get(), propertyAddressesServiceProvider.get(), searchCriteriaRepositoryProvider.get(), locationProviderClientProvider.get(), schoolServiceProvider.get(), commuteTimeUseCaseProvider.get(), permissionsManagerProvider.get(), sharedPreferencesProvider.get(), savedSearchesUseCaseProvider.get(), mlsSavedSearchesRepositoryProvider.get(), ipLocationRepositoryProvider.get(), userManagerProvider.get(), analyticsRepositoryProvider.get(), resourcesProvider.get(), backgroundProvider.get());
  }

  /**
   * Returns a new factory without calling any provider, so dependencies are not touched until get
   * runs.
   */
  public static ExploreStateMachine_Factory create(
      Provider<ExploreAreaUseCase> areaUseCaseProvider,
      Provider<ExploreListingUseCase> listingsUseCaseProvider,
      Provider<PropertyAddressesService> propertyAddressesServiceProvider,
      Provider<SearchCriteriaRepository> searchCriteriaRepositoryProvider,
      Provider<FusedLocationProviderClient> locationProviderClientProvider,
      Provider<SchoolService> schoolServiceProvider,
      Provider<CommuteTimesUseCase> commuteTimeUseCaseProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SavedSearchesUseCase> savedSearchesUseCaseProvider,
      Provider<MlsSavedSearchesRepository> mlsSavedSearchesRepositoryProvider,
      Provider<IpLocationRepository> ipLocationRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<Resources> resourcesProvider,
      Provider<Scheduler> backgroundProvider) {
    return new ExploreStateMachine_Factory(areaUseCaseProvider, listingsUseCaseProvider, propertyAddressesServiceProvider, searchCriteriaRepositoryProvider, locationProviderClientProvider, schoolServiceProvider, commuteTimeUseCaseProvider, permissionsManagerProvider, sharedPreferencesProvider, savedSearchesUseCaseProvider, mlsSavedSearchesRepositoryProvider, ipLocationRepositoryProvider, userManagerProvider, analyticsRepositoryProvider, resourcesProvider, backgroundProvider);
  }

  /**
   * Passes its arguments unchanged and in the same order to the ExploreStateMachine constructor.
   * If that constructor gains, loses or reorders a parameter, this method, get, the constructor
   * above and create all need the matching change.
   */
  public static ExploreStateMachine newInstance(ExploreAreaUseCase areaUseCase,
      ExploreListingUseCase listingsUseCase,
      PropertyAddressesService propertyAddressesService,
      SearchCriteriaRepository searchCriteriaRepository,
      FusedLocationProviderClient locationProviderClient,
      SchoolService schoolService, CommuteTimesUseCase commuteTimeUseCase,
      PermissionsManager permissionsManager, SharedPreferences sharedPreferences,
      SavedSearchesUseCase savedSearchesUseCase,
      MlsSavedSearchesRepository mlsSavedSearchesRepository,
      IpLocationRepository ipLocationRepository, UserManager userManager,
      AnalyticsRepository analyticsRepository, Resources resources, Scheduler background) {
    // Does no null checks of its own; each argument goes straight to the constructor.
    return new ExploreStateMachine(areaUseCase, listingsUseCase, propertyAddressesService, searchCriteriaRepository, locationProviderClient, schoolService, commuteTimeUseCase, permissionsManager, sharedPreferences, savedSearchesUseCase, mlsSavedSearchesRepository, ipLocationRepository, userManager, analyticsRepository, resources, background);
  }
}
