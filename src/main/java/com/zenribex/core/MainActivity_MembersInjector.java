/*
 * Fills the dependency fields of a MainActivity from sixteen providers that are stored when the
 * injector is built. injectMembers asks each provider for one value and passes it to a setter. The
 * first ten values go through HsActivity_MembersInjector, the next two through
 * HsBottomBarActivity_MembersInjector, and the last four through this class's own static inject
 * methods, which assign MainActivity's fields directly. Nothing is fetched from a provider until
 * injectMembers runs.
 */
package com.zenribex.core;

import android.content.SharedPreferences;

import com.zenribex.analytics.AppTabsAnalyticsRepository;
import com.zenribex.common.networklistener.viewmodel.NetworkStatusViewModel;
import com.zenribex.core.activity.HsActivity_MembersInjector;
import com.zenribex.core.activity.HsBottomBarActivity_MembersInjector;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.appupdate.AppUpdateRequester;
import com.zenribex.core.data.DataManager;
import com.zenribex.core.data.InitializationManager;
import com.zenribex.core.permissions.PermissionsManager;
import com.zenribex.core.pusher.PusherManager;
import com.zenribex.cycle.CycleController;
import com.zenribex.explore.model.usecase.ExploreStateMachine;
import com.zenribex.snap.cache.ListingDetailStore;
import com.zenribex.snap.fragment.ReviewRequester;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps one Provider per injected dependency. Each field is final and set once in the constructor,
 * so the same providers serve every injectMembers call.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<Bus> busProvider;

  private final Provider<InitializationManager> initializationManagerProvider;

  private final Provider<APIFacade> apiFacadeProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CycleController> cycleControllerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<UrlBuilder> urlBuilderProvider;

  private final Provider<PusherManager> pusherManagerProvider;

  private final Provider<NetworkStatusViewModel.Factory> networkStatusVmFactoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AppTabsAnalyticsRepository> appTabsAnalyticsRepositoryProvider;

  private final Provider<ListingDetailStore> listingDetailStoreProvider;

  private final Provider<ReviewRequester> reviewRequesterProvider;

  private final Provider<AppUpdateRequester> appUpdateRequesterProvider;

  private final Provider<ExploreStateMachine> exploreStateMachineProvider;

  /**
   * Only stores the providers and never calls get, so no dependency is built here. Every parameter
   * has a distinct type, so passing them in the wrong order fails to compile rather than injecting
   * the wrong object.
   */
  public MainActivity_MembersInjector(Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<APIFacade> apiFacadeProvider, Provider<DataManager> dataManagerProvider,
      Provider<CycleController> cycleControllerProvider, Provider<UserManager> userManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<UrlBuilder> urlBuilderProvider, Provider<PusherManager> pusherManagerProvider,
      Provider<NetworkStatusViewModel.Factory> networkStatusVmFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppTabsAnalyticsRepository> appTabsAnalyticsRepositoryProvider,
      Provider<ListingDetailStore> listingDetailStoreProvider,
      Provider<ReviewRequester> reviewRequesterProvider,
      Provider<AppUpdateRequester> appUpdateRequesterProvider,
      Provider<ExploreStateMachine> exploreStateMachineProvider) {
    this.busProvider = busProvider;
    this.initializationManagerProvider = initializationManagerProvider;
    this.apiFacadeProvider = apiFacadeProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.cycleControllerProvider = cycleControllerProvider;
    this.userManagerProvider = userManagerProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.urlBuilderProvider = urlBuilderProvider;
    this.pusherManagerProvider = pusherManagerProvider;
    this.networkStatusVmFactoryProvider = networkStatusVmFactoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.appTabsAnalyticsRepositoryProvider = appTabsAnalyticsRepositoryProvider;
    this.listingDetailStoreProvider = listingDetailStoreProvider;
    this.reviewRequesterProvider = reviewRequesterProvider;
    this.appUpdateRequesterProvider = appUpdateRequesterProvider;
    this.exploreStateMachineProvider = exploreStateMachineProvider;
  }

  /**
   * Static entry point that wraps the providers in a new injector. It adds no caching, so two
   * calls give two separate injectors that share the same providers.
   */
  public static MembersInjector<MainActivity> create(Provider<Bus> busProvider,
      Provider<InitializationManager> initializationManagerProvider,
      Provider<APIFacade> apiFacadeProvider, Provider<DataManager> dataManagerProvider,
      Provider<CycleController> cycleControllerProvider, Provider<UserManager> userManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<UrlBuilder> urlBuilderProvider, Provider<PusherManager> pusherManagerProvider,
      Provider<NetworkStatusViewModel.Factory> networkStatusVmFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppTabsAnalyticsRepository> appTabsAnalyticsRepositoryProvider,
      Provider<ListingDetailStore> listingDetailStoreProvider,
      Provider<ReviewRequester> reviewRequesterProvider,
      Provider<AppUpdateRequester> appUpdateRequesterProvider,
      Provider<ExploreStateMachine> exploreStateMachineProvider) {
    return new MainActivity_MembersInjector(busProvider, initializationManagerProvider,
        apiFacadeProvider, dataManagerProvider, cycleControllerProvider, userManagerProvider,
        permissionsManagerProvider, urlBuilderProvider, pusherManagerProvider,
        networkStatusVmFactoryProvider, sharedPreferencesProvider, appTabsAnalyticsRepositoryProvider,
        listingDetailStoreProvider, reviewRequesterProvider, appUpdateRequesterProvider,
        exploreStateMachineProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Calls get on every provider each time it runs, so whether an activity receives a shared or a
    // fresh object depends on how each provider is scoped. Fields are set in this order:
    // base-activity setters, then bottom-bar setters, then MainActivity's own fields. If a
    // provider throws, the exception stops the sequence and every later field stays unset.
    HsActivity_MembersInjector.injectBus(instance, busProvider.get());
    HsActivity_MembersInjector.injectInitializationManager(instance, initializationManagerProvider.get());
    HsActivity_MembersInjector.injectApiFacade(instance, apiFacadeProvider.get());
    HsActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    HsActivity_MembersInjector.injectCycleController(instance, cycleControllerProvider.get());
    HsActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    HsActivity_MembersInjector.injectPermissionsManager(instance, permissionsManagerProvider.get());
    HsActivity_MembersInjector.injectUrlBuilder(instance, urlBuilderProvider.get());
    HsActivity_MembersInjector.injectPusherManager(instance, pusherManagerProvider.get());
    HsActivity_MembersInjector.injectNetworkStatusVmFactory(instance, networkStatusVmFactoryProvider.get());
    HsBottomBarActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    HsBottomBarActivity_MembersInjector.injectAppTabsAnalyticsRepository(instance, appTabsAnalyticsRepositoryProvider.get());
    // The four fields declared on MainActivity are assigned through the static setters below, so
    // full injection and single-field injection share one code path.
    injectListingDetailStore(instance, listingDetailStoreProvider.get());
    injectReviewRequester(instance, reviewRequesterProvider.get());
    injectAppUpdateRequester(instance, appUpdateRequesterProvider.get());
    injectExploreStateMachine(instance, exploreStateMachineProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null from the provider is stored as is.
   * The field must be visible within this package for the assignment to compile.
   */
  public static void injectListingDetailStore(MainActivity instance,
      ListingDetailStore listingDetailStore) {
    instance.listingDetailStore = listingDetailStore;
  }

  /**
   * Same direct assignment as above, with no null check.
   */
  public static void injectReviewRequester(MainActivity instance,
      ReviewRequester reviewRequester) {
    instance.reviewRequester = reviewRequester;
  }

  /**
   * Same direct assignment as above, with no null check.
   */
  public static void injectAppUpdateRequester(MainActivity instance,
      AppUpdateRequester appUpdateRequester) {
    instance.appUpdateRequester = appUpdateRequester;
  }

  /**
   * Same direct assignment as above, with no null check.
   */
  public static void injectExploreStateMachine(MainActivity instance,
      ExploreStateMachine exploreStateMachine) {
    instance.exploreStateMachine = exploreStateMachine;
  }
}
