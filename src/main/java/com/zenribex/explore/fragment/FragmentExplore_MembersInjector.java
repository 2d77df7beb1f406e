/*
 * Fills the injected fields of a FragmentExplore from sixteen providers. An instance is made
 * through create or the constructor, taking one provider per dependency. injectMembers then asks
 * each provider for a value and stores it. The four base-fragment fields go through
 * HsFragment_MembersInjector first, then the twelve fields that FragmentExplore declares itself,
 * through the static inject methods below. No value is cached here, so each call of injectMembers
 * reads every provider again.
 */
package com.zenribex.explore.fragment;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.zenribex.agent.view.ListingAdminPanelCommunicationViewModelFactory;
import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.fragment.HsFragment_MembersInjector;
import com.zenribex.core.permissions.PermissionsManager;
import com.zenribex.cycle.CycleController;
import com.zenribex.explore.data.SavedSearchesUseCase;
import com.zenribex.explore.filter.model.cache.SearchCriteriaRepository;
import com.zenribex.explore.model.usecase.ExploreAreaUseCase;
import com.zenribex.explore.model.usecase.ExploreStateMachine;
import com.zenribex.searchbycommute.CommuteTimesUseCase;
import com.zenribex.snap.fragment.ReviewRequester;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class FragmentExplore_MembersInjector implements MembersInjector<FragmentExplore> {
  /**
   * Providers are kept rather than values, so the objects a fragment receives depend on when
   * injectMembers runs and on how each binding is scoped.
   */
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  private final Provider<UrlBuilder> mUrlBuilderProvider;

  private final Provider<SavedSearchesUseCase> savedSearchesUseCaseProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<SearchCriteriaRepository> searchCriteriaRepositoryProvider;

  private final Provider<CommuteTimesUseCase> commuteTimesUseCaseProvider;

  private final Provider<CycleController> cycleControllerProvider;

  private final Provider<ReviewRequester> reviewRequesterProvider;

  private final Provider<APIFacade> apiFacadeProvider;

  /**
   * Location client from Google Play services, handed to the fragment like any other dependency.
   */
  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<ExploreAreaUseCase> areaUseCaseProvider;

  private final Provider<ListingAdminPanelCommunicationViewModelFactory> factoryProvider;

  private final Provider<ExploreStateMachine> exploreStateMachineProvider;

  /**
   * Only stores the sixteen providers; none is read until injectMembers runs.
   */
  public FragmentExplore_MembersInjector(Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<UserManager> userManagerProvider, Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<UrlBuilder> mUrlBuilderProvider,
      Provider<SavedSearchesUseCase> savedSearchesUseCaseProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<SearchCriteriaRepository> searchCriteriaRepositoryProvider,
      Provider<CommuteTimesUseCase> commuteTimesUseCaseProvider,
      Provider<CycleController> cycleControllerProvider,
      Provider<ReviewRequester> reviewRequesterProvider, Provider<APIFacade> apiFacadeProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<ExploreAreaUseCase> areaUseCaseProvider,
      Provider<ListingAdminPanelCommunicationViewModelFactory> factoryProvider,
      Provider<ExploreStateMachine> exploreStateMachineProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.userManagerProvider = userManagerProvider;
    this.busProvider = busProvider;
    this.initializationManagerProvider = initializationManagerProvider;
    this.mUrlBuilderProvider = mUrlBuilderProvider;
    this.savedSearchesUseCaseProvider = savedSearchesUseCaseProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.searchCriteriaRepositoryProvider = searchCriteriaRepositoryProvider;
    this.commuteTimesUseCaseProvider = commuteTimesUseCaseProvider;
    this.cycleControllerProvider = cycleControllerProvider;
    this.reviewRequesterProvider = reviewRequesterProvider;
    this.apiFacadeProvider = apiFacadeProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.areaUseCaseProvider = areaUseCaseProvider;
    this.factoryProvider = factoryProvider;
    this.exploreStateMachineProvider = exploreStateMachineProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; swapping two providers of the
   * same type would compile and inject the wrong values.
   */
  public static MembersInjector<FragmentExplore> create(
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider, Provider<InitializationManager> initializationManagerProvider,
      Provider<UrlBuilder> mUrlBuilderProvider,
      Provider<SavedSearchesUseCase> savedSearchesUseCaseProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<SearchCriteriaRepository> searchCriteriaRepositoryProvider,
      Provider<CommuteTimesUseCase> commuteTimesUseCaseProvider,
      Provider<CycleController> cycleControllerProvider,
      Provider<ReviewRequester> reviewRequesterProvider, Provider<APIFacade> apiFacadeProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<ExploreAreaUseCase> areaUseCaseProvider,
      Provider<ListingAdminPanelCommunicationViewModelFactory> factoryProvider,
      Provider<ExploreStateMachine> exploreStateMachineProvider) {
    return new FragmentExplore_MembersInjector(analyticsUtilProvider, userManagerProvider, busProvider, initializationManagerProvider, mUrlBuilderProvider, savedSearchesUseCaseProvider, permissionsManagerProvider, searchCriteriaRepositoryProvider, commuteTimesUseCaseProvider, cycleControllerProvider, reviewRequesterProvider, apiFacadeProvider, fusedLocationProviderClientProvider, areaUseCaseProvider, factoryProvider, exploreStateMachineProvider);
  }

  /**
   * Calls get on each of the sixteen providers exactly once, in field order, and assigns the
   * result to the matching field.
   */
  @Override
  public void injectMembers(FragmentExplore instance) {
    // Base-fragment fields come first, so they are set before any of the FragmentExplore fields.
    HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    HsFragment_MembersInjector.injectBus(instance, busProvider.get());
    HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
    // The fragment's own dependencies follow, each set through a static helper that can also be
    // called alone, for example to give a test instance one replacement dependency.
    injectMUrlBuilder(instance, mUrlBuilderProvider.get());
    injectSavedSearchesUseCase(instance, savedSearchesUseCaseProvider.get());
    injectPermissionsManager(instance, permissionsManagerProvider.get());
    injectSearchCriteriaRepository(instance, searchCriteriaRepositoryProvider.get());
    injectCommuteTimesUseCase(instance, commuteTimesUseCaseProvider.get());
    injectCycleController(instance, cycleControllerProvider.get());
    injectReviewRequester(instance, reviewRequesterProvider.get());
    injectApiFacade(instance, apiFacadeProvider.get());
    injectFusedLocationProviderClient(instance, fusedLocationProviderClientProvider.get());
    injectAreaUseCase(instance, areaUseCaseProvider.get());
    injectFactory(instance, factoryProvider.get());
    // The state machine is assigned last; code that reads it in the fragment can rely on all
    // earlier fields being set too.
    injectExploreStateMachine(instance, exploreStateMachineProvider.get());
  }

  /**
   * Each inject helper assigns a field directly, so the fields it writes must stay visible within
   * this package rather than private.
   */
  public static void injectMUrlBuilder(FragmentExplore instance, UrlBuilder mUrlBuilder) {
    instance.mUrlBuilder = mUrlBuilder;
  }

  /**
   * Stores the saved searches use case exactly as the provider gave it, with no null check.
   */
  public static void injectSavedSearchesUseCase(FragmentExplore instance,
      SavedSearchesUseCase savedSearchesUseCase) {
    instance.savedSearchesUseCase = savedSearchesUseCase;
  }

  public static void injectPermissionsManager(FragmentExplore instance,
      PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  public static void injectSearchCriteriaRepository(FragmentExplore instance,
      SearchCriteriaRepository searchCriteriaRepository) {
    instance.searchCriteriaRepository = searchCriteriaRepository;
  }

  public static void injectCommuteTimesUseCase(FragmentExplore instance,
      CommuteTimesUseCase commuteTimesUseCase) {
    instance.commuteTimesUseCase = commuteTimesUseCase;
  }

  public static void injectCycleController(FragmentExplore instance,
      CycleController cycleController) {
    instance.cycleController = cycleController;
  }

  public static void injectReviewRequester(FragmentExplore instance,
      ReviewRequester reviewRequester) {
    instance.reviewRequester = reviewRequester;
  }

  /**
   * Stores the API facade; a null from the provider is stored as is.
   */
  public static void injectApiFacade(FragmentExplore instance, APIFacade apiFacade) {
    instance.apiFacade = apiFacade;
  }

  public static void injectFusedLocationProviderClient(FragmentExplore instance,
      FusedLocationProviderClient fusedLocationProviderClient) {
    instance.fusedLocationProviderClient = fusedLocationProviderClient;
  }

  /**
   * The ExploreAreaUseCase provider is stored under the name areaUseCaseProvider and written to
   * the areaUseCase field.
   */
  public static void injectAreaUseCase(FragmentExplore instance, ExploreAreaUseCase areaUseCase) {
    instance.areaUseCase = areaUseCase;
  }

  /**
   * The view model factory goes into the field named factory, matching the name used by the
   * provider.
   */
  public static void injectFactory(FragmentExplore instance,
      ListingAdminPanelCommunicationViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectExploreStateMachine(FragmentExplore instance,
      ExploreStateMachine exploreStateMachine) {
    instance.exploreStateMachine = exploreStateMachine;
  }
}
