/*
 * Fills the dependency fields of a FragmentEndpointProperty from thirteen providers kept since
 * construction. injectMembers works from the base type upward: first the four HsFragment fields
 * through HsFragment_MembersInjector, then the four FragmentEndpointAbstract fields through
 * FragmentEndpointAbstract_MembersInjector, and last the five fields set by the static inject
 * methods here. Each provider is asked for a value once per injectMembers call, and the provider
 * decides whether that value is new or shared. The static methods only assign, so each can also be
 * called alone to set a single field.
 */
package com.zenribex.snap.fragment;

import com.zenribex.agent.myagents.data.MyAgentListRelevantUseCase;
import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.data.StaticImageUseCase;
import com.zenribex.core.fragment.HsFragment_MembersInjector;
import com.zenribex.snap.adapter.MapSectionController;
import com.zenribex.snap.stories.model.cache.StoryDataDao;
import com.zenribex.user.UserManager;
import com.zenribex.user.api.event.UserProfileUseCase;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentEndpointProperty_MembersInjector implements MembersInjector<FragmentEndpointProperty> {
  /**
   * The providers appear in the same order as the constructor and create parameters and as
   * injectMembers uses them. A new dependency needs a field, a parameter in both methods and a
   * line in injectMembers.
   */
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  private final Provider<APIFacade> apiFacadeProvider;

  private final Provider<StoryDataDao> storyDataDaoProvider;

  private final Provider<ReviewRequester> reviewRequesterProvider;

  private final Provider<MapSectionController> mapSectionControllerProvider;

  /**
   * A second APIFacade source, kept apart from apiFacadeProvider. This one feeds the apiFacade
   * field assigned through a FragmentEndpointProperty reference, while the first goes to the
   * FragmentEndpointAbstract injector.
   */
  private final Provider<APIFacade> apiFacadeProvider2;

  private final Provider<MyAgentListRelevantUseCase> myAgentUseCaseProvider;

  private final Provider<StaticImageUseCase> staticImageUseCaseProvider;

  private final Provider<UserProfileUseCase> userProfileUseCaseProvider;

  private final Provider<UrlBuilder> urlBuilderProvider;

  /**
   * Stores each provider without calling it, so no dependency is obtained until injectMembers
   * runs.
   */
  public FragmentEndpointProperty_MembersInjector(Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<UserManager> userManagerProvider, Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<APIFacade> apiFacadeProvider, Provider<StoryDataDao> storyDataDaoProvider,
      Provider<ReviewRequester> reviewRequesterProvider,
      Provider<MapSectionController> mapSectionControllerProvider,
      Provider<APIFacade> apiFacadeProvider2,
      Provider<MyAgentListRelevantUseCase> myAgentUseCaseProvider,
      Provider<StaticImageUseCase> staticImageUseCaseProvider,
      Provider<UserProfileUseCase> userProfileUseCaseProvider,
      Provider<UrlBuilder> urlBuilderProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.userManagerProvider = userManagerProvider;
    this.busProvider = busProvider;
    this.initializationManagerProvider = initializationManagerProvider;
    this.apiFacadeProvider = apiFacadeProvider;
    this.storyDataDaoProvider = storyDataDaoProvider;
    this.reviewRequesterProvider = reviewRequesterProvider;
    this.mapSectionControllerProvider = mapSectionControllerProvider;
    this.apiFacadeProvider2 = apiFacadeProvider2;
    this.myAgentUseCaseProvider = myAgentUseCaseProvider;
    this.staticImageUseCaseProvider = staticImageUseCaseProvider;
    this.userProfileUseCaseProvider = userProfileUseCaseProvider;
    this.urlBuilderProvider = urlBuilderProvider;
  }

  /**
   * Passes its arguments straight to the constructor in the same order. Two parameters share the
   * type Provider<APIFacade>, so swapping apiFacadeProvider and apiFacadeProvider2 would still
   * compile but would send each value to the other field.
   */
  public static MembersInjector<FragmentEndpointProperty> create(
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider, Provider<InitializationManager> initializationManagerProvider,
      Provider<APIFacade> apiFacadeProvider, Provider<StoryDataDao> storyDataDaoProvider,
      Provider<ReviewRequester> reviewRequesterProvider,
      Provider<MapSectionController> mapSectionControllerProvider,
      Provider<APIFacade> apiFacadeProvider2,
      Provider<MyAgentListRelevantUseCase> myAgentUseCaseProvider,
      Provider<StaticImageUseCase> staticImageUseCaseProvider,
      Provider<UserProfileUseCase> userProfileUseCaseProvider,
      Provider<UrlBuilder> urlBuilderProvider) {
    return new FragmentEndpointProperty_MembersInjector(analyticsUtilProvider, userManagerProvider,
        busProvider, initializationManagerProvider, apiFacadeProvider, storyDataDaoProvider,
        reviewRequesterProvider, mapSectionControllerProvider, apiFacadeProvider2,
        myAgentUseCaseProvider, staticImageUseCaseProvider, userProfileUseCaseProvider,
        urlBuilderProvider);
  }

  /**
   * Must run before the fragment uses any of these fields. A field whose line is removed here
   * keeps whatever value it had.
   */
  @Override
  public void injectMembers(FragmentEndpointProperty instance) {
    HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    HsFragment_MembersInjector.injectBus(instance, busProvider.get());
    HsFragment_MembersInjector.injectInitializationManager(instance,
        initializationManagerProvider.get());
    // These four lines assign fields declared for FragmentEndpointAbstract, passing the same
    // instance typed as FragmentEndpointProperty.
    FragmentEndpointAbstract_MembersInjector.injectApiFacade(instance, apiFacadeProvider.get());
    FragmentEndpointAbstract_MembersInjector.injectStoryDataDao(instance,
        storyDataDaoProvider.get());
    FragmentEndpointAbstract_MembersInjector.injectReviewRequester(instance,
        reviewRequesterProvider.get());
    FragmentEndpointAbstract_MembersInjector.injectMapSectionController(instance,
        mapSectionControllerProvider.get());
    // Runs after the FragmentEndpointAbstract apiFacade assignment. If both assignments reach the
    // same field, the value from apiFacadeProvider2 is the one left in place.
    injectApiFacade(instance, apiFacadeProvider2.get());
    injectMyAgentUseCase(instance, myAgentUseCaseProvider.get());
    injectStaticImageUseCase(instance, staticImageUseCaseProvider.get());
    injectUserProfileUseCase(instance, userProfileUseCaseProvider.get());
    injectUrlBuilder(instance, urlBuilderProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null argument leaves the field null.
   */
  public static void injectApiFacade(FragmentEndpointProperty instance, APIFacade apiFacade) {
    instance.apiFacade = apiFacade;
  }

  public static void injectMyAgentUseCase(FragmentEndpointProperty instance,
      MyAgentListRelevantUseCase myAgentUseCase) {
    instance.myAgentUseCase = myAgentUseCase;
  }

  public static void injectStaticImageUseCase(FragmentEndpointProperty instance,
      StaticImageUseCase staticImageUseCase) {
    instance.staticImageUseCase = staticImageUseCase;
  }

  public static void injectUserProfileUseCase(FragmentEndpointProperty instance,
      UserProfileUseCase userProfileUseCase) {
    instance.userProfileUseCase = userProfileUseCase;
  }

  /**
   * Like the other setters here, it writes straight to the field, so the field must be visible
   * from this package.
   */
  public static void injectUrlBuilder(FragmentEndpointProperty instance, UrlBuilder urlBuilder) {
    instance.urlBuilder = urlBuilder;
  }
}
