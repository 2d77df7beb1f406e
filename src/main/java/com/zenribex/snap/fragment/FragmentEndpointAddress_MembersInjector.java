/*
 * Fills the dependency fields of an already constructed FragmentEndpointAddress, implementing
 * Dagger's MembersInjector. Thirteen providers are handed in once, through create or the
 * constructor, and kept for the injector's lifetime. Each injectMembers call asks every provider
 * for a value and writes it into the fragment. The first eight values go through the static
 * setters of HsFragment_MembersInjector and FragmentEndpointAbstract_MembersInjector, so inherited
 * fields are filled by the same code those classes use. The last five go through this class's own
 * static setters.
 */
package com.zenribex.snap.fragment;

import com.zenribex.agent.myagents.data.MyAgentListRelevantUseCase;
import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.data.StaticImageUseCase;
import com.zenribex.core.fragment.HsFragment_MembersInjector;
import com.zenribex.explore.filter.model.cache.SearchCriteriaRepository;
import com.zenribex.snap.adapter.MapSectionController;
import com.zenribex.snap.api.PropertyAddressesRepository;
import com.zenribex.snap.stories.model.cache.StoryDataDao;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentEndpointAddress_MembersInjector implements MembersInjector<FragmentEndpointAddress> {
  /**
   * Providers are kept rather than values, so every injectMembers call fetches again from each
   * one; whether that gives a new object or a shared one depends on the binding behind the
   * provider, not on this class.
   */
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  private final Provider<APIFacade> apiFacadeProvider;

  private final Provider<StoryDataDao> storyDataDaoProvider;

  private final Provider<ReviewRequester> reviewRequesterProvider;

  private final Provider<MapSectionController> mapSectionControllerProvider;

  private final Provider<MyAgentListRelevantUseCase> myAgentUseCaseProvider;

  private final Provider<UrlBuilder> urlBuilderProvider;

  private final Provider<SearchCriteriaRepository> searchCriteriaProvider;

  private final Provider<StaticImageUseCase> staticImageUseCaseProvider;

  private final Provider<PropertyAddressesRepository> propertyAddressesRepositoryProvider;

  /**
   * Stores the providers without any check, so a null provider is only noticed when injectMembers
   * calls get on it and throws a NullPointerException.
   */
  public FragmentEndpointAddress_MembersInjector(Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<UserManager> userManagerProvider, Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<APIFacade> apiFacadeProvider, Provider<StoryDataDao> storyDataDaoProvider,
      Provider<ReviewRequester> reviewRequesterProvider,
      Provider<MapSectionController> mapSectionControllerProvider,
      Provider<MyAgentListRelevantUseCase> myAgentUseCaseProvider,
      Provider<UrlBuilder> urlBuilderProvider,
      Provider<SearchCriteriaRepository> searchCriteriaProvider,
      Provider<StaticImageUseCase> staticImageUseCaseProvider,
      Provider<PropertyAddressesRepository> propertyAddressesRepositoryProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.userManagerProvider = userManagerProvider;
    this.busProvider = busProvider;
    this.initializationManagerProvider = initializationManagerProvider;
    this.apiFacadeProvider = apiFacadeProvider;
    this.storyDataDaoProvider = storyDataDaoProvider;
    this.reviewRequesterProvider = reviewRequesterProvider;
    this.mapSectionControllerProvider = mapSectionControllerProvider;
    this.myAgentUseCaseProvider = myAgentUseCaseProvider;
    this.urlBuilderProvider = urlBuilderProvider;
    this.searchCriteriaProvider = searchCriteriaProvider;
    this.staticImageUseCaseProvider = staticImageUseCaseProvider;
    this.propertyAddressesRepositoryProvider = propertyAddressesRepositoryProvider;
  }

  /**
   * Static factory equivalent to the constructor, passing the arguments in the same order; because
   * every provider here has a different type argument, a swapped argument fails to compile rather
   * than wiring the wrong object.
   */
  public static MembersInjector<FragmentEndpointAddress> create(
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider, Provider<InitializationManager> initializationManagerProvider,
      Provider<APIFacade> apiFacadeProvider, Provider<StoryDataDao> storyDataDaoProvider,
      Provider<ReviewRequester> reviewRequesterProvider,
      Provider<MapSectionController> mapSectionControllerProvider,
      Provider<MyAgentListRelevantUseCase> myAgentUseCaseProvider,
      Provider<UrlBuilder> urlBuilderProvider,
      Provider<SearchCriteriaRepository> searchCriteriaProvider,
      Provider<StaticImageUseCase> staticImageUseCaseProvider,
      Provider<PropertyAddressesRepository> propertyAddressesRepositoryProvider) {
    return new FragmentEndpointAddress_MembersInjector(analyticsUtilProvider, userManagerProvider, busProvider, initializationManagerProvider, apiFacadeProvider, storyDataDaoProvider, reviewRequesterProvider, mapSectionControllerProvider, myAgentUseCaseProvider, urlBuilderProvider, searchCriteriaProvider, staticImageUseCaseProvider, propertyAddressesRepositoryProvider);
  }

  /**
   * Works from the top of the fragment's class chain downward: the HsFragment-level fields first,
   * then the FragmentEndpointAbstract-level ones, then this class's own. If any get call throws,
   * the fields after it stay unset, because no later step runs.
   */
  @Override
  public void injectMembers(FragmentEndpointAddress instance) {
    HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    HsFragment_MembersInjector.injectBus(instance, busProvider.get());
    HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
    // These four setters live in FragmentEndpointAbstract_MembersInjector, so the way the
    // inherited fields are assigned can only be changed there, and the change affects every
    // fragment whose injector calls them.
    FragmentEndpointAbstract_MembersInjector.injectApiFacade(instance, apiFacadeProvider.get());
    FragmentEndpointAbstract_MembersInjector.injectStoryDataDao(instance, storyDataDaoProvider.get());
    FragmentEndpointAbstract_MembersInjector.injectReviewRequester(instance, reviewRequesterProvider.get());
    FragmentEndpointAbstract_MembersInjector.injectMapSectionController(instance, mapSectionControllerProvider.get());
    // From here on the values go to fields that this class's own static setters write directly.
    injectMyAgentUseCase(instance, myAgentUseCaseProvider.get());
    injectUrlBuilder(instance, urlBuilderProvider.get());
    injectSearchCriteria(instance, searchCriteriaProvider.get());
    injectStaticImageUseCase(instance, staticImageUseCaseProvider.get());
    injectPropertyAddressesRepository(instance, propertyAddressesRepositoryProvider.get());
  }

  /**
   * Public and static so that an injector for another fragment type can reuse it, the way this
   * class reuses the HsFragment setters. The direct assignment compiles only while the field is
   * visible from this package, so making it private breaks this setter.
   */
  public static void injectMyAgentUseCase(FragmentEndpointAddress instance,
      MyAgentListRelevantUseCase myAgentUseCase) {
    instance.myAgentUseCase = myAgentUseCase;
  }

  public static void injectUrlBuilder(FragmentEndpointAddress instance, UrlBuilder urlBuilder) {
    instance.urlBuilder = urlBuilder;
  }

  public static void injectSearchCriteria(FragmentEndpointAddress instance,
      SearchCriteriaRepository searchCriteria) {
    instance.searchCriteria = searchCriteria;
  }

  public static void injectStaticImageUseCase(FragmentEndpointAddress instance,
      StaticImageUseCase staticImageUseCase) {
    instance.staticImageUseCase = staticImageUseCase;
  }

  /**
   * Like the other setters it assigns whatever it receives, null included, and overwrites any
   * earlier value if injection runs twice.
   */
  public static void injectPropertyAddressesRepository(FragmentEndpointAddress instance,
      PropertyAddressesRepository propertyAddressesRepository) {
    instance.propertyAddressesRepository = propertyAddressesRepository;
  }
}
