/*
 * Fills the injectable fields of any FragmentEndpointAbstract<T>, with T bounded by HasId, from
 * eight Dagger Providers captured at construction or through create(). injectMembers pulls one
 * value from each provider and assigns the values in a fixed order: the four fields inherited from
 * HsFragment via HsFragment_MembersInjector, then apiFacade, storyDataDao, reviewRequester and
 * mapSectionController declared on FragmentEndpointAbstract. The static inject methods write those
 * fields directly, so the fields must stay visible within this package.
 */
package com.zenribex.snap.fragment;

import com.zenribex.analytics.core.AnalyticsUtil;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.fragment.HsFragment_MembersInjector;
import com.zenribex.snap.adapter.MapSectionController;
import com.zenribex.snap.model.HasId;
import com.zenribex.snap.stories.model.cache.StoryDataDao;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The type parameter only lets the injector match the generic fragment type; none of the inject
 * methods look at T.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FragmentEndpointAbstract_MembersInjector<T extends HasId> implements MembersInjector<FragmentEndpointAbstract<T>> {
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  private final Provider<APIFacade> apiFacadeProvider;

  private final Provider<StoryDataDao> storyDataDaoProvider;

  // ReviewRequester is used without an import, so it resolves to a type in this same package.
  private final Provider<ReviewRequester> reviewRequesterProvider;

  private final Provider<MapSectionController> mapSectionControllerProvider;

  public FragmentEndpointAbstract_MembersInjector(Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<UserManager> userManagerProvider, Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<APIFacade> apiFacadeProvider, Provider<StoryDataDao> storyDataDaoProvider,
      Provider<ReviewRequester> reviewRequesterProvider,
      Provider<MapSectionController> mapSectionControllerProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.userManagerProvider = userManagerProvider;
    this.busProvider = busProvider;
    this.initializationManagerProvider = initializationManagerProvider;
    this.apiFacadeProvider = apiFacadeProvider;
    this.storyDataDaoProvider = storyDataDaoProvider;
    this.reviewRequesterProvider = reviewRequesterProvider;
    this.mapSectionControllerProvider = mapSectionControllerProvider;
  }

  // Returns a fresh injector wrapping the given providers, with T inferred at the call site;
  // arguments follow the constructor's order.
  public static <T extends HasId> MembersInjector<FragmentEndpointAbstract<T>> create(
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<UserManager> userManagerProvider,
      Provider<Bus> busProvider, Provider<InitializationManager> initializationManagerProvider,
      Provider<APIFacade> apiFacadeProvider, Provider<StoryDataDao> storyDataDaoProvider,
      Provider<ReviewRequester> reviewRequesterProvider,
      Provider<MapSectionController> mapSectionControllerProvider) {
    return new FragmentEndpointAbstract_MembersInjector<T>(analyticsUtilProvider, userManagerProvider, busProvider, initializationManagerProvider, apiFacadeProvider, storyDataDaoProvider, reviewRequesterProvider, mapSectionControllerProvider);
  }

  // Each call asks every provider for a value, so unscoped bindings give each fragment its own
  // instance while scoped ones are shared. The inherited HsFragment fields are written before this
  // class's own fields.
  @Override
  public void injectMembers(FragmentEndpointAbstract<T> instance) {
    HsFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    HsFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    HsFragment_MembersInjector.injectBus(instance, busProvider.get());
    HsFragment_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
    injectApiFacade(instance, apiFacadeProvider.get());
    injectStoryDataDao(instance, storyDataDaoProvider.get());
    injectReviewRequester(instance, reviewRequesterProvider.get());
    injectMapSectionController(instance, mapSectionControllerProvider.get());
  }

  public static <T extends HasId> void injectApiFacade(FragmentEndpointAbstract<T> instance,
      APIFacade apiFacade) {
    instance.apiFacade = apiFacade;
  }

  public static <T extends HasId> void injectStoryDataDao(FragmentEndpointAbstract<T> instance,
      StoryDataDao storyDataDao) {
    instance.storyDataDao = storyDataDao;
  }

  public static <T extends HasId> void injectReviewRequester(FragmentEndpointAbstract<T> instance,
      ReviewRequester reviewRequester) {
    instance.reviewRequester = reviewRequester;
  }

  // Like the other static setters, this can inject one field on its own without touching the rest.
  public static <T extends HasId> void injectMapSectionController(
      FragmentEndpointAbstract<T> instance, MapSectionController mapSectionController) {
    instance.mapSectionController = mapSectionController;
  }
}
